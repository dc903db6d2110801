/*
 * Holds a user's connectors and credentials parsed by Gson from either "flds" or
 * "UserCredentials", and passes them between components as a Parcelable. Both lists are written
 * and read as typed lists, connectors first.
 */
package com.milanor.launchpad.model.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Locker(
        @SerializedName("ConnectorCode") val connectors: List<Connector>? = null,
        @SerializedName("flds", alternate = ["UserCredentials"]) var credentials: List<Credential>) : Parcelable {

    /**
     * Starts with two empty ArrayLists, then readTypedList fills them in place in write order.
     * This is why the !! on connectors cannot fail here.
     */
    constructor(parcel: Parcel) : this(
            ArrayList(),
            ArrayList()) {
        parcel.readTypedList(connectors!!, Connector.CREATOR)
        parcel.readTypedList(credentials, Credential.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeTypedList accepts a null list, and connectors may be null when the object came from
        // JSON without "ConnectorCode".
        parcel.writeTypedList(connectors)
        parcel.writeTypedList(credentials)
    }

    // Member extensions that return this locker's lists regardless of the receiver
    fun List<Connector>.component1(): List<Connector>? = connectors

    fun List<Credential>.component2(): List<Credential> = credentials

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this creator to rebuild Locker objects and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Locker> {
        override fun createFromParcel(parcel: Parcel): Locker {
            return Locker(parcel)
        }

        override fun newArray(size: Int): Array<Locker?> {
            return arrayOfNulls(size)
        }
    }
}
