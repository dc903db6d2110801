package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.event.CheckedChange

class AutoLaunchItemViewModel(
    private val app: AppModel,
    private val resourceManager: IResourceManager,
    private val itemClick: (AutoLaunchItemViewModel) -> Unit
) : EventViewModel(), IAutoLaunchItemViewModel {

    private val iconResLiveData by lazy { MutableLiveData<Int?>() }
    private val autoLaunchLiveData by lazy { MutableLiveData(false) }
    private val adminLiveData by lazy { MutableLiveData(false) }
    private val checkedLiveData by lazy { MutableLiveData(false) }
    private val descriptionLiveData by lazy { MutableLiveData("") }
    private val stateLiveData by lazy { MutableLiveData("") }
    /**
     * Starts false. setChecked ignores repeated values.
     */
    private var checked = false
    /**
     * An admin auto launch overrides the user's choice, so this is true only when the user enabled
     * it and the admin did not.
     */
    private var userAutoLaunch = app.isUserAutoLaunch && !app.isAdminAutoLaunch

    override fun getSelected() = stateLiveData

    override fun getLoading() = iconResLiveData

    override fun getVisible() = adminLiveData

    override fun getContentDescription() = descriptionLiveData

    override fun getIcon() = app.icon

    override fun getName() = app.name

    override fun isEnabled() = app.isAdminAutoLaunch

    override fun getAction() = checkedLiveData

    override fun getClickEvent() = autoLaunchLiveData

    init {
        refreshState()
        adminLiveData.postValue(app.isAdminAutoLaunch)
        checkedLiveData.postValue(checked)
        autoLaunchLiveData.postValue(userAutoLaunch)
        // Updates the checked state first, so the parent sees the new value when itemClick runs.
        subscribeEvent(CheckedChange::class) {
            setChecked(it.checked)
            itemClick(this)
        }
    }

    fun setUserAutoLaunch(isAutoLaunch: Boolean) {
        userAutoLaunch = isAutoLaunch
        // Writes through to the shared AppModel before refreshState rebuilds the icon and text
        // from it.
        app.isUserAutoLaunch = isAutoLaunch
        autoLaunchLiveData.postValue(isAutoLaunch)
        refreshState()
    }

    fun setChecked(isChecked: Boolean) {
        // Unchanged values are dropped, so observers don't fire twice.
        if (isChecked != checked) {
            checked = isChecked
            checkedLiveData.postValue(isChecked)
            // After any change this mirrors checked and replaces the admin flag set in init.
            adminLiveData.postValue(isChecked)
        }
    }

    private fun refreshState() {
        // SSO apps always get a key icon, with an auto-launch variant. Other apps get an icon only
        // when auto-launched, and null otherwise.
        iconResLiveData.postValue(when {
            app.isSso -> if (app.isAutoLaunch) R.drawable.ic_autolaunch_key else R.drawable.ic_key
            app.isAutoLaunch -> R.drawable.ic_autolaunch
            else -> null
        })
        // The unavailable note, with ". " in front, is added only for admin auto-launched apps.
        // Otherwise an empty string is passed.
        descriptionLiveData.postValue(
            resourceManager.getFormattedString(
                R.string.auto_launch_description,
                app.name,
                resourceManager.getString(R.string.auto_launch_unavailable).takeIf { app.isAdminAutoLaunch }?.let { ". $it" } ?: ""
            )
        )
        // The comma goes in only when both parts are present. SSO alone gives "<sso>", both give
        // "<sso>, <launched>", and neither gives two empty arguments.
        stateLiveData.postValue(
            resourceManager.getFormattedString(
                R.string.auto_launch_state,
                resourceManager.getString(R.string.app_sso).takeIf { app.isSso } ?: "",
                resourceManager.getString(R.string.app_launched).takeIf { app.isAutoLaunch }
                    ?.let { launchedString ->
                        if (app.isSso) ", $launchedString" else launchedString
                    } ?: ""
            )
        )
    }
}
