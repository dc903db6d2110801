/*
 * Holds the settings of one SSO task step, read from JSON by the serialized names and copied
 * through a Parcel field by field. The Parcel constructor must read in exactly the order
 * writeToParcel writes: three strings, three ints, then the map and the string list. Reordering
 * either side shifts every later value.
 */
package com.milanor.launchpad.model.sso

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SsoArgument() : Parcelable {
    @SerializedName("selector")
    var selector: String? = null

    @SerializedName("elseThenSkipTo")
    var skip: String? = null

    @SerializedName("value")
    var value: String? = null

    @SerializedName("timeout")
    var timeout = 0

    @SerializedName("waitForIt")
    var isWait = false

    @SerializedName("hitEnter")
    var isEnter = false

    @SerializedName("attributes")
    var attributes: Map<String, String>? = emptyMap()

    @SerializedName("url")
    var waitUrls: List<String?>? = null

    /**
     * These convenience constructors set only the listed fields, and the rest keep their defaults,
     * such as timeout 0 and both flags false.
     */
    constructor(selector: String?) : this() {
        this.selector = selector
    }

    constructor(selector: String?, value: String?, timeout: Int, isWait: Boolean) : this() {
        this.selector = selector
        this.value = value
        this.timeout = timeout
        this.isWait = isWait
    }

    /**
     * Booleans travel as ints, with 1 meaning true. The map and the list are assigned before they
     * are filled, so attributes and waitUrls are never null after unparcelling.
     */
    private constructor(parcel: Parcel) : this() {
        selector = parcel.readString()
        skip = parcel.readString()
        value = parcel.readString()
        timeout = parcel.readInt()
        isWait = parcel.readInt() == 1
        isEnter = parcel.readInt() == 1
        val attributeMap = HashMap<String, String>()
        attributes = attributeMap
        parcel.readMap(attributeMap, HashMap::class.java.classLoader)
        val urlList = ArrayList<String>()
        waitUrls = urlList
        parcel.readStringList(urlList)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(selector)
        dest.writeString(skip)
        dest.writeString(value)
        dest.writeInt(timeout)
        dest.writeInt(if (isWait) 1 else 0)
        dest.writeInt(if (isEnter) 1 else 0)
        dest.writeMap(attributes)
        dest.writeStringList(waitUrls)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SsoArgument> {
        override fun createFromParcel(parcel: Parcel): SsoArgument = SsoArgument(parcel)

        override fun newArray(size: Int): Array<SsoArgument?> = arrayOfNulls(size)
    }
}
