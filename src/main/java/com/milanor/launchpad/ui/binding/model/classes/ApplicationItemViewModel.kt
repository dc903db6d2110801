/*
 * Wraps one Application as a list row and forwards row actions to the handler given at
 * construction. Visibility is set once in init from editableMode and app.editable, while icon, id
 * and title are read from the wrapped app on every access. delete and update each build an Action
 * that carries the app, tagged DELETE or OPEN, and pass it to itemClick.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import app.launchpad.binding.ApplicationsViewModelHandler
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.accessibility.BaseAccessibilityItemViewModel
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.ui.binding.model.base.Action

internal class ApplicationItemViewModel(
    val resourceManager: IResourceManager,
    private val app: Application,
    private val editableMode: Boolean,
    private val itemClick: ApplicationsViewModelHandler
) : BaseAccessibilityItemViewModel(), IApplicationItemViewModel {

    init {
        // Outside edit mode every row is shown; in edit mode only editable apps stay visible, e.g.
        // editableMode=true with app.editable=false gives false.
        visible.value = !editableMode || app.editable
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ApplicationItemViewModel) app == other.app && editableMode == other.editableMode else super.equals(other)
    }

    override val icon: String get() = app.icon.orEmpty()

    override val id: String get() = app.id

    override val title: String get() = app.name

    override fun delete() {
        Action(ApplicationActionType.DELETE, app).let(itemClick::invoke)
    }

    override val isPinned get() = editableMode && app.editable

    override fun update() {
        Action(ApplicationActionType.OPEN, app).let(itemClick::invoke)
    }

    /**
     * isPinned and isEnabled are never both true: both require editableMode, then one takes
     * app.editable and the other its negation.
     */
    override val isEnabled get() = editableMode && !app.editable
}
