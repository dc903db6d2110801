/*
 * Runs one of three drawer-building steps, chosen by kind. Kinds 0 and 1 treat the scope as a
 * LazyListScope and emit one lazy item per list element, drawn with ProfileItem or NavigationItem.
 * Any other kind treats the scope as a semantics receiver and sets the string value as its state
 * description. Scope and value are cast with as, so each must match its kind or a
 * ClassCastException is thrown.
 */
package com.milanor.launchpad.ui.compose.drawer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

import com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel
import com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel

/**
 * Kind 0 lists profiles, kind 1 lists menus, any other kind sets the state description.
 */
class DrawerScopeAction(
    private val kind: Int,
    private val value: Any,
) : Function1<Any, Unit> {
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val profiles = value as List<*>
                val lazyListScope = scope as LazyListScope
                // With a null key, items are keyed by position, so a three-profile list yields
                // items 0 to 2. Each item casts its element only when it is composed.
                lazyListScope.items(
                    count = profiles.size,
                    key = null,
                    contentType = { null },
                ) { index ->
                    ProfileItem(profiles[index] as IProfileItemViewModel)
                }
            }

            1 -> {
                val menus = value as List<*>
                val lazyListScope = scope as LazyListScope
                lazyListScope.items(
                    count = menus.size,
                    key = null,
                    contentType = { null },
                ) { index ->
                    NavigationItem(menus[index] as INavigationItemViewModel)
                }
            }

            else -> {
                // Only this branch needs a String value, because it feeds the text that
                // accessibility services read out.
                val stateDescription = value as String
                val semanticsReceiver = scope as SemanticsPropertyReceiver
                semanticsReceiver.stateDescription = stateDescription
            }
        }
    }
}
