package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.compose.favorites.FavoriteToolbar
import com.milanor.launchpad.ui.compose.favorites.FavoritesEvent
import com.milanor.launchpad.ui.compose.schools.BottomBar
import com.milanor.launchpad.ui.compose.schools.LocationButton
import com.milanor.launchpad.ui.compose.schools.RetryScreen

/**
 * One class serves several components, chosen by id. flag is passed as each component's
 * first Boolean argument, whatever it means there.
 */
class ForwardingComposableLambda<T>(
    private val id: Int,
    private val onValueChange: T,
    private val flag: Boolean,
    private val modifier: Modifier
) : (Composer?, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer?, changed: Int) {
        // onValueChange must match the id: a (Boolean) -> Unit for 0–1, a (FavoritesEvent) -> Unit for 2, an (Any) -> Unit for 3–5,
        // and a String for any other id. Casting to a function type cannot check its parameter
        // type, so a mismatch may fail only when the callback runs.
        (@Composable {
        when (id) {
            0 -> LaunchpadCheckbox(
                flag,
                onCheckedChange = onValueChange as (Boolean) -> Unit,
                modifier = modifier
            )
            1 -> LaunchpadSwitch(
                flag,
                onCheckedChange = onValueChange as (Boolean) -> Unit,
                modifier = modifier
            )
            2 -> FavoriteToolbar(
                flag,
                modifier,
                onValueChange as (FavoritesEvent) -> Unit
            )
            3 -> BottomBar(
                flag,
                onEvent = onValueChange as (Any) -> Unit,
                modifier = modifier
            )
            4 -> LocationButton(
                flag,
                onEvent = onValueChange as (Any) -> Unit,
                modifier = modifier
            )
            5 -> RetryScreen(
                flag,
                onEvent = onValueChange as (Any) -> Unit,
                modifier = modifier
            )
            else -> ErrorMessage(
                message = onValueChange as String,
                flag, modifier = modifier
            )
        }
        } as (Composer, Int) -> Unit)(composer!!, changed)
    }
}
