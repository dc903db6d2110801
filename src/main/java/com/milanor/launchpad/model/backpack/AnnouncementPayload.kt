/*
 * Pairs announcement content with a list of class sourced IDs in one JSON object.
 */
package com.milanor.launchpad.model.backpack

import com.google.gson.annotations.SerializedName

data class AnnouncementPayload(
    @SerializedName("classSourcedIds")
    val ids: List<String>,
    @SerializedName("announcement")
    val contentPayload: AnnouncementContentPayload
)
