/*
 * Supplies one of three objects for an AccountsDialog on each invoke, chosen by the kind fixed at
 * construction: a view model, the SSO extension argument, or the options bundle.
 */
package com.milanor.launchpad.ui.dialogs

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.ui.binding.model.AccountsViewModel
import com.milanor.launchpad.ui.binding.model.AccountsViewModelFactory

class AccountsDialogSupplier(private val dialog: AccountsDialog, private val kind: Int): () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Scoped to the dialog, so repeated calls return the same view model instance.
            0 -> ViewModelProvider(dialog, AccountsViewModelFactory(dialog.lazyAccountsList.value)).get(AccountsViewModel::class.java)
            // The trailing !! throws when the arguments or the "extension" entry are missing.
            1 -> dialog.arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("extension", SsoExtension::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<SsoExtension>("extension")
                }
            }!!
            else -> dialog.arguments?.getBundle("options")
        }
    }
}
