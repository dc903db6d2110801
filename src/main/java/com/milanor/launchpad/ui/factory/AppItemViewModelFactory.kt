package com.milanor.launchpad.ui.factory

/**
 * Base view model factory for app items.
 */
open class AppItemViewModelFactory: IAppItemViewModelFactory {
    /**
     * Whether the items are enabled.
     */
    var enabled = false
}
