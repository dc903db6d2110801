/*
 * Shows the issue-report screen for one app as a dialog with a transparent window, drawn in
 * Compose by Report. onAttach injects the repositories from the user component, or sends the
 * activity to the splash screen when there is no component. The view model is built on first use
 * from the injected repository and the AppModel in the arguments, so it must not be read before
 * onAttach has run. onStart clears the window background and starts observing the view model's
 * error and event streams, passing updates to ReportIssueDialogCallbacks.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.apps.ReportViewModel
import com.milanor.launchpad.ui.binding.model.apps.ReportViewModelFactory
import com.milanor.launchpad.ui.compose.apps.Report
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class ReportIssueDialog: DialogFragment() {

    @Inject
    lateinit var appsRepository: IAppsRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * ViewModelProvider returns the instance it already holds for this dialog, so the factory and
     * the argument lookup only take effect the first time a model is made.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ReportViewModelFactory(appsRepository, requireArguments().let {
            // The app to report comes under "report_app"; without it this throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("report_app", AppModel::class.java)
            } else {
                it.getParcelable<AppModel>("report_app")
            }
        }!!))[ReportViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        val component = (context.applicationContext as LaunchpadApplication).userComponent
        if (component != null) {
            component.injectReportIssueDialog(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }

        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    // The transparent surface lets the cleared window background show through
                    // around the report content.
                    Surface(color = Color.Transparent, contentColor = MaterialTheme.colorScheme.onSurface) {
                        Report(viewModel = viewModel)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        viewModel.error.observe(this, ReportIssueDialogCallbacks(this, 0)::invoke)
        // A sent report posts no message; errors post theirs and are handled above.
        viewModel.event.observe(this) { if (it == null) ReportIssueDialogCallbacks(this, 1)(it) }
    }

    companion object
}
