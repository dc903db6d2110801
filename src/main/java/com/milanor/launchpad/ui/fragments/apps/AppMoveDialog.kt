/*
 * Shows a bottom sheet that lists the folders an app can be moved to, built from the AppModel
 * passed in the fragment arguments. onAttach injects the repository and resource manager and picks
 * the delegate to notify. The lazily made FolderMoveViewModel needs both the injection and the
 * arguments. onCreateView binds that view model to the inflated layout. onStart sets the sheet's
 * starting height and watches the view model: a move event notifies the delegate and closes the
 * sheet, while an error only closes it.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.adapter.FolderMoveAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DialogMoveFolderBinding
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.apps.FolderMoveViewModel
import com.milanor.launchpad.ui.binding.model.apps.FolderMoveViewModelFactory
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.isLandscape
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

class AppMoveDialog : BottomSheetDialogFragment() {

    companion object

    @Inject
    lateinit var appsRepository: IAppsRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    private lateinit var binding: DialogMoveFolderBinding

    /**
     * Told after a successful move; onAttach sets it to the parent fragment if that implements the
     * interface, otherwise to the host activity if that does, and otherwise leaves it null.
     */
    var appMovedDelegate: IAppMovedDelegate? = null

    private val viewModel by lazy {
        // Scoped to this dialog, so the factory runs only when no FolderMoveViewModel is stored
        // yet; it is first read in onCreateView, so injection must be done before then.
        ViewModelProvider(
            this,
            FolderMoveViewModelFactory(appsRepository, resourceManager, requireArguments().let {
                // The app to move comes under "move_folder_app"; without it this throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed overload is used; older releases fall back to the
                    // generic one.
                    it.getParcelable("move_folder_app", AppModel::class.java)
                } else {
                    it.getParcelable<AppModel>("move_folder_app")
                }
            }!!)
        )[FolderMoveViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach; with no user component the injected fields stay
        // unset and the app goes back to the splash screen.
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        if (userComponent != null) {
            userComponent.injectAppMoveDialog(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }

        when (val parent = parentFragment) {
            is IAppMovedDelegate -> {
                appMovedDelegate = parent
            }

            else -> {
                if (context is IAppMovedDelegate) {
                    appMovedDelegate = context
                }
            }
        }

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val moveFolderBinding = DataBindingUtil
            .inflate<DialogMoveFolderBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_move_folder,
                container,
                false,
                null,
            )

        // The binding needs a lifecycle owner so LiveData in the layout updates; reading viewModel
        // here is what creates it.
        binding = moveFolderBinding.apply {
            lifecycleOwner = this@AppMoveDialog
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = FolderMoveAdapter(requireContext())
            viewModel = this@AppMoveDialog.viewModel
        }

        return moveFolderBinding.root
    }

    override fun onStart() {
        super.onStart()

        // The sheet's container is the parent of the inflated root, so this only works after the
        // dialog has added the view, which is why it runs in onStart.
        val container = binding.root.parent as View
        val behavior = BottomSheetBehavior.from(container)

        behavior.state = when (isLandscape(requireContext())) {
            true -> BottomSheetBehavior.STATE_EXPANDED
            false -> BottomSheetBehavior.STATE_COLLAPSED
        }

        // Both observers use the dialog itself as owner, so they stop when it is destroyed.
        viewModel.event.observe(this) {
            appMovedDelegate?.onAppMoved()
            dismiss()
        }
        viewModel.error.observe(this) {
            dismiss()
        }
    }

}
