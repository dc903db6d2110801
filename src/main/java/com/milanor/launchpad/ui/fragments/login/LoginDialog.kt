/*
 * Login dialog: a DialogMultiEditor whose view model comes from LoginDialogViewModelFactory and is
 * scoped to this dialog.
 */
package com.milanor.launchpad.ui.fragments.login

import androidx.lifecycle.ViewModelProvider

class LoginDialog : DialogMultiEditor() {

    override val viewModel: IDialogMultiEditorViewModel by lazy {
        ViewModelProvider(this, LoginDialogViewModelFactory())[LoginDialogViewModel::class.java]
    }
}
