/*
 * Single no-argument callback a host implements to react to navigation.
 */
package com.milanor.launchpad.callback

interface NavigationCallback {
  fun onNavigate(): Unit
}
