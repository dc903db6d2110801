/*
 * Carries the editable content of an announcement for sending as JSON, with both dates serialized
 * through ISO8601DateTypeAdapter. The secondary constructor copies title, body and dates from an
 * Announcement, leaving out id, teacher and classes.
 */
package com.milanor.launchpad.model.backpack

import com.milanor.launchpad.network.adapter.ISO8601DateTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date

data class AnnouncementContentPayload(
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @JsonAdapter(ISO8601DateTypeAdapter::class)
    @SerializedName("tmStart")
    val start: Date,
    @JsonAdapter(ISO8601DateTypeAdapter::class)
    @SerializedName("tmEnd")
    val end: Date
) {
    constructor(announcement: Announcement) : this(
        title = announcement.title,
        body = announcement.body,
        start = announcement.start,
        end = announcement.end
    )
}
