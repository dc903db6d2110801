package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.AppIconModel
import io.reactivex.Single

interface IAppIconsRepository {
    /**
     * Emits one page of the icon catalogue, filtered by the search query when it is not null.
     */
    fun getAppIcon(page: Int, pageSize: Int, searchQuery: String?): Single<List<AppIconModel>>
}
