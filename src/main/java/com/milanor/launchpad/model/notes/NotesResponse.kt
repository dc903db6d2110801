package com.milanor.launchpad.model.notes

import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Model class used to represent the response format of a notes request.
 *
 * @param notes the list of notes.
 * @param count the count of notes.
 */
data class NotesResponse(
        @SerializedName("response") val notes: List<Note>,
        @SerializedName("totalcount") val count: Int) : BaseResponse()
