/*
 * Shows the apps of one folder in Compose as a specialisation of AppsFragment. The same folder
 * view model is supplied as both the apps and the title/icon model. Dependencies come from the
 * user component on attach, with a fallback to the splash screen. A result launcher registered in
 * onCreate refreshes the view model when the edit screen started from the options menu returns OK.
 * The delete menu opens a dialog carrying the folder. onDelete removes either the whole folder,
 * finishing with an OK result, or a single app. History-screen actions also finish with an OK
 * result.
 */
package com.milanor.launchpad.ui.fragments.apps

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.apps.ManageFolderActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.binding.model.apps.AppAction
import com.milanor.launchpad.ui.binding.model.apps.FolderAppViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.ITitleIconViewModel
import com.milanor.launchpad.ui.binding.model.apps.IAppsViewModel
import com.milanor.launchpad.ui.compose.apps.FolderApp
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.dialogs.DeleteAppDialog
import com.milanor.launchpad.utils.NavigationUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

class FolderFragment : AppsFragment() {

    @Inject
    lateinit var appsRepository: IAppsRepository

    @Inject
    lateinit var settingsRepository: ISettingsRepository

    val viewModel: FolderAppViewModel by lazy {
        FolderViewModelProvider(this, 0)() as FolderAppViewModel
    }
    /**
     * A missing arguments bundle or missing key yields false, which hides the options menu.
     */
    val menuEnabled: Boolean by lazy {
        arguments?.getBoolean("menuEnabled") ?: false
    }

    /**
     * Both overrides return the same instance, so app list state and title/icon state stay in one
     * model.
     */
    override val appsViewModel: IAppsViewModel get() = viewModel

    override val titleIconViewModel: ITitleIconViewModel get() = viewModel

    override fun onAttach(context: Context) {
        // A null user component means injection cannot happen, so the activity is redirected to
        // the splash screen; super.onAttach still runs afterwards.
        when (val userComponent = (context.applicationContext as LaunchpadApplication).userComponent) {
            null -> NavigationUtils.navigateToSplash(context as Activity)
            else -> with(userComponent) {
                injectFolderFragment(this@FolderFragment)
            }
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        FolderApp(viewModel = viewModel, favoriteViewModel = favoritesViewModel)
                    }
                }
            }
        }
    }

    /**
     * Every action other than HISTORY_SCREEN is ignored here.
     */
    override fun onAction(action: Action<*, *>) {
        when (action.first) {
            AppAction.HISTORY_SCREEN -> finishWithOkResult()
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens in onCreate because activity result launchers must be registered
        // before the fragment reaches the started state.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // Only an OK result refreshes the view model; a cancelled edit leaves the shown
                // folder as it is.
                viewModel.refresh()
            }
        }
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.edit_menu -> {
                // The folder is handed over without its apps.
                val intent = Intent(context, ManageFolderActivity::class.java)
                    .putExtra("folderId", viewModel.folder.clone().also { it.apps = null })
                // The result of this launch arrives in the callback registered in onCreate.
                launcher.launch(intent)
            }
            R.id.delete_menu -> {
                val folder = viewModel.folder
                val deleteAppDialog = DeleteAppDialog()
                // The dialog reads the folder under the "delete" key.
                val argument = bundleOf("delete" to folder)
                deleteAppDialog.arguments = argument
                deleteAppDialog.show(childFragmentManager, null)
            }
            else -> return false
        }

        // Returning true marks the edit and delete items as handled; other ids fall through to
        // false.
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Edit and delete are offered only for an unlocked folder when the menuEnabled argument is
        // true.
        if (!viewModel.folder.isLocked && menuEnabled) {
            inflater.inflate(R.menu.menu_app_folder, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDelete(value: Any) {
        // The cast throws if the value is not an AppModel.
        val appModel = value as AppModel
        if (appModel.isFolder) {
            // A folder entry deletes the whole folder shown by this fragment.
            viewModel.apply {
                // The progress flag is set before the request and cleared in both the completion
                // and error callbacks.
                progressLiveData.value = true

                // On success the screen finishes with an OK result; on failure the throwable is
                // published through the view model's error value.
                viewModel.appsRepository.deleteFolder(viewModel.folder)
                    .subscribeBy(
                        onComplete = {
                            progressLiveData.value = false
                            finishWithOkResult()
                        },
                        onError = { throwable ->
                            progressLiveData.value = false
                            error.value = throwable
                        },
                    )
            }
        } else {
            // A non-folder entry is removed as a single app through the view model.
            viewModel.deleteApp(appModel)
        }
    }
}
