/*
 * Gson-mapped icon entry whose two image addresses are built on each read from raw stored values
 * and a shared address template. The setters store only the raw value. The parcel writer and the
 * parcel constructor both move raw values, so a parcel round trip keeps them unformatted.
 */
package com.milanor.launchpad.model.apps

import android.os.Parcel
import android.os.Parcelable
import com.milanor.authentication.network.model.base.BaseResponse
import com.google.gson.annotations.SerializedName

class AppIconModel(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : BaseResponse(), Parcelable {

    @SerializedName("defaulturl") private var rawDefaultUrl: String = ""

    /**
     * Null means no high-resolution source, which makes highUrl fall back to defaultUrl.
     */
    @SerializedName("highresurl") private var rawHighUrl: String? = null

    /**
     * The getter always returns the formatted image address; only rawDefaultUrl holds the raw
     * stored value.
     */
    var defaultUrl: String
        get() = String.format(IMAGE_SOURCE_DEFAULT, IMAGE_SIZE_DEFAULT, rawDefaultUrl)
        set(value) { rawDefaultUrl = value }

    /**
     * Fills the template's first slot with the size and its second with the raw value; for
     * example, a raw value "x" gives the template filled with "hires" and then "x".
     */
    var highUrl: String?
        get() = if (rawHighUrl != null) String.format(IMAGE_SOURCE_DEFAULT, IMAGE_SIZE_HIGH, rawHighUrl) else defaultUrl
        set(value) { rawHighUrl = value }



    /**
     * The fields are read in the same order writeToParcel writes them, and the raw values go back
     * through the setters unchanged.
     */
    private constructor(parcel: Parcel) : this(parcel.readString()!!,parcel.readString()!!) {
        defaultUrl = parcel.readString()!!
        highUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(rawDefaultUrl)
        parcel.writeString(rawHighUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppIconModel> {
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
