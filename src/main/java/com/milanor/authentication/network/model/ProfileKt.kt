package com.milanor.authentication.network.model

/**
 * Throws NoSuchElementException on an empty list; the first selected profile wins if several are
 * selected.
 */
fun List<Profile>.findSelectedOrFirst(): Profile {
    return firstOrNull { it.selected } ?: first()
}
