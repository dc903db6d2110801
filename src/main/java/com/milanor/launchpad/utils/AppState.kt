/*
 * The three outcomes that DeviceUtils.getAppState reports for a package.
 */
package com.milanor.launchpad.utils

enum class AppState {
    NOT_INSTALLED,
    ENABLED,
    DISABLED
}
