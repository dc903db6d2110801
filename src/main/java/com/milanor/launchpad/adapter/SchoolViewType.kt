/*
 * Lists the three kinds of school list rows, decoded directly from an ordinal.
 */
package com.milanor.launchpad.adapter

enum class SchoolViewType {
    ITEM,
    HEADER,
    LOCATION;

    companion object {
        fun fromOrdinal(ordinal: Int) = values()[ordinal]
    }
}
