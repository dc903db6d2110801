/*
 * Presents one app row of the auto-launch list, with icon badge, spoken description, state text
 * and checked and admin flags derived from the AppModel. A CheckedChange event updates the checked
 * flag, then hands the item to itemClick; once the server accepts, setUserAutoLaunch writes the
 * choice into the app and recomputes icon and texts.
 */
package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.event.CheckedChange

class AutoLaunchItemViewModel(
    val app: AppModel,
    private val resourceManager: IResourceManager,
    val itemClick: (AutoLaunchItemViewModel) -> Unit
) : EventViewModel(), IAutoLaunchItemViewModel {

    private val iconResLiveData by lazy { MutableLiveData<Int?>() }
    private val autoLaunchLiveData by lazy { MutableLiveData(false) }
    private val adminLiveData by lazy { MutableLiveData(false) }
    private val checkedLiveData by lazy { MutableLiveData(false) }
    private val descriptionLiveData by lazy { MutableLiveData("") }
    private val stateLiveData by lazy { MutableLiveData("") }
    @JvmField var checked = false
    /**
     * True only when the user turned auto-launch on and an admin has not; an admin setting
     * overrides it.
     */
    @JvmField var userAutoLaunch = app.isUserAutoLaunch && !app.isAdminAutoLaunch

    override val stateText: LiveData<String> get() = stateLiveData

    override val iconRes: LiveData<Int?> get() = iconResLiveData

    override val adminState: LiveData<Boolean> get() = adminLiveData

    override val contentDescription: LiveData<String> get() = descriptionLiveData

    override val icon: String get() = app.icon

    override val name: String get() = app.name

    override val isEnabled: Boolean get() = app.isAdminAutoLaunch

    override val checkedState: LiveData<Boolean> get() = checkedLiveData

    override val userAutoLaunchState: LiveData<Boolean> get() = autoLaunchLiveData

    override val isBadgeVisible: LiveData<Boolean> by lazy { iconResLiveData.map { it != null } }

    init {
        refreshState()
        adminLiveData.value = app.isAdminAutoLaunch
        checkedLiveData.value = checked
        autoLaunchLiveData.value = userAutoLaunch
        // setChecked must run before itemClick, because the callback reads checked to decide what
        // to send.
        subscribeEvent(CheckedChange::class) {
            setChecked((it as CheckedChange).checked)
            itemClick(this)
        }
    }

    fun setUserAutoLaunch(isAutoLaunch: Boolean) {
        userAutoLaunch = isAutoLaunch
        app.isUserAutoLaunch = isAutoLaunch
        autoLaunchLiveData.value = isAutoLaunch
        refreshState()
    }

    /**
     * Does nothing when the value is unchanged; otherwise pushes it to both checkedState and
     * adminState, leaving the app and its texts as they are.
     */
    fun setChecked(isChecked: Boolean) {
        if (isChecked != checked) {
            checked = isChecked
            checkedLiveData.value = isChecked
            adminLiveData.value = isChecked
        }
    }

    private fun refreshState() {
        // SSO apps get a key icon, the auto-launch variant when auto-launched; other auto-launched
        // apps get the plain auto-launch icon; the rest get null, which makes isBadgeVisible
        // false.
        iconResLiveData.value = (when {
            app.isSso() -> if (app.isAutoLaunch) R.drawable.ic_autolaunch_key else R.drawable.ic_key
            app.isAutoLaunch -> R.drawable.ic_autolaunch
            else -> null
        })
        // The second argument is the unavailable text prefixed by ". " when an admin set
        // auto-launch, otherwise empty.
        descriptionLiveData.value = (
            resourceManager.getFormattedString(
                R.string.auto_launch_description,
                app.name,
                resourceManager.getString(R.string.auto_launch_unavailable).takeIf { app.isAdminAutoLaunch }?.let { ". $it" } ?: ""
            )
        )
        // The SSO and launched parts are joined by ", " only when both apply: an auto-launched SSO
        // app gives "<sso>" and ", <launched>", an auto-launched non-SSO app gives "" and
        // "<launched>".
        stateLiveData.value = (
            resourceManager.getFormattedString(
                R.string.auto_launch_state,
                resourceManager.getString(R.string.app_sso).takeIf { app.isSso() } ?: "",
                resourceManager.getString(R.string.app_launched).takeIf { app.isAutoLaunch }
                    ?.let { launchedString ->
                        if (app.isSso()) ", $launchedString" else launchedString
                    } ?: ""
            )
        )
    }
}
