/*
 * Holds the JSON "tasks" list and carries it through a Parcel as a typed list that SsoTask.CREATOR
 * rebuilds element by element.
 */
package com.milanor.launchpad.model.sso

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SsoAdvancedExtension(
    @SerializedName("tasks")
    val tasks: List<SsoTask>? = null
) : Parcelable {

    /**
     * Passes an empty list so the assertion below holds, which means tasks is never null after
     * unparcelling.
     */
    constructor(parcel: Parcel) : this(ArrayList<SsoTask>()) {
        parcel.readTypedList(tasks!!, SsoTask.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(tasks)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SsoAdvancedExtension> {
        override fun createFromParcel(parcel: Parcel): SsoAdvancedExtension = SsoAdvancedExtension(parcel)

        override fun newArray(size: Int): Array<SsoAdvancedExtension?> = arrayOfNulls(size)
    }
}
