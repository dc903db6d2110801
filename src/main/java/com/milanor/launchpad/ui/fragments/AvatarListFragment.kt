package com.milanor.launchpad.ui.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.SaveButtonMenuItemBinding
import com.milanor.launchpad.repository.IAvatarRepository
import com.milanor.launchpad.ui.binding.model.settings.AvatarListViewModel
import com.milanor.launchpad.ui.binding.model.settings.AvatarListViewModelFactory
import com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel
import com.milanor.launchpad.ui.compose.settings.avatar.AvatarScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.changeFragmentPadding
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.isTablet
import javax.inject.Inject

/**
 * Shows the list of avatars the user can choose from.
 */
class AvatarListFragment: BaseFragment() {

    // User manager.
    @Inject
    lateinit var userManager: IUserManager

    // Avatar Repository.
    @Inject
    lateinit var avatarRepository: IAvatarRepository

    /** ViewModel */
    private val viewModel: IAvatarListViewModel by lazy {
        // Lazy so the injected fields are set first; reading this before onAttach injects throws
        // UninitializedPropertyAccessException.
        ViewModelProvider(this, AvatarListViewModelFactory(userManager, avatarRepository)).get(AvatarListViewModel::class.java)
    }

    /**
     * Returns the same instance as viewModel, so network state and screen state stay one object.
     */
    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel


    /**
     * This is where Fragment attaches to the activity.
     *
     * @param context Context of the fragment.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectAvatarListFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        // Injection runs before super.onAttach. If userComponent is null, nothing is injected, the
        // app goes to splash, and the lateinit fields stay unset.
        super.onAttach(context)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            launchpadTheme {
                Surface {
                    AvatarScreen(viewModel)
                }
            }
        }
        return composeView
    }

    /**
     * Called once the fragment's view has been created.
     *
     * @param view                 Root view of the fragment.
     * @param savedInstanceState   saved Bundle for fragment which could be null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireContext().isTablet()) {
            // Padding is adjusted only on tablets; phones keep the default padding.
            changeFragmentPadding(null)
        }

        // Observe the event changes of the view model
        viewModel.event.observe(viewLifecycleOwner, ::viewModelEventHandler)
    }

    override val screenTitle: String
        get() = getString(R.string.change_profile_picture)

    /**
     * The picture was saved, so the screen closes.
     */
    private fun viewModelEventHandler(event: Any?) {
        finishWithOkResult()
    }

    /**
     * Create options menu for Save.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate menu.
        inflater.inflate(R.menu.menu_save, menu)

        // Inflate the save button binding.
        val binding = DataBindingUtil.inflate<SaveButtonMenuItemBinding>(
            LayoutInflater.from(context),
            R.layout.save_button_menu_item,
            null,
            false,
            null)

        // Setup the binding variables.
        binding.lifecycleOwner = this
        // The save button shares the screen's view model, so both observe one state.
        binding.viewModel = viewModel

        // Get the save menu item.
        val item = menu.findItem(R.id.save)
        // The bound layout is shown in place of the item's default rendering.
        item.actionView = binding.root
    }
}
