/*
 * Enumerates the two outcomes, success or cancel, that an app dialog action can carry.
 */
package com.milanor.launchpad.ui.binding.model.dialog

enum class AppDialogAction {
    SUCCESS, CANCEL
}
