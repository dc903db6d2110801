/*
 * Holds the DN and Domain strings read from JSON and carries them across Android Parcel boundaries
 * through the CREATOR companion.
 */
package com.milanor.authentication.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserDomain(
    @SerializedName(value = "DN", alternate = ["dn"]) var domain: String? = null,
    @SerializedName(value = "Domain", alternate = ["domain"]) val domainName: String? = null
) : Parcelable {
    /**
     * Parcel values are positional, so this write order must match the reads in the private
     * constructor below: domain first, then domainName.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(domain)
        dest.writeString(domainName)
    }

    override fun describeContents(): Int {
        return 0
    }

    private constructor(`in`: Parcel) : this(
        `in`.readString(),
        `in`.readString(),
    )

    /**
     * Named CREATOR so the Android framework can find it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<UserDomain> {
        override fun createFromParcel(parcel: Parcel): UserDomain {
            return UserDomain(parcel)
        }

        override fun newArray(size: Int): Array<UserDomain?> {
            return arrayOfNulls(size)
        }
    }
}
