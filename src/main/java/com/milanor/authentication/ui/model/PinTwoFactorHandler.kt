/*
 * Maps PIN edits, submit and a PIN length check onto PinTwoFactorViewModel.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.ui.event.PinChangeEvent

// Shared callback for PinTwoFactorViewModel; caseIndex selects which handler runs.
class PinTwoFactorHandler(private val viewModel: PinTwoFactorViewModel, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> viewModel.pin.set((it as PinChangeEvent).pin)
            1 -> viewModel.submit()

            else -> {
                // Progress is true only for a non-null, non-blank PIN of exactly six characters:
                // "123456" gives true, while "12345" or null gives false.
                viewModel.progress.value = viewModel.pin.get()?.run { !isBlank() && length == 6 } ?: false
            }

        }
        return Unit
    }
}
