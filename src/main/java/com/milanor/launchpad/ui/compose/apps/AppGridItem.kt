/*
 * Draws one launcher app tile. The view-model overload reads options, name, icon and flags from
 * the view model, widens the modifier to full width and forwards everything, with the view model's
 * onEvent, to the main overload. That overload passes a localized open-app action label and a
 * state text to BaseGridItem and supplies the icon as its content.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.apps.IAppItemViewModel
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel

@Suppress("NAME_SHADOWING")
@Composable
fun AppGridItem(
    menus: List<IMenuItemViewModel<AppActionType>>,
    name: String,
    icon: String,
    isSso: Boolean,
    isAutoLaunch: Boolean,
    itemState: ItemState,
    modifier: Modifier = Modifier,
    onEvent: ((Event) -> Unit) = { it -> }
) {
    // The open-app string becomes the action description handed to the tile.
    val openApp = stringResource(R.string.open_app)
    val appNameLocalized = appStateText(isSso, isAutoLaunch)
    BaseGridItem(
        onEvent = onEvent,
        menus = menus,
        name = name,
        actionDescription = openApp,
        stateDescription = appNameLocalized,
        launchable = true,
        modifier = modifier,
        itemState = itemState
    ) { notTestMode ->
        val isTargeting = itemState.pressed.value &&
            (itemState.selected.value || notTestMode)

        // The icon shows as selected only while pressed and either selected or the content flag is
        // true; pressed but unselected with a false flag gives false.
        AppIconWithKeys(
            icon = icon,
            keyEnabled = isSso,
            autoLaunchEnabled = isAutoLaunch,
            selected = isTargeting,
            modifier = Modifier.fillMaxWidth(1.0f)
        )
    }
}

@Composable
fun AppGridItem(
    viewModel: IAppItemViewModel,
    modifier: Modifier = Modifier,
    itemState: ItemState = rememberItemState(),
) {

    val options = viewModel.options
    val name = viewModel.name
    val icon = viewModel.icon
    val isSso = viewModel.isSso
    val isAutoLaunch = viewModel.isAutoLaunch

    AppGridItem(
        modifier = modifier.fillMaxWidth(1f),
        itemState = itemState,
        name = name,
        icon = icon,
        menus = options,
        onEvent = viewModel::onEvent,
        isSso = isSso,
        isAutoLaunch = isAutoLaunch,
    )
}
