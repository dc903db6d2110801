/*
 * Shows one announcement taken from the fragment arguments, through a view model built from the
 * injected backpack repository, that announcement and a console flag. It acts as an expiry
 * delegate by forwarding onExpire to the view model, and it reads its screen title from the view
 * model. Injection in onAttach must finish before anything touches the lazy view model.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AnnouncementBinding
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementViewModel
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementViewModel
import com.milanor.launchpad.ui.dialogs.IExpireDelegate
import com.milanor.launchpad.ui.fragments.apps.ObserverCallback
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class AnnouncementFragment: BaseFragment(), IExpireDelegate {

    companion object

    @Inject
    lateinit var backpackRepository: IBackpackRepository

    /**
     * ViewModelProvider returns the stored instance across configuration changes, so the factory's
     * arguments are used only on first creation. requireArguments throws IllegalStateException
     * without arguments, and the !! throws when "announcement" is missing; an absent "console"
     * flag means false.
     */
    private val viewModel: IAnnouncementViewModel by lazy {
        ViewModelProvider(this, AnnouncementViewModelFactory(
            backpackRepository,
            @Suppress("DEPRECATION") requireArguments().getParcelable<Announcement>("announcement")!!,
            arguments?.getBoolean("console") ?: false
        ))[AnnouncementViewModel::class.java]
    }

    override val networkViewModel get() = viewModel

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectAnnouncementFragment(this) ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onExpire() {
        viewModel.expire()
    }

    /**
     * Reading the title forces the lazy view model, so it fails with
     * UninitializedPropertyAccessException if read before injection in onAttach.
     */
    override val screenTitle: String
        get() = viewModel.title

    // Create
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<AnnouncementBinding>(inflater, R.layout.fragment_announcement, container, false)
        // The view lifecycle owner stops binding updates once the view is destroyed, even though
        // the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.event.observe(viewLifecycleOwner, ObserverCallback(this, 7))
    }
}
