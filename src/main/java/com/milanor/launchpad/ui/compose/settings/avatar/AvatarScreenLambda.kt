package com.milanor.launchpad.ui.compose.settings.avatar

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel

private class AvatarScenLambda0(private val onEvent: (ClickEvent) -> Unit) : (Boolean) -> Unit
{
    // The Boolean is ignored, so both true and false send a new ClickEvent.
    override fun invoke(value: Boolean)
    {
        onEvent(ClickEvent())
    }
}

private class AvatarScreenLambda1(private val label: String) : (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(receiver: SemanticsPropertyReceiver)
    {
        // Sets the accessibility description to the label captured at construction.
        receiver.contentDescription = label
    }
}

/**
 * One grid cell per avatar; an empty list gives no cells.
 */
private class AvatarScreenLambda2(private val data: List<IAvatarViewModel>) : (LazyGridScope) -> Unit
{
    override fun invoke(scope: LazyGridScope)
    {
        // No key and no span; only content type and item content are given
        scope.items(data.size, null, null, { null }, { index -> AvatarItemForModel(data[index]) })
    }
}
