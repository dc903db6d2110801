/*
 * Holds one extension locker parsed by Gson from JSON and passes it between Android components as
 * a Parcelable. The parcel constructor reads id, name, url and then the credential list, which is
 * the same order writeToParcel writes them, so both sides must change together.
 */
package com.milanor.launchpad.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ExtensionLocker(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name") var name: String? = null,
    @SerializedName("redirect_url", alternate = ["redirectUrl"]) var url: String? = null,
    @SerializedName("selectors") val credentials: List<ExtensionCredential> = ArrayList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()) {
        // The primary constructor has just given credentials its default ArrayList, and
        // readTypedList fills that same list in place from the parcel.
        parcel.readTypedList(credentials, ExtensionCredential.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeTypedList(credentials)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtensionLocker> {
        override fun createFromParcel(parcel: Parcel): ExtensionLocker {
            return ExtensionLocker(parcel)
        }

        override fun newArray(size: Int): Array<ExtensionLocker?> {
            return arrayOfNulls(size)
        }
    }
}
