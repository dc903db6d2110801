/*
 * Shows the feedback screen. Dependencies are injected on attach, and a feedback view model is
 * built lazily from them and bound to the layout. Opening the screen is logged. The fragment
 * watches the view model's update stream: a VIEW action opens the app's store page, or shows a
 * toast when no app can handle it. Every update then ends the hosting activity.
 */
package com.milanor.launchpad.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.FeedbackBinding
import com.milanor.launchpad.manager.IFeedbackManager
import com.milanor.launchpad.ui.binding.model.FeedbackActionType
import com.milanor.launchpad.ui.binding.model.FeedbackViewModel
import com.milanor.launchpad.ui.binding.model.FeedbackViewModelFactory
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.showToast
import javax.inject.Inject

class FeedbackFragment : BaseFragment() {
    @Inject lateinit var userManager: IUserManager
    @Inject lateinit var feedbackManager: IFeedbackManager
    @Inject lateinit var resourceManager: IResourceManager

    /**
     * Built on first read, which happens in onCreateView; the injected managers must already be
     * set by then or the lateinit access throws.
     */
    private val viewModel by lazy {
        FeedbackViewModelFactory(userManager, feedbackManager, eventManager, resourceManager).let {
            ViewModelProvider(this, it).get(FeedbackViewModel::class.java)
        }
    }

    override val screenTitle: String
        get() = getString(R.string.feedback)

    /**
     * Injection runs before super.onAttach so the lateinit fields are ready for anything later in
     * the lifecycle; with no user component the login screen is opened instead.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.inject(this)
                ?: NavigationUtils.navigateToLogin(context as Activity)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventManager.logFeedbackOpened()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<FeedbackBinding>(inflater, R.layout.fragment_feedback, container, false).let { binding ->
            binding.apply {
                viewModel = this@FeedbackFragment.viewModel
                // Setting the lifecycle owner lets LiveData bound in the layout refresh the views.
                lifecycleOwner = this@FeedbackFragment
            }.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.update.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // The activity is finished after any update, so non-VIEW actions just close the
            // screen.
            if (it == FeedbackActionType.VIEW) {
                requireActivity().apply {
                    val uri = Uri.parse("market://details?id=$packageName")
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    // resolveActivity returns null when no installed app handles market: links,
                    // and then the toast replaces the launch.
                    if (packageManager.resolveActivity(intent, 0) != null) {
                        startActivity(intent)
                    } else {
                        requireContext().showToast(getString(R.string.google_play_missing), Toast.LENGTH_SHORT)
                    }
                }
            }
            requireActivity().finish()
        })
    }
}
