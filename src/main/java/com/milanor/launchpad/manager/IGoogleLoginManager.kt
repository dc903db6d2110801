/*
 * Starts a Google sign-in from an activity that may be null.
 */
package com.milanor.launchpad.manager

import androidx.fragment.app.FragmentActivity

interface IGoogleLoginManager {
    fun login(activity: FragmentActivity?)
}
