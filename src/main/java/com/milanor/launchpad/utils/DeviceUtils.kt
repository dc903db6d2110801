/*
 * Classifies a package by whether it can be launched and by its enabled setting. A package counts
 * as installed only if it has a launch intent that resolves to at least one default activity;
 * otherwise the result is NOT_INSTALLED.
 */
package com.milanor.launchpad.utils

import android.content.Context
import android.content.pm.PackageManager

object DeviceUtils {

    fun getAppState(context: Context, packageName: String): com.milanor.launchpad.utils.AppState {
        context.packageManager.run {
            getLaunchIntentForPackage(packageName)?.let {
                return if (queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                    com.milanor.launchpad.utils.AppState.NOT_INSTALLED
                } else {
                    val enabledSetting = getApplicationEnabledSetting(packageName)
                    // Only the explicit disabled states map to DISABLED; default and enabled
                    // settings count as ENABLED.
                    if (enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED ||
                        enabledSetting == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    ) com.milanor.launchpad.utils.AppState.DISABLED else com.milanor.launchpad.utils.AppState.ENABLED
                }
            } ?: return com.milanor.launchpad.utils.AppState.NOT_INSTALLED

        }
    }
}
