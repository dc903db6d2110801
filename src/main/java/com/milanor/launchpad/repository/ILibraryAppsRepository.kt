/*
 * Declares the library app calls: libraries paired with their apps, a paged and filterable app
 * list per category, assigning or unassigning an app, and a filtered list for the user.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.model.apps.LibraryAppModel
import io.reactivex.Completable
import io.reactivex.Single

interface ILibraryAppsRepository {
    /**
     * Each library of the dashboard with the first apps of its category.
     */
    val libraryApps: Single<List<Pair<Library, List<LibraryAppModel>>>>
    fun getLibraryApps(categoryId: Int, page: Int, limit: Int, filter: String?): Single<List<LibraryAppModel>>
    fun toggleApp(libraryApp: LibraryAppModel, active: Boolean): Completable
    fun getLibraryAppsForUser(filter: String): Single<List<LibraryAppModel>>
}
