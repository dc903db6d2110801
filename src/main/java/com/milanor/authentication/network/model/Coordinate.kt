/*
 * Parcelable pair of float latitude and longitude, which Gson maps under keys of the same names.
 * The Parcel constructor and writeToParcel must use one field order, and CREATOR lets Android
 * rebuild instances.
 */
package com.milanor.authentication.network.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Coordinate(
    @SerializedName("latitude") private val latitude: Float,
    @SerializedName("longitude") private val longitude: Float,
) : Parcelable {

    /**
     * Reads latitude then longitude, the order writeToParcel writes them; swapping either side
     * would swap the two values.
     */
    constructor(parcel: Parcel) : this(parcel.readFloat(), parcel.readFloat())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(latitude)
        parcel.writeFloat(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinate> {
        override fun createFromParcel(parcel: Parcel): Coordinate {
            return Coordinate(parcel)
        }

        override fun newArray(size: Int): Array<Coordinate?> {
            return arrayOfNulls(size)
        }
    }
}
