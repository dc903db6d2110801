/*
 * Builds an alert dialog whose content is a data-bound layout with a single button. Clicks on that
 * button go to a ViewClickListener built with this dialog and kind 2.
 */
package com.milanor.launchpad.ui.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.ViewClickListener
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogSetupNotPossibleBinding

class SetupNotPossibleDialog: DialogFragment() {

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent
        super.onAttach(context)
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the AlertDialog supplies the container once setView is
        // called.
        val binding: DialogSetupNotPossibleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.dialog_setup_not_possible, null, false)
        // Lets LiveData expressions in the layout update while this fragment is alive.
        binding.lifecycleOwner = this

        // Applies the bindings at once so the view is complete before it is handed to the builder.
        binding.executePendingBindings()
        binding.button.setOnClickListener(ViewClickListener(this, 2))

        val builder = AlertDialog.Builder(requireContext())
        builder.setView(binding.root)

        val dialog = builder.create()
        // transparent window background so only the layout is drawn
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
