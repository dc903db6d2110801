/*
 * Renders a two-tab console whose tab row switches which Android fragment is hosted inside Compose
 * below it. ConsoleScreen passes Console an enabled flag that is true while the view model's
 * output value is empty. Console keeps the selected tab index in saveable state. Changing that
 * index restyles the tab labels, picks the fragment shown, and clears focus. Each fragment gets a
 * Bundle with the "console" flag set to true.
 */
package com.milanor.launchpad.ui.compose.classes

import android.os.Bundle
import androidx.compose.foundation.ComposeHelpers
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.compose.AndroidFragment
import com.milanor.launchpad.ui.binding.model.classes.IConsoleViewModel
import com.milanor.launchpad.ui.fragments.classes.ClassesFragment
import com.milanor.launchpad.ui.fragments.classes.SummaryFragment

/**
 * List order defines the tab indices: Dashboard is 0 and so is shown first, and the when block
 * below looks tabs up by index in this list.
 */
val consoleTabs = listOf(ConsoleTabs.Dashboard, ConsoleTabs.LoginSummary)

@Composable
fun ConsoleScreen(viewModel: IConsoleViewModel) {
    // The tabs stay enabled until a backpack update is shown.
    Console(viewModel.output.value.isEmpty(), Modifier.fillMaxSize())
}

@Composable
fun Console(
    enabled: Boolean,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the selection across recomposition and saved-state restore, such as a
    // rotation; it starts at 0, the Dashboard tab.
    val selectedIndex = rememberSaveable { mutableIntStateOf(0) }

    // Drop any focus held by the previous tab's content when the tab changes
    LaunchedEffect(selectedIndex.intValue) {
        focusManager.clearFocus()
    }

    Column(modifier = modifier) {
        TabRow(
            selectedTabIndex = selectedIndex.intValue,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // indexOf finds each tab's position by equality, and each data object has a single
            // instance, so Dashboard maps to 0 and LoginSummary to 1.
            consoleTabs.forEach { tab ->
                val selected = selectedIndex.intValue == consoleTabs.indexOf(tab)
                // When enabled is false every tab ignores clicks, so the selection stays on
                // whichever tab is current.
                Tab(
                    selected = selected,
                    onClick = { selectedIndex.intValue = consoleTabs.indexOf(tab) },
                    enabled = enabled,
                    selectedContentColor = MaterialTheme.colorScheme.primary,
                ) {
                    // Unselected labels use onSurface at 38% alpha and selected ones use primary
                    // at full opacity, so the active tab stands out.
                    Text(
                        modifier = Modifier
                            .alpha(if (selected) 1f else 0.38f)
                            .padding(vertical = 16.dp),
                        text = stringResource(tab.labelRes).uppercase(),
                        color = if (selected) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
        }

        // The index is only ever 0 or from indexOf on a list member, so this lookup stays in
        // range. Because ConsoleTabs is sealed, the when needs no else branch.
        when (consoleTabs[selectedIndex.intValue]) {
            // Only the branch for the current tab is composed, so switching tabs removes the other
            // AndroidFragment from composition and adds the new one.
            ConsoleTabs.Dashboard ->
                AndroidFragment<ClassesFragment>(
                    modifier = ComposeHelpers.weightFill(Modifier.fillMaxWidth()),
                    arguments = Bundle().apply {
                        putBoolean("console", true)
                    }
                )

            ConsoleTabs.LoginSummary ->
                AndroidFragment<SummaryFragment>(
                    modifier = ComposeHelpers.weightFill(Modifier.fillMaxWidth()),
                    arguments = Bundle().apply {
                        putBoolean("console", true)
                    }
                )
        }
    }
}
