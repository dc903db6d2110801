/*
 * A dialog for creating an app. When attached, it takes its repository and resource manager from
 * the signed-in user's component, or sends the user to the splash screen if there is none. It
 * builds its view model lazily from those injected parts. Once the dialog is ready, it tells a
 * delegate, found in the parent fragment or the host activity, that the app was created.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.dialog.AppDialogViewModel
import com.milanor.launchpad.ui.binding.model.dialog.CreateAppViewModel
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class CreateAppDialog : ManageAppDialog<CreateAppViewModel>() {

    @Inject
    internal lateinit var appsRepository: IAppsRepository

    @Inject
    internal lateinit var resourceManager: IResourceManager

    lateinit var createAppDelegate: ICreateAppDelegate

    /**
     * lazy delays construction until viewModel is first read, after onAttach has injected both
     * fields.
     */
    private val createAppViewModel by lazy {
        CreateAppViewModel(appsRepository, resourceManager)
    }

    override fun onAttach(context: Context) {

        val component = (context.applicationContext as LaunchpadApplication).userComponent

        if (component != null) {
            component.injectCreateAppDialog(this)
        } else {

            // The fields stay uninitialized here and onAttach carries on; this cast assumes the
            // context is an Activity.
            NavigationUtils.navigateToSplash(context as Activity)
        }

        // The delegate is the parent fragment if it implements it, otherwise the host activity
        if (parentFragment is ICreateAppDelegate) {

            // The parent fragment is checked first, so it wins when both it and the activity
            // implement the interface.
            createAppDelegate = parentFragment as ICreateAppDelegate
        } else if (context is ICreateAppDelegate) {

            createAppDelegate = context
        }

        super.onAttach(context)
    }

    override val viewModel: CreateAppViewModel
        get() = createAppViewModel

    override fun onReady() {

        // If neither parent nor activity implemented the interface, the field is unset and this
        // throws UninitializedPropertyAccessException.
        createAppDelegate.onAppCreated()
    }
}
