/*
 * Starts a Microsoft sign-in from a non-null FragmentActivity.
 */
package com.milanor.launchpad.manager

import androidx.fragment.app.FragmentActivity

interface IMicrosoftLoginManager {
    fun login(activity: FragmentActivity)
}
