/*
 * Orders notifications by their read flag with compareValues, so false (unread) sorts ahead of
 * true (read).
 */
package com.milanor.launchpad.ui.binding.model.notifications

import com.milanor.launchpad.model.notifications.Notification
import java.util.Comparator

class NotificationsViewModelReadComparator : Comparator<Notification> {
    override fun compare(o1: Notification, o2: Notification): Int {
        return compareValues(o1.read, o2.read)
    }
}
