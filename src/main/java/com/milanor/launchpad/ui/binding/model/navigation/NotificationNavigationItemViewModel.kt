package com.milanor.launchpad.ui.binding.model.navigation

import com.milanor.launchpad.manager.INotificationsManager
import io.reactivex.rxkotlin.subscribeBy

class NotificationNavigationItemViewModel(
    item: NavigationItem,
    notificationsManager: INotificationsManager,
    listener: (NavigationType) -> Unit,
) : NavigationItemViewModel(item, listener) {

    val navigationItem: NavigationItem = item

    /**
     * Repeated counts are skipped, and a count of 5 shows as the badge "5".
     */
    init {
        notificationsManager.getNotifications()
            .distinctUntilChanged()
            .subscribeBy(onNext = { count -> setBadge(count.toString()) })
    }

}
