/*
 * Orders notifications by started, newest first, because the arguments reach compareValues
 * swapped, o2 before o1.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import com.milanor.launchpad.model.notifications.Notification
import java.util.Comparator

class NotificationsDialogViewModelStartedComparator : Comparator<Notification> {
    override fun compare(o1: Notification, o2: Notification): Int {
        return compareValues(o2.started, o1.started)
    }
}
