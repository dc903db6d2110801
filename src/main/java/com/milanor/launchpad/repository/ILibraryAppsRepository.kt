package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.LibraryAppModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap

interface ILibraryAppsRepository {
    fun getLibraryApps(): SingleMap<*, Category>
    /**
     * LibraryAppsRepository sends a page below 1 as page 1; limit and filter go through unchanged.
     */
    fun searchLibraryApps(categoryId: Int, page: Int, limit: Int, filter: String): Single<SearchableLibraryCollection>
    fun setLibraryAppActive(libraryApp: LibraryAppModel, active: Boolean): Completable
    fun getLibraryAppsForUser(id: String): SingleMap<*, ClasslinkSearchAnalyticsModelCollection>
}
