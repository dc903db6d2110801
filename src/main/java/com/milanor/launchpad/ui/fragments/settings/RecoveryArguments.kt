package com.milanor.launchpad.ui.fragments.settings

import android.os.Bundle
import androidx.core.os.bundleOf
import com.milanor.authentication.network.model.RecoveryType

/**
 * Adds the server's answer for [recoveryType] under the key its recovery screen reads: the e-mail
 * address, the phone number, or the questions.
 */
fun Bundle.withRecovery(recoveryType: Any?, payload: Any?): Bundle = apply {
    putAll(
        bundleOf(
            when (recoveryType) {
                RecoveryType.EMAIL -> "email"
                RecoveryType.PHONE -> "phoneNumber"
                else -> "questions"
            } to payload
        )
    )
}
