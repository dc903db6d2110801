/*
 * Contract for setting a toolbar's title, Int icon and navigation visibility.
 */
package com.milanor.launchpad.callback

interface ToolbarDelegate {
  fun setTitle(title: String)
  fun setIcon(icon: Int)
  fun setNavigationVisible(visible: Boolean)
}
