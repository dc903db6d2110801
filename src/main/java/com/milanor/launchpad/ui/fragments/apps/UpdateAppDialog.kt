/*
 * Dialog for updating an app, built on ManageAppDialog: onAttach injects repositories and resolves
 * which object to notify, the lazily created view model reads the AppModel from the arguments, and
 * onReady reports completion to that delegate. Injection and delegate lookup must happen before
 * the view model is first read.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IHistoryRepository
import com.milanor.launchpad.ui.binding.model.dialog.AppDialogViewModel
import com.milanor.launchpad.ui.binding.model.dialog.UpdateAppViewModel
import com.milanor.launchpad.ui.binding.model.dialog.UpdateAppViewModelFactory
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class UpdateAppDialog : ManageAppDialog<UpdateAppViewModel>() {

    /**
     * Created only on first access, so the injected repositories and resource manager must already
     * be set by onAttach.
     */
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            UpdateAppViewModelFactory(appsRepository, historyRepository, resourceManager, requireArguments().let {
                // The app to edit comes under "nu.application.key"; without it this throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("nu.application.key", AppModel::class.java)
                } else {
                    it.getParcelable<AppModel>("nu.application.key")
                }
            }!!)
        )[UpdateAppViewModel::class.java]
    }

    @Inject
    lateinit var resourceManager: IResourceManager

    @Inject
    lateinit var historyRepository: IHistoryRepository

    @Inject
    lateinit var appsRepository: IAppsRepository

    lateinit var updateAppDelegate: IUpdateAppDelegate

    /**
     * Injection runs before super.onAttach; when there is no user component, the code navigates to
     * the splash screen instead, which needs the context to be an Activity, and the injected
     * fields stay unset.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectUpdateAppDialog(
            this
        ) ?: NavigationUtils.navigateToSplash(
            context as Activity
        )
        // A parent fragment implementing IUpdateAppDelegate takes precedence over the host
        // context; if neither implements it, the delegate stays uninitialised and onReady throws.
        if (parentFragment != null && parentFragment is IUpdateAppDelegate) {
            updateAppDelegate = parentFragment as IUpdateAppDelegate
        } else if (context is IUpdateAppDelegate) {
            updateAppDelegate = context
        }

        super.onAttach(context)
    }

    override fun onReady() {
        updateAppDelegate.onAppUpdated()
    }

    companion object

}
