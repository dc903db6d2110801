/*
 * Lists the storage services the app can show. Each constant ties a service to a string, a
 * drawable and a colour resource for its label, icon and background. managedServices returns five
 * of the seven constants.
 */
package com.milanor.launchpad.model.drive

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.milanor.launchpad.android.R

/**
 * Java serialization writes enum constants by name, so a Drive parcelled by CopyFile still reads
 * back if the constants are reordered, but not if one is renamed.
 */
enum class Drive(
    @StringRes
    val nameResId: Int,
    @DrawableRes
    val iconResId: Int,
    @ColorRes
    val backgroundResId: Int
) {
    CLOUD_DRIVE(
        R.string.cloud_drive,
        R.drawable.ic_cloud_drive,
        R.color.cload_drive_background
    ),
    SCHOOL_NETWORK(
        R.string.school_network,
        R.drawable.ic_school_network,
        R.color.school_network_background
    ),
    GOOGLE_DRIVE(
        R.string.google_drive,
        R.drawable.ic_google_drive,
        R.color.google_drive_background
    ),
    DROPBOX(
        R.string.dropbox,
        R.drawable.ic_dropbox,
        R.color.dropbox_background
    ),
    ONE_DRIVE(
        R.string.one_drive,
        R.drawable.ic_one_drive,
        R.color.one_drive_background
    ),
    OFFICE_365(
        R.string.office_365,
        R.drawable.ic_office_365,
        R.color.office_365_background
    ),
    BOX(R.string.box, R.drawable.ic_box, R.color.box_background);

    companion object {
        /**
         * The getter builds a new array on every access, so changing the returned array affects no
         * other caller. CLOUD_DRIVE and SCHOOL_NETWORK are left out.
         */
        val managedServices: Array<Drive>
            get() = arrayOf(GOOGLE_DRIVE, DROPBOX, ONE_DRIVE, OFFICE_365, BOX)
    }
}
