/*
 * Kinds of action the expanded favorites view model sends out, each paired with a payload in an
 * Action.
 */
package com.milanor.launchpad.ui.binding.model.favorites

enum class FavoriteAction {
    HISTORY_SCREEN,
    APPLICATION_SCREEN,
    SSO_APPLICATION_SCREEN,
    TWO_FACTOR_SCREEN,
    MESSAGE,
    CHANGE,
    CLOSE
}
