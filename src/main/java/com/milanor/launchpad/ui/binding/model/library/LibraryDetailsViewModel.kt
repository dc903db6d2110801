/*
 * Presents one library app to the details screen through read-only getters over the model passed
 * in. Nothing is cached, so each call reads the app's current values.
 */
package com.milanor.launchpad.ui.binding.model.library

import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.LibraryAppModel

class LibraryDetailsViewModel(
    private val app: LibraryAppModel
    ) : BaseViewModel(), ILibraryDetailsViewModel{

    override fun getCategory(): String? {
        return app.category
    }

    /**
     * Returns the key drawable only for SSO apps and null otherwise, which lets the view leave the
     * icon out.
     */
    override fun getSsoIcon(): Int? {
        return if (app.isSso()) R.drawable.ic_key else null
    }

    override fun getData(): String? {
        return app.dataAgreement
    }

    override fun getIcon(): String? {
        return app.icon
    }

    override fun getOverview(): String? {
        return app.description
    }

    override fun getTitle(): String {
        return app.name
    }

    override fun getType(): String? {
        return app.typeName
    }

    override fun isSso(): Boolean {
        return app.isSso()
    }

    /**
     * Null, empty and whitespace-only agreement text all count as absent; hasPrivacy applies the
     * same rule to the privacy text.
     */
    override fun hasDataAgreement(): Boolean {
        return !app.dataAgreement.isNullOrBlank()
    }

    override fun hasPrivacy(): Boolean {
        return !app.privacy.isNullOrBlank()
    }

    override fun getPrivacy(): String? {
        return app.privacy
    }
}
