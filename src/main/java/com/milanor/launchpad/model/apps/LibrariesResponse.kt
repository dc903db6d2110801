/*
 * Gson wrapper that reads the library list from the enterprisecategories key.
 */
package com.milanor.launchpad.model.apps

import com.google.gson.annotations.SerializedName

data class LibrariesResponse(
        @SerializedName("enterprisecategories")
        val libraries: List<Library> = emptyList()
)
