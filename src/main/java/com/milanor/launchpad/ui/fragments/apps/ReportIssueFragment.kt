/*
 * Shows the same issue-report screen as ReportIssueDialog, but as a full fragment inside
 * BaseFragment with its own screen title. onAttach injects the apps repository from the user
 * component or, without one, sends the activity to the splash screen. The view model is made
 * lazily from that repository and the AppModel stored under "report_app". It is first read in
 * onCreateView, after injection has happened. Once the view exists, error and event updates are
 * passed to ReportIssueFragmentCallbacks.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.apps.ReportViewModel
import com.milanor.launchpad.ui.binding.model.apps.ReportViewModelFactory
import com.milanor.launchpad.ui.compose.apps.Report
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class ReportIssueFragment: BaseFragment() {

    @Inject
    lateinit var appsRepository: IAppsRepository

    /**
     * Resolved through getString, so this only works while the fragment is attached to a context.
     */
    override val screenTitle: String
        get() = getString(R.string.report_issues)

    override fun onAttach(context: Context) {
        val component = (context.applicationContext as LaunchpadApplication).userComponent
        if (component != null) {
            component.injectReportIssueFragment(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }

        super.onAttach(context)
    }

    /**
     * ViewModelProvider keys the model to this fragment, so it outlives re-creation of the view,
     * and the factory runs only when no instance exists yet.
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

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        Report(
                            viewModel = viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // re-created view does not stack duplicates.
        viewModel.error.observe(viewLifecycleOwner, ReportIssueFragmentCallbacks(this, 0)::invoke)
        // A sent report posts no message; errors post theirs and are handled above.
        viewModel.event.observe(viewLifecycleOwner) { if (it == null) ReportIssueFragmentCallbacks(this, 1)(it) }
    }

    companion object
}
