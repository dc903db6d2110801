/*
 * Maps file actions to menu item ids; CLICK has no menu entry and keeps the default -1.
 */
package com.milanor.launchpad.ui.binding.model.files

import com.milanor.launchpad.android.R

enum class FileActionType(val resourceId: Int = -1) {
    OPEN(R.id.open_in_menu),
    COPY(R.id.copy_menu),
    RENAME(R.id.rename_menu),
    DELETE(R.id.delete_menu),
    EMAIL(R.id.email_menu),
    PRINT(R.id.print_menu),
    CLICK
}
