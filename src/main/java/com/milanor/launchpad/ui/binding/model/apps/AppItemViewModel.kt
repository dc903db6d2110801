/*
 * Adds icon data and action dispatch on top of BaseAppItemViewModel for a single app entry.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action

open class AppItemViewModel(
    model: AppModel,
    canReport: Boolean,
    clickHandler: (BaseAppItemViewModel) -> Unit,
    val onAction: (Action<AppActionType, AppModel>) -> Unit
) : BaseAppItemViewModel(model, canReport, clickHandler), IAppItemViewModel {

    /**
     * SSO apps get a key badge, with an auto-launch variant; other auto-launch apps get the
     * auto-launch badge; null means no badge.
     */
    val iconResId: Int?
        get() = when {
            app.isSso() -> if (app.isAutoLaunch) R.drawable.ic_autolaunch_key else R.drawable.ic_key
            app.isAutoLaunch -> R.drawable.ic_autolaunch
            else -> null
        }

    override val icon: String
        get() = app.icon

    override val isSso: Boolean
        get() = app.isSso()

    override val isAutoLaunch: Boolean
        get() = app.isAutoLaunch

    /**
     * Beyond the parent's equality, two AppItemViewModels must also match on icon, badge, SSO and
     * auto-launch. An object that is not an AppItemViewModel but equals the parent counts as
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        if (super.equals(other)) {
            if (other is AppItemViewModel) {
                app.icon == other.app.icon && iconResId == other.iconResId &&
                    (app.isSso() == other.app.isSso()) && (app.isAutoLaunch == other.app.isAutoLaunch)
            } else true
        } else false

    /**
     * Forwards the six listed action types to onAction with the app and reports them as handled;
     * any other type returns false.
     */
    override fun handleAction(type: AppActionType): Boolean =
        if (arrayOf(AppActionType.EDIT, AppActionType.REPORT, AppActionType.DELETE, AppActionType.MOVE, AppActionType.REMOVE, AppActionType.FAVORITE).toList().contains(type)) {
            onAction(Action(type, app))
            true
        } else false

}
