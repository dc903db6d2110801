/*
 * Pairs a task type with its arguments to form one step of an advanced SSO task list. Gson fills
 * it through TaskTypeAdapter and SsoArgumentAdapter. The Parcel path writes the id, the type's
 * ordinal and the nested SsoArgument in that order and reads them back the same way.
 */
package com.milanor.launchpad.model.sso

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.milanor.launchpad.network.adapter.SsoArgumentAdapter
import com.milanor.launchpad.network.adapter.TaskTypeAdapter
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SsoTask : Parcelable {

    /** SsoTask Id **/
    @Expose
    @SerializedName("id")
    var id: String? = null

    /**
     * SsoTask type.
     */
    @Expose
    @SerializedName("type")
    @com.google.gson.annotations.JsonAdapter(TaskTypeAdapter::class)
    val type: SsoTaskType

    /**
     * SsoTask arguments.
     */
    @Expose
    @SerializedName("args")
    @com.google.gson.annotations.JsonAdapter(SsoArgumentAdapter::class)
    val arguments: SsoArgument

    constructor(type: SsoTaskType, arguments: SsoArgument) {
        this.type = type
        this.arguments = arguments
    }

    constructor(parcel: Parcel) {
        id = parcel.readString()
        // Reads the ordinal written by writeToParcel, and an index outside SsoTaskType.entries
        // throws.
        type = SsoTaskType.entries[parcel.readInt()]
        val parcelArguments: SsoArgument? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(SsoArgument::class.java.classLoader, SsoArgument::class.java)
        } else {
            parcel.readParcelable<SsoArgument>(SsoArgument::class.java.classLoader)
        }
        // writeParcelable always receives a non-null arguments object, so this assertion holds for
        // parcels from this class, and a null here throws.
        arguments = parcelArguments!!
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(type.ordinal)
        dest.writeParcelable(arguments, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SsoTask> {
        override fun createFromParcel(parcel: Parcel): SsoTask = SsoTask(parcel)

        override fun newArray(size: Int): Array<SsoTask?> = arrayOfNulls(size)
    }
}
