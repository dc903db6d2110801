/*
 * Class record parsed from JSON by Gson and passed between Android components as a Parcelable. It
 * keeps three separate application lists, and the applications property merges them so each appId
 * appears only once. The other derived properties build display text from the periods and teacher
 * names, and fall back to the students list for the class size. Parcel reading and writing use one
 * fixed field order, which both sides must keep.
 */
package com.milanor.launchpad.model.backpack

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Class(
    @SerializedName("sourcedId") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("classSize") val size: Int,
    @SerializedName("periods") val periods: List<String>,
    @SerializedName("backpackApplications") val backpackApplications: List<Application>,
    @SerializedName("backpackCustomShortcuts") val backpackCustomApplications: List<Application>,
    @SerializedName("orApplications") val originalApplications: List<Application>,
    @SerializedName(value = "teachers", alternate = ["teacher"]) val users: List<User>? = null,
    @SerializedName("students") val students: List<Student>? = null,
) : Parcelable {

    // All applications of the class, keeping only the first one for each appId
    val applications: List<Application>
        get() {
            // Concatenation order sets priority, so an appId in both backpackApplications and
            // originalApplications keeps the backpack entry.
            val allApplications = arrayListOf<Application>().also {
                it.addAll(backpackApplications)
                it.addAll(backpackCustomApplications)
                it.addAll(originalApplications)
            }
            val set = hashSetOf<Long>()
            // HashSet.add returns false for an already seen id, so the filter drops repeats;
            // appIds 5, 7, 5 give the first 5 and then 7.
            return allApplications.filter { set.add(it.appId) }
        }

    /**
     * Joined with ", ", so periods ["1", "3"] give "1, 3" and an empty list gives "".
     */
    val period: String
        get() = periods.joinToString()

    /**
     * Null when users is absent, otherwise the names are joined with ", ".
     */
    val teacherNames: String?
        get() = users?.joinToString { it.name }

    /**
     * A positive size wins; size 0 with 3 students gives 3, and with no students list it gives 0.
     */
    val count: Int
        get() = if (size > 0) size else students?.size ?: 0

    /**
     * Field order mirrors writeToParcel; the !! makes a null id or title throw while reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        arrayListOf<String>().also { parcel.readStringList(it) },
        arrayListOf<Application>().also { parcel.readTypedList(it, Application.CREATOR) },
        arrayListOf<Application>().also { parcel.readTypedList(it, Application.CREATOR) },
        arrayListOf<Application>().also { parcel.readTypedList(it, Application.CREATOR) },
        arrayListOf<User>().also { parcel.readTypedList(it, User.CREATOR) },
        arrayListOf<Student>().also { parcel.readTypedList(it, Student.CREATOR) },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(size)
        parcel.writeStringList(periods)
        parcel.writeTypedList(backpackApplications)
        parcel.writeTypedList(backpackCustomApplications)
        parcel.writeTypedList(originalApplications)
        parcel.writeTypedList(users)
        parcel.writeTypedList(students)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Class> = object : Parcelable.Creator<Class> {
            override fun createFromParcel(parcel: Parcel): Class {
                return Class(parcel)
            }

            override fun newArray(size: Int): Array<Class?> {
                return arrayOfNulls(size)
            }
        }
    }
}
