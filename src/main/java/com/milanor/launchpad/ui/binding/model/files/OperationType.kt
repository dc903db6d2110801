package com.milanor.launchpad.ui.binding.model.files

/**
 * Unlike FileActionType, there is no DELETE or CLICK here.
 */
enum class OperationType {
    OPEN,
    COPY,
    RENAME,
    EMAIL,
    PRINT
}
