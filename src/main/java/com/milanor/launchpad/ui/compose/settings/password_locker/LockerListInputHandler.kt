/*
 * Multipurpose handler whose target and input types depend on kind. Kind 0 treats target as paged
 * extension locker items and input as a LazyListScope, and adds one animated row plus a divider
 * for each counted item. Other kinds treat input as typed text, drop every character outside a
 * fixed allowed set, and send the result to the target view model as a CredentialChangeEvent.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel
import com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel
import com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel
import com.milanor.launchpad.ui.event.CredentialChangeEvent

class LockerListInputHandler(
    val target: Any,
    val kind: Int
) : (Any) -> Unit {
    override fun invoke(input: Any) {
        when (kind) {
            0 -> {
                // itemCount sets the number of rows, and each row reads its item by index only
                // when it is composed.
                val items = target as LazyPagingItems<IExtensionLockerItemViewModel>
                (input as LazyListScope).items(
                    count = items.itemCount,
                    itemContent = { index -> BoundExtensionLockerItem(items[index]!!, modifier = Modifier.animateItem()); HorizontalDivider() }
                )
            }
            // Kind 1 targets ICredentialItemViewModel; the else branch repeats the same filtering
            // for IExtensionCredentialItemViewModel.
            1 -> {
                val viewModel = target as ICredentialItemViewModel
                val text = input as String
                // Keep only characters from the allowed set
                val filteredText = buildString {
                    for (c in text) {
                        if ("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ.,`\"?/!@#$%^';&*()<>{}[]~-_=+:;|\\ \n".contains(c)) {
                            append(c)
                        }
                    }
                }
                viewModel.onEvent(
                    CredentialChangeEvent(filteredText)
                )
            }
            else -> {
                val viewModel = target as IExtensionCredentialItemViewModel
                val text = input as String
                // Keep only characters from the allowed set
                val filteredText = buildString {
                    for (c in text) {
                        if ("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ.,`\"?/!@#$%^';&*()<>{}[]~-_=+:;|\\ \n".contains(c)) {
                            append(c)
                        }
                    }
                }
                viewModel.onEvent(
                    CredentialChangeEvent(filteredText)
                )
            }
        }
    }
}
