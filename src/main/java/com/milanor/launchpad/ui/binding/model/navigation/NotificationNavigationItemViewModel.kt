/*
 * A navigation menu item whose icon follows whether there are notifications, listening to the
 * notifications manager from the moment it is constructed.
 */
package com.milanor.launchpad.ui.binding.model.navigation

import com.milanor.launchpad.manager.INotificationsManager
import io.reactivex.rxkotlin.subscribeBy

class NotificationNavigationItemViewModel(
    item: NavigationItem,
    notificationsManager: INotificationsManager,
    listener: (NavigationType) -> Unit,
) : NavigationItemViewModel(item, listener) {

    /**
     * A public copy of the item passed to the constructor.
     */
    val navigationItem: NavigationItem = item

    /**
     * Repeated values are skipped; while there are notifications the red icon is shown.
     */
    init {
        // Each value is cast to Boolean and picks index 1 of iconResIds when true and index 0 when
        // false, so the item needs at least two icon ids.
        notificationsManager.notifications
            .distinctUntilChanged()
            .subscribeBy(onNext = { hasNotifications -> iconState.value = item.iconResIds[if (hasNotifications as Boolean) 1 else 0] })
    }

}
