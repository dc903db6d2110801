package com.milanor.launchpad.callback

import com.milanor.launchpad.manager.base.ViewModelEventHandler

interface WebToolbarDelegate : ToolbarDelegate {
  fun setItemVisible(type: Type, visible: Boolean)
  /**
   * Being infix, it can be called as delegate setEventHandler handler.
   */
  infix fun setEventHandler(handler: ViewModelEventHandler)
}
