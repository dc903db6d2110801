package com.milanor.launchpad.ui.binding.model.library

import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel

/**
 * Read-only values for a single library app. Every getter except getSsoIconRes returns non-null.
 */
interface ILibraryDetailsViewModel : ITitleViewModel {
    fun getSsoIconRes(): Int?

    fun isSso(): Boolean

    fun isEnabled(): Boolean

    fun isAdded(): Boolean

    fun getType(): String

    fun getUrl(): String

    fun getIcon(): String

    fun getData(): String

    fun getLabel(): String

    fun getOverview(): String
}
