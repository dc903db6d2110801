/*
 * Shows a class's details in a bottom sheet that opens fully expanded. onAttach injects the
 * repository. A ClassInfoViewModel is then built lazily from that repository and the dialog's
 * arguments, and bound into the layout. Events from the view model that are click listeners get
 * invoked with this dialog's root view.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogClassInfoBinding
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.classes.ClassInfoViewModel
import com.milanor.launchpad.ui.binding.model.classes.IClassInfoViewModel
import com.milanor.launchpad.utils.NavigationUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class ClassInfoDialog : BottomSheetDialogFragment() {
    companion object

    @Inject
    internal lateinit var backpackRepository: IBackpackRepository

    private lateinit var binding: DialogClassInfoBinding
    /**
     * Lazy so construction waits until onAttach has injected backpackRepository and arguments are
     * set. A missing "class_id" throws through !!, and a missing "console" reads as false. The
     * view model is a plain field, so it lives and dies with this dialog instance.
     */
    private val viewModelLazy: Lazy<IClassInfoViewModel> = lazy {
        val args = requireArguments()
        ClassInfoViewModel(backpackRepository, args.getString("class_id")!!, args.getBoolean("console"))
    }

    private val classInfoViewModel: IClassInfoViewModel
        get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        userComponent?.injectClassInfoDialog(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_class_info, container, false)
        // The fragment itself, not its view lifecycle, is the binding's lifecycle owner.
        binding.lifecycleOwner = this
        binding.viewModel = classInfoViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            // MATCH_PARENT is -1, the behavior's no-limit value, so the sheet is not width-capped.
            maxWidth = MATCH_PARENT
        }

        // Event types other than View.OnClickListener are ignored.
        classInfoViewModel.event.observe(this) {
            when (it) {
                is View.OnClickListener -> it.onClick(requireView())
            }
        }
    }
}
