package com.milanor.launchpad.model.events

import com.milanor.launchpad.activity.base.BaseActivity

/**
 * Event that asks open screens to close their instance(s).
 *
 * @param excludedScreen a screen to exclude from closing.
 */
class CloseScreensEvent(excludedScreen: Class<out BaseActivity>) {
    /**
     * Exposed as a read-only view; the backing list starts with only the constructor's screen.
     */
    val excludedScreens: List<Class<out BaseActivity>>
        get() = mutableExcludedScreens
    private val mutableExcludedScreens: MutableList<Class<out BaseActivity>> = mutableListOf()

    init {
    	mutableExcludedScreens.add(excludedScreen)
    }
}
