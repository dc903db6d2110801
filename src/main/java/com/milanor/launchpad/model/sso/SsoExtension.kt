/*
 * Describes one SSO login entry from the server: identity, login URL, optional scripts and delays
 * around authorization, an optional advanced task list, field selectors and userauth entries. Gson
 * fills it by serialized names, using custom adapters for the scripts and the userauth list.
 * Parcelable copies it, with the Parcel constructor reading fields in the same order writeToParcel
 * writes them.
 */
package com.milanor.launchpad.model.sso

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.launchpad.network.adapter.ListSsoUserAuthAdapter
import com.milanor.launchpad.network.adapter.ScriptTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class SsoExtension() : BaseResponse(), Parcelable {
    /**
     * SsoExtension Id
     */
    @SerializedName("extension_id")
    var id: Long = 0L

    /**
     * SsoExtension name
     */
    @SerializedName("name")
    var name: String = ""

    /**
     * SsoExtension image url, mapped to the high resolution
     * variant and prefixed with "https:" when it has no scheme.
     */
    @SerializedName("image")
    var image: String = ""
        get() {
            val oldImage = field.replace("default", "hires")
            val newImage = Regex("(@2x)?\\.png").replace(oldImage, "@2x.png")
            return if (field.startsWith("http")) newImage else "https:$newImage"
        }

    /**
     * SsoExtension app id
     */
    @SerializedName("app_id")
    var appId: Long = 0L

    /**
     * SsoExtension login url
     */
    @SerializedName("login_url")
    var loginUrl: String = ""

    /**
     * SsoExtension pre auth execute script
     */
    @SerializedName("pre_auth_script")
    @JsonAdapter(ScriptTypeAdapter::class)
    var preAuthScript: String? = null

    /**
     * SsoExtension post auth execute script
     */
    @SerializedName("post_auth_script")
    @JsonAdapter(ScriptTypeAdapter::class)
    var postAuthScript: String? = null

    /**
     * pre authorization delay
     * before take any other action.
     */
    @SerializedName("preauth_delay")
    var preAuthDelay: Int = 0

    /**
     * post authorization delay
     * before take any other action.
     */
    @SerializedName("postauth_delay")
    var postAuthDelay: Int = 0

    /**
     * SsoExtension advanced sso
     */
    @SerializedName("advance_sso_json")
    var ssoAdvancedExtension: SsoAdvancedExtension? = null

    /**
     * Selectors for SsoExtension's fields.
     */
    @SerializedName("selectors")
    val selectors = mutableListOf<SsoSelector>()

    @SerializedName("userauth")
    @JsonAdapter(ListSsoUserAuthAdapter::class)
    val userAuth = mutableListOf<SsoUserAuth>()

    private constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        appId = parcel.readLong()
        // Name, image and login URL are non-null Strings, so writeToParcel never writes null for
        // them and these assertions hold for parcels made by this class.
        name = parcel.readString()!!
        image = parcel.readString()!!
        loginUrl = parcel.readString()!!
        preAuthScript = parcel.readString()
        postAuthScript = parcel.readString()
        preAuthDelay = parcel.readInt()
        postAuthDelay = parcel.readInt()
        // API 33 and later use the typed readParcelable overload, and older versions use the
        // untyped one. Either can return null, matching a null extension written by
        // writeParcelable.
        ssoAdvancedExtension = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(SsoAdvancedExtension::class.java.classLoader, SsoAdvancedExtension::class.java)
        } else {
            parcel.readParcelable<SsoAdvancedExtension>(SsoAdvancedExtension::class.java.classLoader)
        }
        // selectors and userAuth are val lists, so their contents are filled in place from the
        // parcel instead of being reassigned.
        parcel.readTypedList(selectors, SsoSelector.CREATOR)
        parcel.readTypedList(userAuth, SsoUserAuth.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(appId)
        dest.writeString(name)
        dest.writeString(image)
        dest.writeString(loginUrl)
        dest.writeString(preAuthScript)
        dest.writeString(postAuthScript)
        dest.writeInt(preAuthDelay)
        dest.writeInt(postAuthDelay)
        dest.writeParcelable(ssoAdvancedExtension, flags)
        dest.writeTypedList(selectors)
        dest.writeTypedList(userAuth)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SsoExtension> {
        override fun createFromParcel(parcel: Parcel): SsoExtension = SsoExtension(parcel)

        override fun newArray(size: Int): Array<SsoExtension?> = arrayOfNulls(size)
    }
}
