package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.network.client.LibraryClient
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleMap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LibraryAppsRepository(private val libraryClient: LibraryClient) : ILibraryAppsRepository {
    override fun getLibraryApps(): SingleMap<*, Category> {
        return SingleMap(libraryClient.getLibraryDashboard(), myAppsMapper())
    }

    override fun searchLibraryApps(categoryId: Int, page: Int, limit: Int, filter: String): Single<SearchableLibraryCollection> {
        // Pages are 1-based here: a page of 0 or -3 is sent as 1.
        val currentPage = if (page < 1) 1 else page
        // Today's date on the device clock, as yyyy-MM-dd.
        val date = dateFormat.format(Date())

        return libraryClient.getMyApps(categoryId, currentPage, limit, date, filter).map(mapToPageModel())
    }

    override fun setLibraryAppActive(libraryApp: LibraryAppModel, active: Boolean): Completable {
        return if (active) {
            libraryClient.assignApp(libraryApp.id)
        } else {
            libraryClient.unassignApp(libraryApp.id)
        }
    }

    override fun getLibraryAppsForUser(id: String): SingleMap<*, ClasslinkSearchAnalyticsModelCollection> {
        val date = dateFormat.format(Date())

        // Both library calls send today's date in the same yyyy-MM-dd form.
        return SingleMap(libraryClient.getAllEnterpriseApps(date, id), allEnterpriseApps())
    }

    companion object {
        /**
         * Locale.US keeps the date digits in ASCII whatever the device locale is, so the request
         * value does not vary.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
