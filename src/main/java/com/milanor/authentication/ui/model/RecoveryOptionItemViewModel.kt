/*
 * One selectable password-recovery option. It maps its RecoveryType to a title string and an icon
 * drawable, and passes each ResetPasswordEvent on to the itemClick callback. Both when expressions
 * have no else branch, so a new RecoveryType must be added to both before the code compiles.
 */
package com.milanor.authentication.ui.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.launchpad.android.R

class RecoveryOptionItemViewModel(
    val type: RecoveryType,
    itemClick: RecoveryOptionItemViewModel.() -> Unit
) : EventViewModel(), IRecoveryOptionItemViewModel {

    @get:StringRes
    override val titleRes: Int
        get() = when (type) {
            RecoveryType.PHONE -> R.string.sms_option
            RecoveryType.EMAIL -> R.string.email_option
            RecoveryType.QUESTION -> R.string.questions_option
        }

    @get:DrawableRes
    override val icon: Int
        get() = when (type) {
            RecoveryType.PHONE -> R.drawable.ic_sms_option
            RecoveryType.EMAIL -> R.drawable.ic_email_option
            RecoveryType.QUESTION -> R.drawable.ic_question_option
        }

    init {
        // The qualified this passes the item itself as the receiver, so the callback can tell
        // which option was picked.
        subscribeEvent<ResetPasswordEvent> { itemClick(this@RecoveryOptionItemViewModel) }
    }
}
