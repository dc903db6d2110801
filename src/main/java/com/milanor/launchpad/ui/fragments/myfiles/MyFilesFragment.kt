/*
 * Shows the top-level "My files" screen in Compose. onCreateView hosts MyFiles inside the app
 * theme, fed by a view model built from the files-config repository and the injected cloud
 * managers. The view model drives the rest: cloudServicesOffered toggles a settings menu item,
 * openDriveEvent starts FilesActivity for one drive, and error goes to MyFilesFragmentCallbacks.
 * Injection in onAttach has to happen before the lazy view model is first read.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.myfiles.FileServicesActivity
import com.milanor.launchpad.activity.myfiles.FilesActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.repository.IFilesConfigRepository
import com.milanor.launchpad.ui.binding.model.files.IMyFilesViewModel
import com.milanor.launchpad.ui.binding.model.files.MyFilesViewModel
import com.milanor.launchpad.ui.binding.model.files.MyFilesViewModelFactory
import com.milanor.launchpad.ui.compose.files.MyFiles
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.initActionBar
import com.milanor.launchpad.utils.NavigationUtils
import com.tallalio.cloud.integration.business.base.CloudManager
import javax.inject.Inject

open class MyFilesFragment : BaseFragment() {

    @Inject lateinit var filesConfigRepository: IFilesConfigRepository
    @Inject lateinit var cloudManagers: Map<Drive, @JvmSuppressWildcards CloudManager>

    /**
     * Its result callback is empty, so nothing changes on this screen when FileServicesActivity
     * returns.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>
    final override val screenTitle: String
        get() = getString(R.string.my_files)

    /**
     * The factory is used only while no MyFilesViewModel is stored for this fragment; later reads
     * get the same instance.
     */
    val myFilesViewModel: IMyFilesViewModel by lazy {
        ViewModelProvider(
            this,
            MyFilesViewModelFactory(
                filesConfigRepository,
                cloudManagers
            )
        ).get(MyFilesViewModel::class.java)
    }

    open fun openDrive(drive: Drive) {
        val context = requireContext()
        val bundle = Bundle()
        // The key "drive" has the same value as FilesFragment.DRIVE.
        bundle.putSerializable("drive", drive)
        val intent = Intent(context, FilesActivity::class.java)
        intent.putExtras(bundle)
        // Each drive opens as a separate activity, not as a fragment on this back stack.
        context.startActivity(intent)
    }

    final override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.settings_menu -> {
            // Opens the file-services settings through the launcher so it is started as an
            // activity for result.
            launcher.launch(Intent(activity, FileServicesActivity::class.java))
            true
        }
        else -> false
    }

    final override fun onPrepareMenu(menu: Menu) {
        // The settings item shows only while cloudServicesOffered holds true; a null value hides it.
        menu.findItem(R.id.settings_menu).isVisible = myFilesViewModel.cloudServicesOffered.value ?: false
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)

        inflater.inflate(R.menu.menu_my_files, menu)
    }

    final override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication)
            .userComponent
            ?.injectMyFilesFragment(this)
            ?: apply {
                // Without a userComponent nothing is injected, so reading myFilesViewModel later
                // would hit uninitialized lateinit fields.
                NavigationUtils.navigateToSplash(context as Activity)
            }

        super.onAttach(context)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result is discarded; the launcher exists only to start FileServicesActivity.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).also {

        // The composition runs after the view is attached, and MyFiles reads myFilesViewModel from
        // there.
        it.setContent {
            launchpadTheme {
                Surface {
                    MyFiles(myFilesViewModel)
                }
            }
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initActionBar()

        // Any change rebuilds the options menu so onPrepareOptionsMenu re-reads cloudServicesOffered.
        myFilesViewModel.cloudServicesOffered.observe(viewLifecycleOwner, Observer { shown ->
            activity?.invalidateOptionsMenu()
        })

        myFilesViewModel.openDriveEvent.observe(viewLifecycleOwner, Observer { drive ->
            openDrive(drive)
        })

        // context?.let skips the error handler once the fragment is detached from its context.
        myFilesViewModel.error.observe(viewLifecycleOwner, Observer { model ->
            context?.let { MyFilesFragmentCallbacks(this, 2)(model) }
        })
    }
}
