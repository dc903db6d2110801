/*
 * Builds an app row by giving BaseListItem the name, menus, accessibility texts and event
 * callback, with a 92dp AppIconWithKeys as its content. AppListItemFromModel fills these from an
 * IAppItemViewModel and routes events to the model's onEvent.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.apps.IAppItemViewModel
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel

@Composable
fun AppListItem(
    menus: List<IMenuItemViewModel<AppActionType>>,
    name: String,
    icon: String,
    keyEnabled: Boolean,
    autoLaunchEnabled: Boolean,
    modifier: Modifier = Modifier,
    state: ItemState = rememberItemState(),
    onEvent: (Event) -> Unit = {},
) {
    // The row is passed selected = true, but the icon below gets selected = false, so the icon
    // never draws its own highlight. The state text is built from the same two flags as the badge.
    BaseListItem(
        menus = menus,
        name = name,
        actionDescription = stringResource(R.string.open_app),
        stateDescription = appStateText(keyEnabled, autoLaunchEnabled),
        selected = true,
        modifier = modifier,
        itemState = state,
        onEvent = onEvent,
    ) {
        AppIconWithKeys(
            icon = icon,
            keyEnabled = keyEnabled,
            autoLaunchEnabled = autoLaunchEnabled,
            selected = false,
            modifier = Modifier.size(92.dp)
        )
    }
}

@Composable
fun AppListItemFromModel(
    model: IAppItemViewModel,
) {
    // isSso supplies keyEnabled. state is not passed, so each call uses the default
    // rememberItemState().
    AppListItem(
        menus = model.options,
        name = model.name,
        icon = model.icon,
        modifier = Modifier.fillMaxWidth(),
        onEvent = model::onEvent,
        keyEnabled = model.isSso,
        autoLaunchEnabled = model.isAutoLaunch,
    )
}
