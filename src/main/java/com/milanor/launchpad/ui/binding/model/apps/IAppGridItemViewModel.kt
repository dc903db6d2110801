package com.milanor.launchpad.ui.binding.model.apps

interface IAppGridItemViewModel : IAppItemViewModel {
    /**
     * Only grid items expose long-click, and the implementation reports the listener's result.
     */
    fun onLongClick(): Boolean
}
