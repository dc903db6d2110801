package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.compose.notifications.NotificationItemCard

// Recomposition callback shared by the folder item row and the notification card; variant 0 selects the folder item.
class AppItemComposable(
    val title: String,
    val iconUrl: String?,
    val selected: Boolean,
    val loading: Boolean,
    val expandable: Boolean,
    val modifier: Modifier,
    val onClick: (Event) -> Unit,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * Compose calls this to restart the group. The incoming flags are ignored; the saved changed
     * bits are passed on with the lowest bit set.
     */
    override fun invoke(composer: Composer, flags: Int) {
        composer.restart(changed or 1) { when (variant) {
            // Both variants assert that iconUrl is non-null, so a null icon here throws.
            0 -> FolderItemRow(title,
                iconUrl!!,
                selected,
                loading,
                expandable,
                modifier,
                onClick)
            else -> NotificationItemCard(title,
                iconUrl!!,
                selected,
                loading,
                expandable,
                modifier,
                onClick)
        } }
    }
}
