/*
 * Shows the console screen as Jetpack Compose content inside a fragment. onAttach first asks the
 * application's user component to fill backpackRepository. The view model is built from that
 * repository only when the composition in onCreateView first reads it, so injection must have run
 * by then. ViewModelProvider stores the ConsoleViewModel with this fragment as owner, so the same
 * instance reaches ConsoleScreen after configuration changes.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.classes.ConsoleViewModel
import com.milanor.launchpad.ui.binding.model.classes.ConsoleViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.IConsoleViewModel
import com.milanor.launchpad.ui.compose.classes.ConsoleScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class ConsoleFragment : BaseFragment() {

    private val viewModel: IConsoleViewModel by lazy {
        // The factory is used only when no ConsoleViewModel is stored for this fragment yet. Later
        // reads get the stored instance, so the repository given at first creation is the one
        // kept.
        ViewModelProvider(this, ConsoleViewModelFactory(backpackRepository))[ConsoleViewModel::class.java]
    }

    @Inject
    lateinit var backpackRepository: IBackpackRepository

    // Inject dependencies; without a user component, go back to the splash screen
    override fun onAttach(context: Context) {
        // The cast requires the application object to be a LaunchpadApplication; userComponent may
        // be null, which the branch below handles.
        val core = (context.applicationContext as LaunchpadApplication).userComponent
        if (core != null) {
            core.injectConsoleFragment(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }
        // On the injected path, the field is already set when the base class's onAttach runs.
        super.onAttach(context)
    }

    // Create a Compose UI for this view
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        ConsoleScreen(viewModel = viewModel)
                    }
                }
            }
        }
    }

    // Title of this screen
    override val screenTitle: String get() {
        return getString(R.string.my_classes)
    }
}
