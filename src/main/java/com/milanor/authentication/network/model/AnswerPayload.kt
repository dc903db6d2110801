/*
 * Parcelable request body holding an id and an answer, which Gson writes under the keys id and
 * answer. The Parcel constructor must read fields in the same order writeToParcel writes them, and
 * CREATOR lets Android rebuild instances from a parcel.
 */
package com.milanor.authentication.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AnswerPayload(
    @SerializedName("id") private val id: String,
    @SerializedName("answer") private val answer: String,
) : Parcelable {

    /**
     * Reads id then answer to match writeToParcel; a null string read back throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(answer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerPayload> {
        override fun createFromParcel(parcel: Parcel): AnswerPayload {
            return AnswerPayload(parcel)
        }

        override fun newArray(size: Int): Array<AnswerPayload?> {
            return arrayOfNulls(size)
        }
    }
}
