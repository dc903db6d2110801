/*
 * Implements the library app calls on top of LibraryClient, turning each response into its app
 * list. Requests that need a date send today's date as yyyy-MM-dd, using the shared formatter. The
 * dashboard fans out one app request per library and collects the pairs into one list.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.network.client.LibraryClient
import io.reactivex.Completable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LibraryAppsRepository(private val libraryClient: LibraryClient) : ILibraryAppsRepository {
    /**
     * The first ten apps of each library's category are fetched with an empty filter; one failed
     * request fails the whole list.
     */
    override val libraryApps: Single<List<Pair<Library, List<LibraryAppModel>>>>
        get() = libraryClient.getLibraryDashboard().map { it.libraries }.flatMap { libraries ->
            Single.merge(libraries.map { library ->
                getLibraryApps(library.id, 0, 10, "").map { library to it }
            }).toList()
        }

    override fun getLibraryApps(categoryId: Int, page: Int, limit: Int, filter: String?): Single<List<LibraryAppModel>> {
        // Pages start at 1: a page of 0 or below becomes 1. For example, the 0 passed by
        // libraryApps is sent as page 1.
        val currentPage = if (page < 1) 1 else page
        val date = dateFormat.format(Date())

        // A null filter is sent as an empty string.
        return libraryClient.getMyApps(categoryId, currentPage, limit, date, filter.orEmpty()).map { it.apps }
    }

    override fun toggleApp(libraryApp: LibraryAppModel, active: Boolean): Completable {
        return if (active) {
            libraryClient.assignApp(libraryApp.id)
        } else {
            libraryClient.unassignApp(libraryApp.id)
        }
    }

    override fun getLibraryAppsForUser(filter: String): Single<List<LibraryAppModel>> {
        val date = dateFormat.format(Date())

        return libraryClient.getAllEnterpriseApps(date, filter).map { it.apps }
    }

    companion object {
        /**
         * Locale.US keeps the formatted digits independent of the device locale. The formatter
         * uses the default time zone, so the date sent is the local day.
         */
        @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
