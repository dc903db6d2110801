package com.milanor.launchpad.model.sso

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One saved account of an SSO extension: its name and the stored (encrypted) value per selector.
 */
data class SsoUserAuth(
    @SerializedName("auth_name")
    val authName: String = "",
    @SerializedName("data")
    val data: Map<String, String?> = emptyMap()
) : Parcelable {

    /**
     * Read order must match writeToParcel: the name, then the selector map.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        HashMap<String, String?>().also { parcel.readMap(it, String::class.java.classLoader) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authName)
        parcel.writeMap(data)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SsoUserAuth> {
        override fun createFromParcel(parcel: Parcel): SsoUserAuth = SsoUserAuth(parcel)

        override fun newArray(size: Int): Array<SsoUserAuth?> = arrayOfNulls(size)
    }
}
