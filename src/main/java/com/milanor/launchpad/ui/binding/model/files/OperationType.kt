package com.milanor.launchpad.ui.binding.model.files

/**
 * Unlike FileActionType, there is no DELETE or CLICK here. ACCESS and DOWNLOAD carry a uri of a
 * local copy.
 */
enum class OperationType {
    ACCESS,
    DOWNLOAD,
    OPEN,
    COPY,
    RENAME,
    EMAIL,
    PRINT
}
