package com.milanor.authentication.ui.model

import androidx.databinding.ObservableField

class LoginFieldSupplier : () -> ObservableField<String> {

    val viewModel: LoginViewModel
    val kind: Int

    constructor(viewModel: LoginViewModel, kind: Int) {
        this.viewModel = viewModel
        this.kind = kind
    }

    /**
     * Each call creates a new field. A null username is seeded as "", so the
     * field never starts out null.
     */
    override fun invoke(): ObservableField<String> {
       return when(kind) {
           0 -> {
               ObservableField<String>(viewModel.loginCoordinator.username ?: "")
           }
           else -> {
               ObservableField<String>(viewModel.loginCoordinator.school.settingsCode)
           }
       }
    }
}
