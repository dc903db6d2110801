/*
 * Fills a lazy list from captured items, with the layout chosen by kind: kind 0 gives each entry a
 * LockerAppItem followed by a divider, while other kinds add a header and then one CredentialItem
 * per entry.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel

class LockerItemsListContent(
    val items: List<Any?>,
    val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(input: LazyListScope) {
        when (kind) {
            // Each entry is cast only when its row is composed.
            0 -> input.items(
                count = items.size,
                key = null,
                contentType = { null },
                itemContent = { index -> LockerAppItem(items[index] as ILockerAppItemViewModel); HorizontalDivider() }
            )
            else -> {
                // The header is added even when items is empty, so non-zero kinds still show one
                // row.
                input.item(
                    key = null,
                    contentType = null,
                    content = lockerScreenHeaderLambda
                )
                input.items(
                    count = items.size,
                    key = null,
                    contentType = { null },
                    itemContent = { index -> CredentialItem(items[index] as ICredentialItemViewModel) }
                )
            }
        }
    }
}
