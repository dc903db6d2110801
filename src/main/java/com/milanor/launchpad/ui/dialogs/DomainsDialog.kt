/*
 * Shows a list of domains in a data-bound layout inside an AlertDialog with a transparent window.
 * On attach, the application component is given this dialog for injection. The lazily created
 * IDomainsViewModel is bound in onCreateDialog, and its events go to a ViewModelEventHandler from
 * onStart. Dismissal is also passed on to the view model.
 */
package com.milanor.launchpad.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.ui.model.IDomainsViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.adapter.DomainAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogDomainsBinding
import com.milanor.launchpad.manager.base.ViewModelEventHandler
import app.launchpad.binding.ViewModelAction

class DomainsDialog : DialogFragment() {

    /**
     * lateinit, so it must be set before its first read; onAttach hands this dialog to the
     * application component for injection.
     */
    lateinit var loginCoordinator: ILoginCoordinator

    /**
     * Created once, on first read, by casting the result of ViewModelAction to IDomainsViewModel;
     * onCreateDialog performs the first read.
     */
    private val viewModel by lazy { ViewModelAction(this, 18)() as IDomainsViewModel }

    /**
     * Injection runs before super.onAttach, so the members are in place before the superclass
     * attach logic and every later callback.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectDomainsDialog(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DataBindingUtil.inflate<DialogDomainsBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_domains,
            null,
            false
        ).apply {
            lifecycleOwner = this@DomainsDialog

            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.adapter = DomainAdapter(requireContext())

            viewModel = this@DomainsDialog.viewModel

            // Forces the bindings to apply before the dialog is built, so the list is populated
            // when it first shows.
            executePendingBindings()
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.root)
            .create()
            .apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal, so the view model is told each time this dialog closes.
        viewModel.onDismiss()
    }

    override fun onStart() {
        super.onStart()

        viewModel.event.observe(this) { ViewModelEventHandler(this, 27)(it) }
    }

    companion object
}
