/*
 * Distinguishes acting on a list of notifications from acting on one.
 */
package com.milanor.launchpad.ui.binding.model.apps

enum class NotificationAction {
    LIST, ONE
}
