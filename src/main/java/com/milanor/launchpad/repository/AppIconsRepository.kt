/*
 * Fetches one page of app icons, passing the paging values and the optional search query straight
 * through, and returns only the icon list.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.network.client.IconClient

class AppIconsRepository(private val client: IconClient) : IAppIconsRepository {

    override fun getAppIcon(
        page: Int,
        pageSize: Int,
        searchQuery: String?
    ) = client.getAppIcons(
        page,
        pageSize,
        searchQuery
    ).map { it.icons }
}
