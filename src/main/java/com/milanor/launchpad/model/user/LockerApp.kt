/*
 * Models one locker application, parsed by Gson from the JSON keys in its annotations, and passes
 * it between Android components as a Parcelable. The Parcel constructor, reached through CREATOR,
 * must read fields in exactly the order writeToParcel writes them.
 */
package com.milanor.launchpad.model.user

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.milanor.launchpad.model.apps.AppType
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LockerApp(
    @SerializedName("LPApplicationId") val id: Int,
    @SerializedName("ApplicationName") val name: String,
    @SerializedName("defaulturl") val url: String,
    @SerializedName("LPAppTypeId") val type: Int,
    @SerializedName("lockerstatus") val status: Int,
    @SerializedName("ExpiryDate") val expiryDate: Date?,
) : Parcelable {

    /**
     * Reads id, name, url, type, status, then expiry date; a null name or url throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) parcel.readSerializable(Date::class.java.classLoader, Date::class.java) else parcel.readSerializable() as Date?
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeInt(type)
        dest.writeInt(status)
        dest.writeSerializable(expiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Appends url unchanged to a fixed base path.
     */
    fun getIcon(): String = "https://filescdn.example/resources/icons/default/" + url

    /**
     * True only when type equals the type code of AppType.BE_SSO.
     */
    val extension: Boolean get() = type == AppType.BE_SSO.type

    companion object CREATOR : Parcelable.Creator<LockerApp> {
        override fun createFromParcel(parcel: Parcel): LockerApp {
            return LockerApp(parcel)
        }

        override fun newArray(size: Int): Array<LockerApp?> {
            return arrayOfNulls(size)
        }
    }
}
