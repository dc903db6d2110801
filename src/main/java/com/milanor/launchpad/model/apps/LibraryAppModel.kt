/*
 * App entry parsed by Gson from several response shapes, whose alternate keys map differing field
 * names onto one set of properties. actionFlag holds the app's state: deletable and isLocked read
 * it, setAdded and setLocked overwrite it. The same thirteen fields are copied by clone, compared
 * by equals and hashCode, and parcelled in one fixed order that the parcel constructor must
 * mirror.
 */
package com.milanor.launchpad.model.apps

import android.net.Uri
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.milanor.authentication.network.model.adapter.DateAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.Objects

open class LibraryAppModel : Parcelable {
    @SerializedName("source")
    var source: Int = -1

    @SerializedName(value = "name", alternate = ["ApplicationName"])
    var name: String = ""

    @SerializedName(value = "icon", alternate = ["AppIcon"])
    var icon: String = ""
        // Resolves the stored icon path to a full URL of its high-resolution variant.
        get() {
            val uri = Uri.parse(field)
            // A path with no host is appended to the fixed default icons base, and a scheme-less
            // link such as //host/default/x.png gets https: in front; anything else is kept.
            val link = when {
                uri.host == null -> "https://filescdn.example/resources/icons/default/${field}"
                uri.scheme == null -> "https:${field}"
                else -> field
            }
            val hires = link.replace("default", "hires")
            return hires.replace("(@2x)?\\.png".toRegex(), "@2x.png")
        }

    @SerializedName(value = "type", alternate = ["type_id", "LPAppTypeId"])
    var type: Int = -1

    @SerializedName("categoryname")
    var category: String = ""

    @SerializedName(value = "description", alternate = ["AppDescription"])
    var description: String = ""

    @SerializedName("type_name")
    var typeName: String = ""

    @SerializedName("action_flag")
    var actionFlag: Int = -1

    @SerializedName(value = "showkeyicon", alternate = ["ShowKeyIcon"])
    var showKeyIcon: Int = -1

    @SerializedName(value = "id", alternate = ["LPApplicationId"])
    var id: Long = 0L

    @SerializedName("privacyurl")
    var privacy: String? = null

    @SerializedName("datasharingurl")
    var dataAgreement: String? = null

    @JsonAdapter(DateAdapter::class)
    @SerializedName("ExpiryDate")
    var expiryDate: Date? = null

    constructor()

    /**
     * Open so a subclass can return its own type; fills a fresh instance through clone.
     */
    open fun cloneModel(): LibraryAppModel {
        return this.clone(LibraryAppModel())
    }

    /**
     * Field order here must match writeToParcel exactly; the !! reads throw if name, icon,
     * category, description or typeName arrive null.
     */
    constructor(parcel: Parcel) {
        this.id = parcel.readLong()
        this.source = parcel.readInt()
        this.name = parcel.readString()!!
        this.icon = parcel.readString()!!
        this.type = parcel.readInt()
        this.category = parcel.readString()!!
        this.description = parcel.readString()!!
        this.typeName = parcel.readString()!!
        this.privacy = parcel.readString()
        this.dataAgreement = parcel.readString()
        this.actionFlag = parcel.readInt()
        this.showKeyIcon = parcel.readInt()

        // From API 33 the class-checked overload is used; both paths read the Serializable written
        // last by writeToParcel.
        this.expiryDate = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readSerializable(Date::class.java.classLoader, Date::class.java)
        } else {
            parcel.readSerializable()
        } as Date?
    }

    /**
     * Builds a NORMAL-type app; every other field keeps its default.
     */
    constructor(id: Long, name: String, icon: String) {
        this.id = id
        this.name = name
        this.type = AppType.NORMAL.ordinal
        this.icon = icon
    }

    override fun equals(other: Any?): Boolean {
        return if (other is LibraryAppModel) {
            (this.id == other.id
                    && this.source == other.source
                    && this.type == other.type
                    && this.actionFlag == other.actionFlag
                    && this.showKeyIcon == other.showKeyIcon
                    && this.name == other.name
                    && this.icon == other.icon
                    && this.category == other.category
                    && this.description == other.description
                    && this.typeName == other.typeName
                    && this.privacy == other.privacy
                    && this.dataAgreement == other.dataAgreement
                    && this.expiryDate == other.expiryDate)
        } else {
            false
        }
    }

    /**
     * Hashes the same thirteen fields equals compares, so equal models share a hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(id, source, type, actionFlag, showKeyIcon, name, icon, category,
            description, typeName, privacy, dataAgreement, expiryDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    open val deletable: Boolean
        get() {
            return this.actionFlag == 6
        }

    open val isLocked: Boolean get() {
        return actionFlag == 4 || actionFlag == 5 || actionFlag == 7
    }

    /**
     * Locking overwrites whatever flag was set, so a deletable app (6) stops being deletable;
     * unlocking writes 2, which is neither locked nor deletable.
     */
    fun setLocked(locked: Boolean) {
        actionFlag = if (locked) 7 else 2
    }

    /**
     * Any type except NORMAL and FILES counts as SSO, and RDP only when showKeyIcon is 1; for
     * example type RDP with showKeyIcon 0 gives false.
     */
    fun isSso(): Boolean {
        val type = appType
        return type != AppType.NORMAL && type != AppType.FILES && (type != AppType.RDP || this.showKeyIcon == 1)
    }

    fun setAdded(added: Boolean) {
        actionFlag = if (added) 6 else 2
    }

    /**
     * Derived on each read from both type and id, not stored.
     */
    val appType: AppType
        get() = AppType.getType(this.type, this.id)

    override fun toString(): String {
        return name
    }

    /**
     * Copies every field into the given instance and returns it; expiryDate ends up as the same
     * Date object, and icon goes through the getter, so the target stores the resolved link.
     */
    fun clone(libraryAppModel: LibraryAppModel): LibraryAppModel {
        libraryAppModel.id = this.id
        libraryAppModel.source = this.source
        libraryAppModel.name = this.name
        libraryAppModel.icon = this.icon
        libraryAppModel.type = this.type
        libraryAppModel.category = this.category
        libraryAppModel.description = this.description
        libraryAppModel.typeName = this.typeName
        libraryAppModel.privacy = this.privacy
        libraryAppModel.dataAgreement = this.dataAgreement
        libraryAppModel.actionFlag = this.actionFlag
        libraryAppModel.showKeyIcon = this.showKeyIcon
        libraryAppModel.expiryDate = this.expiryDate
        return libraryAppModel
    }

    /**
     * The icon written here is the getter's resolved link, not the raw stored path.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeInt(this.source)
        dest.writeString(this.name)
        dest.writeString(this.icon)
        dest.writeInt(this.type)
        dest.writeString(this.category)
        dest.writeString(this.description)
        dest.writeString(this.typeName)
        dest.writeString(this.privacy)
        dest.writeString(this.dataAgreement)
        dest.writeInt(this.actionFlag)
        dest.writeInt(this.showKeyIcon)
        dest.writeSerializable(this.expiryDate)
    }

    companion object CREATOR : Parcelable.Creator<LibraryAppModel> {
        override fun createFromParcel(parcel: Parcel): LibraryAppModel {
            return LibraryAppModel(parcel)
        }

        override fun newArray(size: Int): Array<LibraryAppModel?> {
            return arrayOfNulls(size)
        }
    }
}
