package com.milanor.launchpad.ui.binding.model.library

import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel

/**
 * Read-only values for a single library app. getSsoIcon is null for an app that is not SSO.
 */
interface ILibraryDetailsViewModel : ITitleViewModel {
    fun getCategory(): String?

    fun getSsoIcon(): Int?

    fun isSso(): Boolean

    fun getType(): String?

    fun getIcon(): String?

    fun getData(): String?

    fun getOverview(): String?

    fun hasDataAgreement(): Boolean

    fun hasPrivacy(): Boolean

    fun getPrivacy(): String?
}
