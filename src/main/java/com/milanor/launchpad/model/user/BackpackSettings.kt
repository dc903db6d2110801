/*
 * Carries one setting, whether the student backpack is enabled, read from JSON through
 * BooleanAdapter and passed between Android components as a Parcelable. The Boolean travels in the
 * parcel as an Int, so writeToParcel and the Parcel constructor must change together.
 */
package com.milanor.launchpad.model.user

import android.os.Parcel
import android.os.Parcelable
import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.milanor.launchpad.utils.intToBoolean
import com.milanor.launchpad.utils.toInt
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class BackpackSettings(
    @SerializedName("enableStudentbackpack")
    @JsonAdapter(BooleanAdapter::class)
    val backpackEnabled: Boolean = false
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<BackpackSettings> {
        override fun createFromParcel(parcel: Parcel) = BackpackSettings(parcel)
        override fun newArray(size: Int) = arrayOfNulls<BackpackSettings>(size)
    }

    /**
     * Rebuilds the flag from the single Int that writeToParcel wrote, using intToBoolean as the
     * inverse of toInt.
     */
    constructor(source: Parcel) : this(
        source.readInt().intToBoolean()
    )
    override fun describeContents() = 0
    /**
     * Writes exactly one Int and nothing else, which is all the Parcel constructor reads back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(backpackEnabled.toInt())
    }
}
