/*
 * Renders one of four text-driven composables with an explicit composer, choosing by id and
 * passing label and the shared callback to each. label becomes the button description for id 0,
 * the note body for 1 and the search filter for 2. Any other id, including a negative one, uses
 * label as the locker item name.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.compose.notes.NoteEdit
import com.milanor.launchpad.ui.compose.schools.SearchBar
import com.milanor.launchpad.ui.compose.settings.password_locker.ExtensionLockerItem

class TextComposableLambda(
    private val label: String,
    private val id: Int,
    private val modifier: Modifier,
    private val onValueChange: (Any) -> Unit
) : Function2<Composer?, Int?, Unit> {
    /**
     * composer must be non-null or the !! throws NullPointerException, and a null changed is
     * treated as 0.
     */
    override fun invoke(composer: Composer?, changed: Int?) {
        (@Composable {
        when(id) {
            0 -> LaunchpadFloatingActionButton(
                description = label,
                onEvent = onValueChange,
                modifier = modifier
            )
            1 -> NoteEdit(
                body = label,
                modifier = modifier,
                onValueChange
            )
            2 -> SearchBar(
                filter = label,
                onEvent = onValueChange,
                modifier = modifier
            )
            else -> ExtensionLockerItem(
                name = label,
                onEvent = onValueChange,
                modifier = modifier
            )
        }
        } as (Composer, Int) -> Unit)(composer!!, changed ?: 0)
    }
}
