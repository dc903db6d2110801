/*
 * Shows the history screen as Compose content inside a fragment and routes its back presses and
 * view-model streams. onAttach injects dependencies from the user component and looks for an
 * IHistoryDelegate, first in the parent fragment and then in the host context. onBackPressed
 * collapses the expanded state before handing off to that delegate. Once the view exists,
 * view-model events go to HistoryActionHandler and errors are shown as toasts.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import app.launchpad.binding.ViewModelAction
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IHistoryRepository
import com.milanor.launchpad.ui.binding.model.history.IHistoryViewModel
import com.milanor.launchpad.ui.compose.history.History
import com.milanor.launchpad.ui.compose.theme.LaunchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.showToast
import javax.inject.Inject

/**
 * Hosts the history screen; its open, close and message events go to HistoryActionHandler.
 */
class HistoryFragment : BaseFragment() {

    // region assisted
    @Inject
    lateinit var historyRepository: IHistoryRepository

    @Inject
    lateinit var historyManager: IHistoryManager

    @Inject
    lateinit var appsRepository: IAppsRepository

    @Inject
    lateinit var appsCoordinator: IAppsCoordinator

    // endregion

    private val viewModel by lazy { ViewModelAction(this, 25)() as IHistoryViewModel }

    /**
     * Set in onAttach. If neither the parent fragment nor the host implements IHistoryDelegate, it
     * stays unset, and reading it in onBackPressed throws UninitializedPropertyAccessException.
     */
    lateinit var historyDelegate: IHistoryDelegate

    // region BaseFragment

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the injected fields already hold values when
        // the base class attaches. With no user component, the context is cast to Activity and
        // sent to the splash screen.
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        when {
            userComponent != null -> userComponent.injectHistoryFragment(this)
            else -> NavigationUtils.navigateToSplash(context as Activity)
        }
        when (val parent = parentFragment) {
            is IHistoryDelegate -> historyDelegate = parent
            else -> if (context is IHistoryDelegate) historyDelegate = context
        }
        super.onAttach(context)
    }

    override fun onBackPressed(): Boolean {
        // While expandedState reads true, back only calls toggleExpanded. onHistoryClosed runs
        // only when it reads false, and both paths return true.
        when {
            viewModel.expandedState.value -> viewModel.toggleExpanded()
            else -> historyDelegate.onHistoryClosed()
        }
        return true
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LaunchpadTheme {
                Surface {
                    History(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers use viewLifecycleOwner, so they stop with the view, and a recreated view
        // registers its own observers against a fresh owner.
        viewModel.event.observe(viewLifecycleOwner, HistoryActionHandler(this, 0))
        viewModel.error.observe(viewLifecycleOwner) {
            // The view model posts the error's message text.
            requireContext().showToast(it.toString())
        }
    }

    // endregion

}
