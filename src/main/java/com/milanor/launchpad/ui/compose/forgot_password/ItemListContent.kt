package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.runtime.Composable
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IQuestionItemViewModel
import com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel
import com.milanor.launchpad.ui.compose.settings.SettingsList

/**
 * Shows either the question list or the settings list
 * @param items the list of items, passed on to the chosen list
 * @param checked the flag passed on to the chosen list
 * @param onEvent the callback receiving the list's events
 * @param kind `0` for the question list, any other value for the settings list
 */
class ItemListContent(
    private val items: List<Any>,
    private val checked: Boolean,
    private val onEvent: (Event) -> Unit,
    private val kind: Int,
) {
    /**
     * invoke has no operator modifier, so callers must call invoke() by name instead of using call
     * syntax on the instance.
     */
    @Composable
    fun invoke() {
        // Both branches get the same items, flag and callback, so kind only selects which list
        // renders them.
        when (kind) {
            0 -> QuestionsResetContent(
                items = items as List<IQuestionItemViewModel>,
                enabled = checked,
                onEvent = onEvent
            )
            else -> SettingsList(
                items = items as List<ISettingItemViewModel>,
                showDialog = checked,
                onEvent = onEvent
            )
        }

    }
}
