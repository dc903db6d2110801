/*
 * Supplies a new ObservableField seeded from the view model's stored login values. Kind 0 copies
 * loginUsername and any other kind copies loginSchoolCode, and each call creates a separate field.
 */
package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField

class ForgotPasswordFieldSupplier : () -> ObservableField<String> {

    val viewModel: ForgotPasswordViewModel
    val kind: Int

    constructor(viewModel: ForgotPasswordViewModel, kind: Int) {
        this.viewModel = viewModel
        this.kind = kind
    }

    override fun invoke(): ObservableField<String> {
        return when (kind) {
            0 -> ObservableField<String>(viewModel.loginUsername)
            else -> ObservableField<String>(viewModel.loginSchoolCode)
        }
    }
}
