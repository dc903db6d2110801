/*
 * Backs one row of a library app that has a switch. The private enabled flag is the row's added
 * state, and it starts true only for a deletable, unlocked app. Each change writes it to the model
 * through setAdded and reposts the added flag, the accessibility actions and the status text.
 * setChecked turns a switch change into such a change and reports it through itemClick.
 * setInProgress disables the row while work runs.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.accessibility.AccessibilityActionItemViewModel
import com.milanor.authentication.ui.model.accessibility.BaseAccessibilityItemViewModel
import com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.LibraryAppModel

class LibraryAppItemViewModel(
    private val app: LibraryAppModel,
    private val resourceManager: IResourceManager,
    private val itemClick: (LibraryAppItemViewModel) -> Unit,
    private val detailsClick: (LibraryAppModel) -> Unit
) :
    BaseAccessibilityItemViewModel(), ILibraryAppItemViewModel {
    val appModel: LibraryAppModel get() = app

    override fun performDetailsClick() {
        detailsClick.invoke(app)
    }

    override val id: Long
        get() = app.id

    override val name: String
        get() = app.name

    override val icon: String
        get() = app.icon

    override val ssoIconRes: Int?
        get() = if (app.isSso()) R.drawable.ic_key else null

    override val isSso: Boolean
        get() = app.isSso()

    override val isLocked: Boolean
        get() = app.isLocked


    override val enabledLiveData: MutableLiveData<Boolean>
        get() = enabledLiveDataLazy.value

    /**
     * Whether the row accepts input, not whether the app is added. It starts false only for a
     * locked app and is turned off by setInProgress(true).
     */
    private val enabledLiveDataLazy = lazy { MutableLiveData<Boolean>() }

    override val inProgressLiveData: MutableLiveData<Boolean>
        get() = inProgressLiveDataLazy.value

    private val inProgressLiveDataLazy = lazy { MutableLiveData<Boolean>() }


    override val accessibilityActions: MutableLiveData<List<IAccessibilityActionItemViewModel>> get() = actionsLiveData

    override fun getStateDescription(): MutableLiveData<String> = statusLiveData

    /**
     * Acts only when the requested state differs, so repeating the same value never calls
     * itemClick again. enabled is flipped first, so itemClick already sees the new state.
     */
    override fun setChecked(checked: Boolean) {
        if (checked != enabled) {
            enabled = !enabled
            itemClick.invoke(this)
        }
    }

    /**
     * Two rows are equal when they wrap equal app models and share the added state, so a toggled
     * row differs from its earlier copy.
     */
    override fun equals(other: Any?): Boolean {
        if (other is LibraryAppItemViewModel) {
            return app == other.app && enabled == other.enabled
        }
        return super.equals(other)
    }

    private val actionsLiveDataLazy = lazy { MutableLiveData<List<IAccessibilityActionItemViewModel>>(createActions()) }
    val actionsLiveData: MutableLiveData<List<IAccessibilityActionItemViewModel>>
        get() = actionsLiveDataLazy.value

    /**
     * Locked apps get only the details action. Others also get an add or remove action whose label
     * follows the current state: an added app gets the remove label, and that action calls
     * setChecked(false).
     */
    fun createActions() =
        if (app.isLocked) {
            //Locked item only have the details
            listOf(
                AccessibilityActionItemViewModel(
                    resourceManager.getString(R.string.open_app_details)
                )
            )
        } else {
            listOf(
                AccessibilityActionItemViewModel(
                    resourceManager.getString(R.string.open_app_details)
                ),
                AccessibilityActionItemViewModel(
                    R.id.action_add_remove_app_library,
                    resourceManager.getFormattedString(
                        if (enabled) R.string.app_library_remove_app else R.string.app_library_add_app,
                        app.name
                    ),
                    { setChecked(!enabled) }
                )
            )
        }

    override fun getAddedLiveData(): MutableLiveData<Boolean> = addedLiveDataLazy.value

    private val addedLiveDataLazy = lazy { MutableLiveData<Boolean>() }

    private val statusLiveDataLazy = lazy { MutableLiveData<String>(createStatusText()) }
    val statusLiveData: MutableLiveData<String>
        get() = statusLiveDataLazy.value

    /**
     * Formats notification_state with the added or not-added text. The second argument is the
     * comma-prefixed SSO label for SSO apps and an empty string for all others.
     */
    fun createStatusText(): String {
        return resourceManager.getFormattedString(
            R.string.notification_state,
            resourceManager.getString(if (enabled) R.string.app_library_added else R.string.app_library_not_added),
            resourceManager.getString(R.string.app_library_sso).takeIf { app.isSso() }?.let { ", $it" } ?: ""
        )
    }

    /**
     * The initial value is assigned directly, so the setter's posts do not run at construction.
     */
    private var enabled = app.deletable && !app.isLocked
        set(value) {
            if (value != field) {
                field = value
                app.setAdded(value)
                addedLiveDataLazy.value.postValue(value)
                actionsLiveData.postValue(createActions())
                // update status text
                statusLiveData.postValue(createStatusText())
            }
        }

    var added
        get() = enabled
        set(value) { enabled = value }

    fun enable(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * While work is in progress the row is disabled; clearing the flag posts true to
     * enabledLiveData.
     */
    fun setInProgress(inProgress: Boolean) {
        inProgressLiveData.postValue(inProgress)
        enabledLiveData.postValue(!inProgress)
    }

    /**
     * Posts the starting values: a locked app's row starts disabled, nothing is in progress, and
     * the added flag mirrors enabled. This block sits last, so enabled is already initialized
     * here.
     */
    init {
        enabledLiveData.postValue(!app.isLocked)
        inProgressLiveData.postValue(false)
        getAddedLiveData().postValue(enabled)
    }
}
