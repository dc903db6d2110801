package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.runtime.Composable

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.compose.settings.avatar.AvatarItem

// Mode 0 renders the phone reset content, any other mode an avatar item (image and description).
class ItemContentLambda private constructor(
    private val mode: Int,
    private val phoneNumber: String,
    private val enabled: Boolean,
    private val code: String,
    private val onEvent: (Event) -> Unit
) : @Composable() () -> Unit {

    /**
     * In the phone variant, phoneNumber and code keep their own slots.
     */
    constructor(
        phoneNumber: String,
        code: String,
        enabled: Boolean,
        onEvent: (Event) -> Unit
    ) : this(0, phoneNumber, enabled, code, onEvent)

    /**
     * The avatar variant reuses the same slots: image is stored in phoneNumber and description in
     * code.
     */
    constructor(
        image: String,
        enabled: Boolean,
        description: String,
        onEvent: (Event) -> Unit
    ) : this(1, image, enabled, description, onEvent)

    @Composable
    override fun invoke() {
        // The avatar variant gets image, enabled as the selection, description and onEvent.
        when(mode) {
            0 -> PhoneResetContent(phoneNumber, code, onEvent, enabled)
            else -> AvatarItem(phoneNumber, enabled, code, onEvent)
        }
    }

}
