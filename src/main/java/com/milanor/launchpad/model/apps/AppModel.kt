/*
 * Gson-mapped launcher entry that is either an app or a folder, with children in apps and an
 * optional parent link, which together form a tree. After the superclass's part, the parcel
 * constructor must read fields in exactly the order writeToParcel writes them. clone copies the
 * tree deeply and equals compares it field by field. isLocked, deletable and editable combine
 * classId and appFolder with the inherited actionFlag and appType.
 */
package com.milanor.launchpad.model.apps

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.milanor.authentication.network.model.adapter.BooleanAdapter
import com.milanor.launchpad.network.adapter.UrlAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

open class AppModel : LibraryAppModel {
    @SerializedName("app_source_id")
    var sourceId: Long = -1

    /**
     * Any value of 0 or more makes the entry deletable and, for NORMAL apps, editable; the default
     * -1 leaves those decisions to actionFlag.
     */
    @SerializedName("class_id")
    var classId: Int = -1

    /**
     * Compared against AppFolderType codes: 1 (READ_ONLY) together with a negative classId makes
     * the entry locked.
     */
    @SerializedName("is_appfolder")
    var appFolder: Int = -1

    /**
     * Contains the order of the item within the list.
     */
    @SerializedName("order") var order: Int = Int.MAX_VALUE

    // Folder support
    @SerializedName(value = "apps", alternate = ["children"])
    var apps: List<AppModel>? = ArrayList()

    @SerializedName("url")
    @JsonAdapter(UrlAdapter::class)
    var url: String? = null

    @SerializedName("is_folder")
    @JsonAdapter(BooleanAdapter::class)
    var isFolder = false

    var parent: AppModel? = null

    @SerializedName("admin_auto_launch")
    @JsonAdapter(BooleanAdapter::class)
    var isAdminAutoLaunch = false

    @SerializedName("user_auto_launch")
    @JsonAdapter(BooleanAdapter::class)
    var isUserAutoLaunch = false

    @SerializedName("AppTwoFactor")
    @JsonAdapter(BooleanAdapter::class)
    var twoFactor = false

    var favorite = false

    constructor() : super()

    constructor(id: Long, name: String, icon: String, url: String) : super(
        id,
        name,
        icon
    ) {
        this.url = url
    }

    /**
     * Field initializers have run before this body, so apps is already the empty ArrayList that
     * readTypedList fills in place.
     */
    private constructor(`in`: Parcel) : super(`in`) {
        sourceId = `in`.readLong()
        classId = `in`.readInt()
        isFolder = `in`.readByte().toInt() == 1
        appFolder = `in`.readInt()
        url = `in`.readString()
        order = `in`.readInt()
        // From TIRAMISU on the typed readParcelable reads the parent, older releases use the untyped
        // one; both resolve classes through this class's loader.
        parent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) `in`.readParcelable(
            AppModel::class.java.classLoader, AppModel::class.java
        ) else
            `in`.readParcelable(AppModel::class.java.classLoader)
        `in`.readTypedList(apps!!, CREATOR)
        isAdminAutoLaunch = `in`.readByte().toInt() == 1
        isUserAutoLaunch = `in`.readByte().toInt() == 1
        twoFactor = `in`.readByte().toInt() == 1
        favorite = `in`.readByte().toInt() == 1
    }

    val isAutoLaunch: Boolean
        get() = isAdminAutoLaunch || isUserAutoLaunch

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(sourceId)
        dest.writeInt(classId)
        dest.writeByte((if (isFolder) 1 else 0).toByte())
        dest.writeInt(appFolder)
        dest.writeString(url)
        dest.writeInt(order)
        dest.writeParcelable(parent, 0)
        dest.writeTypedList(apps)
        dest.writeByte((if (isAdminAutoLaunch) 1 else 0).toByte())
        dest.writeByte((if (isUserAutoLaunch) 1 else 0).toByte())
        dest.writeByte((if (twoFactor) 1 else 0).toByte())
        dest.writeByte((if (favorite) 1 else 0).toByte())
    }

    /**
     * Hands a fresh AppModel to the inherited clone(...) overload, then copies this class's
     * fields. The parent and every child are cloned recursively, and apps is always a new
     * ArrayList, left empty when apps is null.
     */
    fun clone() : AppModel{
        val appModel:AppModel = clone(AppModel()) as AppModel
        appModel.sourceId = sourceId
        appModel.classId = classId
        appModel.isFolder = isFolder
        appModel.appFolder = appFolder
        appModel.url = url
        if (parent != null)
            appModel.parent = parent?.clone()
        appModel.order = order
        appModel.isUserAutoLaunch = isUserAutoLaunch
        appModel.isAdminAutoLaunch = isAdminAutoLaunch
        appModel.twoFactor = twoFactor
        appModel.favorite = favorite
        appModel.apps = ArrayList()
        if (apps != null) {
            for (app in apps!!) {
                (appModel.apps as ArrayList<AppModel>).add(app.clone())
            }
        }
        return appModel
    }

    /**
     * The parent and apps checks pass whenever o's value is null; otherwise this side must be
     * non-null and equal. Auto-launch is compared only through isAutoLaunch, so an admin-only
     * entry and a user-only entry match on that step.
     */
    override fun equals(o: Any?): Boolean {
        if (!(o is AppModel) || !super.equals(o)) return false
        if(sourceId!=o.sourceId||classId !=o.classId) return false
        if(isFolder!=o.isFolder)return false
        if(appFolder != o.appFolder) return false
        if(url!=o.url)return false
        if (!(parent != null && parent!! == o.parent) && o.parent != null) return false
        if(isAutoLaunch!=o.isAutoLaunch)return false
        if(twoFactor!=o.twoFactor)
        {
            return false
        }
        if (favorite != o.favorite) return false
        return (apps != null && apps!! == o.apps) || o.apps == null

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: classId -1 with appFolder 1 gives true, while classId 0 gives false whatever
     * appFolder is.
     */
    override val isLocked: Boolean
        get() = classId < 0 && appFolder == AppFolderType.READ_ONLY.type

    /**
     * True for actionFlag 1, 3 or 6, or for any classId of 0 or more; actionFlag 2 with classId -1
     * gives false.
     */
    override val deletable: Boolean
        get() = actionFlag == 1 || actionFlag == 3 || actionFlag == 6 || classId >= 0

    /**
     * Needs a NORMAL appType plus either actionFlag 1 or a non-negative classId, so actionFlag 3
     * alone makes an entry deletable but not editable.
     */
    val editable: Boolean
        get() = appType === AppType.NORMAL && (actionFlag == 1 || classId >= 0)

    enum class AppFolderType(val type: Int) {
        NORMAL(0), READ_ONLY(1)
    }

    companion object CREATOR : Parcelable.Creator<AppModel> {
        override fun createFromParcel(`in`: Parcel): AppModel {
            return AppModel(`in`)
        }

        override fun newArray(size: Int): Array<AppModel?> {
            return arrayOfNulls(size)
        }
    }
}
