/*
 * Ties each message action to its menu item id, read back through getMenuId.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.launchpad.android.R

enum class MessageActionType(private val menuId: Int) {
    DELETE(R.id.delete_menu), EDIT(R.id.edit_menu);

    fun getMenuId(): Int = menuId
}
