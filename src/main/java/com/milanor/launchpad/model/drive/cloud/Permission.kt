package com.milanor.launchpad.model.drive.cloud

/**
 * One bit each of a drive's or file's accessLevel.
 */
enum class Permission(val flag: Int) {
    READ(1),
    WRITE(2),
    DELETE(4)
}
