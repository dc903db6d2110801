/*
 * Application entry parsed from JSON by Gson and passed between Android components as a
 * Parcelable. Each serialized name also accepts an alternate key, so two JSON shapes map to the
 * same fields. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them, and CREATOR hands that constructor to the framework. The derived properties compute an
 * icon URL and flags from the source text.
 */
package com.milanor.launchpad.model.backpack

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Application(
    @SerializedName(value = "sourcedId", alternate = ["classSourcedId"]) val id: String,
    @SerializedName(value = "LPApplicationId", alternate = ["bpApplicationId"]) val appId: Long,
    @SerializedName(value = "ApplicationName", alternate = ["name"]) val name: String,
    @SerializedName(value = "defaulturl", alternate = ["icon"]) val image: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("source") val source: String,
) : Parcelable {

    /**
     * Null when image is null or empty; otherwise image is appended to a fixed icon base URL.
     */
    val icon: String?
        get() = image?.takeIf { it.isNotEmpty() }?.let {
            "https://filescdn.milanor.com/resources/icons/default/$image"
        }

    /**
     * Uses substring matching, so a source of "backpackCustom" makes both editable and custom
     * true.
     */
    val editable: Boolean
        get() = source.contains(BACKPACK_CLASS) || source.contains(BACKPACK_CUSTOM)

    val custom: Boolean
        get() = source.contains(BACKPACK_CUSTOM)

    /**
     * Reads in writeToParcel order; the !! on id, name and source throws if the parcel holds null
     * there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(appId)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeString(source)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val BACKPACK_CUSTOM = "backpackCustom"
        const val BACKPACK_CLASS = "backpackClass"

        @JvmField
        val CREATOR: Parcelable.Creator<Application> = object : Parcelable.Creator<Application> {
            override fun createFromParcel(parcel: Parcel): Application {
                return Application(parcel)
            }

            override fun newArray(size: Int): Array<Application?> {
                return arrayOfNulls(size)
            }
        }
    }
}
