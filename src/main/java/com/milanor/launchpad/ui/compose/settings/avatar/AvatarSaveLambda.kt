/*
 * Two small function objects: one sends a save-avatar event, and the other returns a fixed image
 * URI.
 */
package com.milanor.launchpad.ui.compose.settings.avatar

import com.milanor.launchpad.ui.event.SaveAvatarEvent

private class AvatarSaveLambda0(private val onEvent: (SaveAvatarEvent) -> Unit) : () -> Unit
{
    override fun invoke()
    {
        // A new event is built on each call.
        onEvent(SaveAvatarEvent())
    }
}

private class AvatarSaveLambda1(val imageUri: String) : () -> String?
{
    override fun invoke() = imageUri
}
