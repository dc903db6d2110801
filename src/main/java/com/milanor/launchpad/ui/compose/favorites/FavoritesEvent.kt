package com.milanor.launchpad.ui.compose.favorites

import com.milanor.authentication.ui.event.base.Event

/**
 * Events of the favourites toolbar.
 */
sealed class FavoritesEvent : Event

/**
 * Starts or finishes editing the favourites.
 */
object ToggleFavoriteEditMode : FavoritesEvent()

/**
 * Collapses the expanded favourites.
 */
object CollapseFavoriteApps : FavoritesEvent()
