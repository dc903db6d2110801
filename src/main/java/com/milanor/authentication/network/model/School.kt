/*
 * Describes a school chosen for login, read from JSON by Gson and passed between Android
 * components as a Parcelable. Gson fills the fields, with custom adapters for the coordinates and
 * the tms flag. The secondary constructor and writeToParcel move the same fields into and out of a
 * Parcel in one fixed order. The normalized logo properties turn stored logo paths into absolute
 * https URLs, and the companion supplies an empty placeholder, a demo school and the Parcelable
 * creator.
 */
package com.milanor.authentication.network.model

import android.os.Parcel
import android.os.Parcelable
import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.milanor.authentication.network.model.adapter.DoubleAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class School(
        @SerializedName("label") val label: String?,
        @SerializedName("state") val state: String,
        @SerializedName("tenantId") private val tenantId: Int,
        @SerializedName("buildingId") private val buildingId: Int,
        @SerializedName("tenantDisplayName") val tenantDisplayName: String,
        @SerializedName("buildingDisplayName") val buildingDisplayName: String?,
        @SerializedName("logo_url") val logoUrl: String?,
        @SerializedName("logo_url_thumbnail") val logoUrlThumbnail: String?,
        @SerializedName(value = "customUrl", alternate = ["customURL"]) val settingsCode: String,
        @SerializedName("background") val background: Boolean,
        @SerializedName("latitude") @JsonAdapter(DoubleAdapter::class) val latitude: Double?,
        @SerializedName("longitude") @JsonAdapter(DoubleAdapter::class) val longitude: Double?,
        @JsonAdapter(BooleanAdapter::class) val tms: Boolean = false,
        val distance: Double? = null
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later field. The !! reads throw if state, tenantDisplayName or settingsCode
     * came back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readByte() != 0.toByte(),
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readByte() != 0.toByte(),
            parcel.readValue(Double::class.java.classLoader) as Double?) {
    }

    /**
     * The school code the login screens send as the domain.
     */
    val code get() = settingsCode

    val normalizedLogoUrl
        get() = logoUrl?.run {
            replace("//internal-console/", "https://internal-console.example/").let {
                if (it.startsWith("http") || it.startsWith("https")) it else "https:$it"
            }
        }

    /**
     * Same conversion as normalizedLogoUrl, applied to the thumbnail path.
     */
    val normalizedLogoUrlThumbnail
        get() = logoUrlThumbnail?.run {
            replace("//internal-console/", "https://internal-console.example/").let {
                if (it.startsWith("http") || it.startsWith("https")) it else "https:$it"
            }
        }

    companion object {

        /**
         * A school with no tenant, building or code, saved when the choice is reset.
         */
        fun empty() = School(null, "", 0, 0, "", null, null, null, "", false, null, null)

        /*
         * Initializes a demo school.
         */
        val Demo = School(
                label = "Acme",
                state = "New Jersey",
                tenantId = 2,
                buildingId = 1,
                tenantDisplayName = "Acme Demo",
                buildingDisplayName = null,
                logoUrl = "https://assets.example/demo_logo.png",
                logoUrlThumbnail = "https://assets.example/demo_logo_thumbnail.png",
                settingsCode = "demo",
                background = true,
                latitude = 0.0,
                longitude = 0.0,
                tms = true
        )

        @JvmField
        val CREATOR = object : Parcelable.Creator<School> {

            override fun createFromParcel(parcel: Parcel): School {
                return School(parcel)
            }

            override fun newArray(size: Int): Array<School?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Field order here must mirror the Parcel constructor. Booleans travel as one byte each, and
     * nullable doubles go through writeValue so that null survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(label)
            writeString(state)
            writeInt(tenantId)
            writeInt(buildingId)
            writeString(tenantDisplayName)
            writeString(buildingDisplayName)
            writeString(logoUrl)
            writeString(logoUrlThumbnail)
            writeString(settingsCode)
            writeByte(if (background) 1 else 0)
            writeValue(latitude)
            writeValue(longitude)
            writeByte(if (tms) 1 else 0)
            writeValue(distance)
        }
    }

    /**
     * No file descriptors are carried, so the content flags are zero.
     */
    override fun describeContents(): Int {
        return 0
    }

}
