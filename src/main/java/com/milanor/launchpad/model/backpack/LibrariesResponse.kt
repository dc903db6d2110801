/*
 * Wraps the library list that Gson reads from the enterprisecategories field and lets it travel in
 * a Parcel as a single typed list.
 */
package com.milanor.launchpad.model.backpack

import android.os.Parcel
import android.os.Parcelable

import com.milanor.launchpad.model.apps.Library
import com.google.gson.annotations.SerializedName

data class LibrariesResponse(@SerializedName("enterprisecategories") val libraries: List<Library>): Parcelable {
    /**
     * Only the list is parcelled, so the constructor starts empty and readTypedList fills it using
     * Library.CREATOR.
     */
    constructor(parcel: Parcel) : this(ArrayList<Library>()) {
        parcel.readTypedList(libraries, Library.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(libraries)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<LibrariesResponse> {
        override fun createFromParcel(parcel: Parcel): LibrariesResponse {
            return LibrariesResponse(parcel)
        }

        override fun newArray(size: Int): Array<LibrariesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
