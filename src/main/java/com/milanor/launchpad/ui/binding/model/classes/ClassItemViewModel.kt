/*
 * Class list item that forwards clicks to a callback and derives a stable color from the class id.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.graphics.Color
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.util.CryptUtils
import com.milanor.launchpad.model.backpack.Class

/**
 * View model representing a class item
 */
open class ClassItemViewModel(
  resourceManager: IResourceManager,
  private val classItem: Class,
  showAll: Boolean,
  private val onItemClick: (Class) -> Unit,
) :
  BaseClassItemViewModel(resourceManager, classItem, showAll),
  IClassItemViewModel {

  /**
   * Handles click on the class item
   */
  final override fun onClick() = onItemClick.invoke(classItem)

  /**
   * Color assigned to the class
   */
  final override val color: Int
    get() {
      // The same id always yields the same hex digest, so a class keeps its color across loads.
      val md5 = CryptUtils.md5Hex(classItem.id)
      // The first 8 hex digits give a value of up to 4294967295, and modulo 12 picks the color;
      // for example, digits 0000000d give 13, which is index 1, #4caf50.
      return Color.parseColor(colors[(md5.substring(0, 8).toLong(16) % colors.count()).toInt()])
    }

  companion object {
    private val colors = listOf(
      "#8bc34a", "#4caf50", "#03a9f4", "#076ec0",
      "#ff5722", "#f7b027", "#e91e63", "#ffeb3b",
      "#00bcd4", "#044c85", "#009688", "#f47575"
    )
  }
}
