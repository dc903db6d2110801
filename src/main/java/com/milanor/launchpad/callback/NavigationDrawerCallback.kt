/*
 * Callback receiving the NavigationType of a selected navigation drawer item.
 */
package com.milanor.launchpad.callback

import com.milanor.launchpad.ui.binding.model.navigation.NavigationType

interface NavigationDrawerCallback {
  fun onNavigationItemSelected(type: NavigationType)
}
