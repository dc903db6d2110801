/*
 * Shows the favorite apps screen. On attach it injects its dependencies from the application's
 * user component. It then inflates a data-binding layout bound to a lazily created favorites view
 * model, and fills the layout's Compose area from that model's items flow. Back presses are
 * consumed in two stages driven by the view model's expanded state. A CHANGE event from the view
 * model marks the hosting activity's result as OK.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.launchpad.binding.ViewModelAction
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.databinding.FragmentFavoriteBinding
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.repository.IFavoritesRepository
import com.milanor.launchpad.ui.binding.model.favorites.FavoriteAction
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel
import com.milanor.launchpad.ui.compose.favorites.FavoriteApps
import com.milanor.launchpad.ui.compose.theme.LaunchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class FavoriteFragment : BaseFragment() {

    @Inject
    lateinit var favoritesRepository: IFavoritesRepository

    @Inject
    lateinit var appsCoordinator: IAppsCoordinator

    /**
     * Built on first access, which happens from onCreateView or onBackPressed, after onAttach has
     * run the injection.
     */
    private val viewModel by lazy { ViewModelAction(this, 24)() as IFavoritesViewModel }

    private lateinit var binding: FragmentFavoriteBinding

    override fun onAttach(context: Context) {
        // With no user component there is nothing to inject from, so the activity is sent to the
        // splash screen instead of injecting.
        when (val userComponent = (requireActivity().application as LaunchpadApplication).userComponent) {
            null -> NavigationUtils.navigateToSplash(context as Activity)
            else -> with(userComponent) {
                injectFavoriteFragment(this@FavoriteFragment)
            }
        }
        // Called in both branches, so attachment completes even when navigation to the splash
        // screen was triggered.
        super.onAttach(context)
    }

    /**
     * Returning true consumes the back press. While expandedState is true, back only calls
     * refreshState; otherwise, while expandedFlow is true, it calls toggleExpanded; only when both
     * are false does the host handle back.
     */
    override fun onBackPressed(): Boolean = when {
        viewModel.expandedState.value -> {
            viewModel.refreshState()
            true
        }
        viewModel.expandedFlow.value -> {
            viewModel.toggleExpanded()
            true
        }
        else -> false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // The favorites section is only shown while there is at least one favorite app.
        binding.favorites.setContent {
            // collectAsState recomposes this block on every emission, so the section appears and
            // disappears as the list changes between empty and non-empty.
            val fav = viewModel.itemsFlow.collectAsState()
            if (fav.value.isNotEmpty()) {
                LaunchpadTheme {
                    Surface(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        FavoriteApps(viewModel = viewModel)
                    }
                }
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not receive events twice.
        viewModel.event.observe(viewLifecycleOwner, { action ->
            when ((action as Action<*, *>).first) {
                // A changed favorites list is reported to the host as an OK result.
                FavoriteAction.CHANGE -> {
                    requireActivity().setResult(Activity.RESULT_OK)
                }
            }
        })
    }
}
