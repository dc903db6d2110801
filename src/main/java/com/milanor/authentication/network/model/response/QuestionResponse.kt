/*
 * Secret question with an id, read from JSON and passed between Android components as a
 * Parcelable; writeToParcel and the parcel constructor must keep the same field order.
 */
package com.milanor.authentication.network.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QuestionResponse(
    @SerializedName("id") val id: String,
    @SerializedName("question") val question: String
) : Parcelable {

    /**
     * Reads id, then question, matching writeToParcel; the !! throws if either was written as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(question)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuestionResponse> {

        override fun createFromParcel(parcel: Parcel) = QuestionResponse(parcel)

        override fun newArray(size: Int) = arrayOfNulls<QuestionResponse?>(size)
    }
}
