package com.milanor.launchpad.model.apps

import android.os.Parcel
import android.os.Parcelable
import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

class AppIconModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : BaseResponse(), Parcelable {

    /**
     * The getter always returns the formatted image address; only the backing field holds the raw
     * stored value.
     */
    @SerializedName("defaulturl") var defaultUrl: String = ""
        get() = String.format(IMAGE_SOURCE_DEFAULT, IMAGE_SIZE_DEFAULT, field)

    /**
     * Falls back to the default-size address when no high-resolution value was set.
     */
    @SerializedName("highresurl") var highUrl: String? = null
        get() = if (field != null) String.format(IMAGE_SOURCE_DEFAULT, IMAGE_SIZE_HIGH, field) else defaultUrl



    /**
     * Reads in the exact order writeToParcel writes: id, name, defaultUrl, highUrl.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!,parcel.readString()!!) {
        defaultUrl = parcel.readString()!!
        highUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(defaultUrl)
        parcel.writeString(highUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppIconModel> {
        /**
         * %1$s takes the size folder (default or hires), %2$s the stored icon path.
         */
        const val IMAGE_SOURCE_DEFAULT = "https://dp3vjvsy1r9i0.cloudfront.net/resources/icons/%1\$s/%2\$s"
        const val IMAGE_SIZE_DEFAULT = "default"
        const val IMAGE_SIZE_HIGH = "hires"
        override fun createFromParcel(parcel: Parcel): AppIconModel {
            return AppIconModel(parcel)
        }

        override fun newArray(size: Int): Array<AppIconModel?> {
            return arrayOfNulls(size)
        }
    }
}
