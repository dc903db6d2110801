/*
 * Shows account choices in a data-bound layout holding a vertical list backed by AccountAdapter,
 * hosted in a plain AlertDialog with a transparent window. The AccountsViewModel is created
 * lazily, is bound into the layout in onCreateDialog, and has its events forwarded to a
 * ViewModelEventHandler from onStart. newInstance packs the extension and the options into the
 * fragment arguments under "extension" and "options".
 */
package com.milanor.launchpad.ui.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.AccountAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogAccountsBinding
import com.milanor.launchpad.manager.base.ViewModelEventHandler
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.ui.binding.model.AccountsViewModel

class AccountsDialog : DialogFragment() {
    /**
     * Built once, on first read, from a supplier cast to a function returning AccountsViewModel;
     * the first read happens in onCreateDialog, which runs before onStart.
     */
    private val viewModel by lazy(AccountsDialogSupplier(this, 0) as () -> AccountsViewModel)
    /**
     * Each of these two values is computed once, on first read, from the same supplier type with a
     * different index.
     */
    val lazyAccountsList = lazy(AccountsDialogSupplier(this, 1) as () -> SsoExtension)
    val lazyDetails = lazy(AccountsDialogSupplier(this, 2) as () -> Bundle?)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with no parent and is not attached, because the AlertDialog built
        // below hosts it.
        val binding = DataBindingUtil.inflate<DialogAccountsBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_accounts,
            null,
            false
        ).apply {
            lifecycleOwner = this@AccountsDialog

            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = AccountAdapter(requireContext())

            viewModel = this@AccountsDialog.viewModel

            // Applies the bound values now, so the list and the fields are filled before the
            // dialog first shows.
            executePendingBindings()
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
            .apply {
                // Clears the window's default background so only the layout's own background is
                // visible.
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    override fun onStart() {
        super.onStart()

        viewModel.event.observe(this) { ViewModelEventHandler(this, 26)(it) }
    }

    companion object {
        @JvmStatic
        fun newInstance(extension: SsoExtension?, options: Bundle?) =
            AccountsDialog().apply {
                arguments = bundleOf(
                    "extension" to extension,
                    "options" to options
                )
            }
    }
}
