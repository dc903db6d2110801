package com.milanor.launchpad.callback

interface WebToolbarDelegate : ToolbarDelegate {
  fun setItemVisible(type: Type, visible: Boolean)
  /**
   * Being infix, it can be called as delegate setItemClickListener listener.
   */
  infix fun setItemClickListener(listener: (Type) -> Unit)
}
