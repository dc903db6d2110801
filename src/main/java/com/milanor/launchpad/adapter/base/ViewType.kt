/*
 * Lists the app and folder row types. fromOrdinal reverses ordinal.
 */
package com.milanor.launchpad.adapter.base

enum class ViewType {
    APP,
    FOLDER,
    ;

    companion object {
        fun fromOrdinal(ordinal: Int): ViewType = values()[ordinal]
    }
}
