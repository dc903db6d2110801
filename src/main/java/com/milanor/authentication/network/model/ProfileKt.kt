package com.milanor.authentication.network.model

/**
 * Throws NoSuchElementException on an empty list; the first selected profile wins if several are
 * selected.
 */
fun List<Profile>.findSelectedOrFirst(): Profile {
    return firstOrNull { it.selected } ?: first()
}

/**
 * The profile the user works in: the selected one, or the first.
 */
fun findCurrentProfile(profiles: List<Profile>): Profile = profiles.findSelectedOrFirst()
