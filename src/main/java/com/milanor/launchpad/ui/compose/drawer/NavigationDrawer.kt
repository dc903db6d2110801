/*
 * Renders a navigation drawer with a profile card at the top, a scrolling menu list that an
 * animated profile panel can slide over, and fixed settings and sign-out entries at the bottom.
 * The first overload reads state from the view model and passes it to the second overload, which
 * holds no state of its own beyond the panel flag. The profile panel's visibility is a saveable
 * local flag that is handed to ProfileCard and reset to closed whenever the drawer is closed.
 * Clicks on the bottom entries go to the onEvent callback.
 */
package com.milanor.launchpad.ui.compose.drawer

import android.annotation.SuppressLint
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel
import com.milanor.launchpad.ui.binding.model.navigation.INavigationViewModel
import com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel
import com.milanor.launchpad.ui.binding.model.navigation.NavigationType

@SuppressLint("ComposeModifierMissing")
@Composable
fun NavigationDrawer(viewModel: INavigationViewModel) {
    // Only loading is collected with observeAsState; the initial false keeps the spinner hidden
    // until the first value arrives.
    val isLoading by viewModel.loading.observeAsState(initial = false)

    // The other properties are read through .value when this function composes, and a null name or
    // role is shown as an empty string.
    NavigationDrawer(
        group = viewModel.image.value,
        name = viewModel.name.value.orEmpty(),
        role = viewModel.role.value.orEmpty(),
        isOpen = viewModel.drawerOpen.value,
        menus = viewModel.menus.value,
        profiles = viewModel.profiles.value,
        isLoading = isLoading,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun NavigationDrawer(
    group: String?,
    name: String,
    role: String,
    isOpen: Boolean,
    menus: List<INavigationItemViewModel>,
    profiles: List<IProfileItemViewModel>,
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    onEvent: ((Event) -> Unit) = {}
) {
    // rememberSaveable keeps the panel flag across activity recreation, and the panel starts
    // closed.
    val openState = rememberSaveable { mutableStateOf(false) }
    // This effect re-runs on each change of isOpen and only ever clears the flag, so closing the
    // drawer collapses the panel and the next opening shows the menus.
    LaunchedEffect(isOpen) {
        if (!isOpen) openState.value = false
    }

    Column(
        modifier = modifier
            .fillMaxHeight()
            .width(290.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card gets the MutableState itself rather than its value, so it can change the flag;
        // the last argument is true only when at least one profile exists.
        ProfileCard(
            Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
            group,
            name,
            role,
            openState,
            profiles.isNotEmpty()
        )

        // weight(1f) gives this box all height left after the card and the bottom column, which
        // keeps the settings and sign-out entries pinned to the bottom.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopCenter
        ) {
            /**
             * List of navigation menus
             */
            LazyColumn(
                modifier = Modifier
                    .fillMaxHeight(),
                contentPadding = PaddingValues(20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Items carry no explicit key, so they are tracked by position in the list.
                items(menus) { menu ->
                    NavigationItem(menu)
                }
            }
            /**
             * List of profiles
             */
            androidx.compose.animation.AnimatedVisibility(
                visible = openState.value,
                modifier = Modifier.background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = RectangleShape
                ),
                enter = expandVertically(
                    expandFrom = Alignment.Top
                ),
                exit = shrinkVertically(
                    shrinkTowards = Alignment.Top
                )
            ) {
                // Since the panel follows the menu list inside the same Box, it is drawn over the
                // menus, and the surface background on AnimatedVisibility hides them while it
                // expands down from the top.
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // While loading, a centred spinner takes the place of the whole profile list;
                    // isLoading affects nothing else in the drawer.
                    if (isLoading) {
                        CircularProgressIndicator()
                    } else {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize(),
                            contentPadding = PaddingValues(20.dp),
                            verticalArrangement = Arrangement.spacedBy(20.dp)
                        ) {
                            items(profiles) { profile ->
                                ProfileItem(profile)
                            }
                        }
                    }
                }
            }
        }

        // The divider marks where the weighted area ends and the fixed entries begin.
        HorizontalDivider()

        // These two entries sit outside both lazy lists, so they never scroll and are never shown
        // as selected.
        Column(
            modifier = Modifier
                .padding(vertical = 10.dp)
        ) {
            /**
             * Settings UI definition
             */
            NavigationItemCard(
                type = NavigationType.SETTINGS,
                icon = R.drawable.ic_settings,
                label = R.string.settings,
                selected = false,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                onClick = onEvent)
            /**
             * Sign out button
             */
            NavigationItemCard(
                type = NavigationType.SIGN_OUT,
                icon = R.drawable.ic_signout,
                label = R.string.sign_out,
                selected = false,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp),
                onClick = onEvent)
        }
    }
}
