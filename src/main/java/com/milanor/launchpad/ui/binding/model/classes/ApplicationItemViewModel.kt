package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import app.launchpad.binding.ApplicationsViewModelHandler
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.accessibility.BaseAccessibilityItemViewModel
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.ui.binding.model.base.Action

class ApplicationItemViewModel(
    private val resourceManager: IResourceManager,
    private val app: Application,
    private val editableMode: Boolean,
    private val itemClick: ApplicationsViewModelHandler
) : BaseAccessibilityItemViewModel(), IApplicationItemViewModel {

    /**
     * Starts visible for every item outside edit mode; in edit mode only editable apps are
     * visible.
     */
    private val liveData by lazy {
        MutableLiveData(!editableMode || app.editable)
    }

    override fun getVisible() = liveData

    /**
     * Equality uses only the app and the mode; other types fall back to the base comparison.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ApplicationItemViewModel) app == other.app && editableMode == other.editableMode else super.equals(other)
    }

    override fun getIcon() = app.icon

    override fun getId() = app.id

    override fun getTitle() = app.name

    override fun launch() {
        Action(ApplicationActionType.DELETE, app).let(itemClick::invoke)
    }

    /**
     * This and isEnabled are both false outside edit mode; in edit mode exactly one of them holds.
     */
    override fun isPinned() = editableMode && app.editable

    override fun update() {
        Action(ApplicationActionType.OPEN, app).let(itemClick::invoke)
    }

    override fun isEnabled() = editableMode && !app.editable
}
