/*
 * Binds navigation types to the title string and icon list used for their entry. Only six types
 * have an item; SETTINGS and SIGN_OUT have none.
 */
package com.milanor.launchpad.ui.binding.model.navigation

import androidx.annotation.DrawableRes
import com.milanor.launchpad.android.R

enum class NavigationItem(
    val type: NavigationType,
    val titleRes: Int,
    @DrawableRes
    val iconResIds: List<Int>
) {
    APPS(
        NavigationType.APPS,
        R.string.my_apps,
        listOf(R.drawable.ic_apps)
    ),
    FILES(
        NavigationType.FILES,
        R.string.my_files,
        listOf(R.drawable.ic_cloud)
    ),
    CLASSES(
        NavigationType.CLASSES,
        R.string.my_classes,
        listOf(R.drawable.ic_classes)
    ),
    /**
     * CONSOLE reuses the classes title and icon, so it shows the same as CLASSES.
     */
    CONSOLE(
        NavigationType.CONSOLE,
        R.string.my_classes,
        listOf(R.drawable.ic_classes)
    ),
    NOTES(
        NavigationType.NOTES,
        R.string.my_notes,
        listOf(R.drawable.ic_notes)
    ),
    /**
     * The only item with two icons: index 0 is the plain icon, index 1 the red variant.
     */
    NOTIFICATIONS(
        NavigationType.NOTIFICATIONS,
        R.string.notifications,
        listOf(R.drawable.ic_notifications,
            R.drawable.ic_notifications_red)
    );
}
