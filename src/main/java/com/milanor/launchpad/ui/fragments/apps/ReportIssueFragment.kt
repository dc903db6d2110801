package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.apps.ReportViewModel
import com.milanor.launchpad.ui.compose.apps.Report
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class ReportIssueFragment: BaseFragment() {

    @Inject
    lateinit var appsRepository: IAppsRepository

    /**
     * The screen title comes from a string resource, so it follows the device locale.
     */
    override fun getScreenTitle(): String {
        return getString(R.string.report_issues)
    }

    override fun onAttach(context: Context) {
        val component = (context.applicationContext as LaunchpadApplication).userComponent
        // With no userComponent nothing is injected and the host activity goes to the splash
        // screen.
        if (component != null) {
            component.injectReportIssueFragment(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }

        super.onAttach(context)
    }

    /**
     * Lazy so the view model is created after injection in onAttach. Touching it when
     * userComponent was null throws on the unset lateinit.
     */
    private val viewModel by lazy { ReportViewModel(appsRepository) }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    // This Surface keeps default colors, unlike the transparent one used by the
                    // dialog version.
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

        // Observing with viewLifecycleOwner ties the observers to the view. They stop when the
        // view is destroyed and are added fresh when it is recreated.
        viewModel.error.observe(viewLifecycleOwner) { error ->
            error?.let { e ->
                Toast.makeText(requireContext(), e.toString(), Toast.LENGTH_LONG).show()
            }
        }

        viewModel.event.observe(viewLifecycleOwner) { event ->
            event?.let { e ->
                when (e) {
                    ReportViewModel.Event.Close -> {
                    }
                }
            }
        }
    }

    companion object
}
