/*
 * Kinds of click a favorite item reports, paired with its AppModel in an Action.
 */
package com.milanor.launchpad.ui.binding.model.favorites

enum class FavoriteItemAction {
    OPEN,
    CLOSE
}
