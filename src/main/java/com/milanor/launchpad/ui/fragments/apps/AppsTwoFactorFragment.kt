/*
 * Hosts the screen where a two-factor code is entered for an app passed in the fragment arguments.
 * The view model, built from the injected repositories and that app, is bound to the layout. Its
 * event stream closes the activity with RESULT_OK and the original arguments, and its error stream
 * shows errors. On each resume, if the view model allows it, non-blank clipboard text is offered
 * through a paste action mode on the code field. On pause, the view model is told it is paused.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.OpenAppTwoFactorBinding
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.apps.IOpenAppTwoFactorViewModel
import com.milanor.launchpad.ui.binding.model.apps.OpenAppTwoFactorViewModel
import com.milanor.launchpad.ui.binding.model.apps.OpenAppTwoFactorViewModelFactory
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.security.PasteCallbackFloating
import com.milanor.launchpad.ui.fragments.security.PasteCallbackPrimary
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.utils.showError
import javax.inject.Inject

class AppsTwoFactorFragment : BaseFragment() {
    @Inject lateinit var resourceManager: IResourceManager
    @Inject lateinit var appsRepository: IAppsRepository

    /**
     * Needs the injected fields and a "two_factor_app" AppModel in the arguments; reading it
     * without them throws.
     */
    val viewModel: IOpenAppTwoFactorViewModel by lazy {
        OpenAppTwoFactorViewModelFactory(appsRepository, resourceManager,  arguments!!["two_factor_app"] as AppModel).let {
            ViewModelProvider(this, it).get(OpenAppTwoFactorViewModel::class.java)
        }
    }

    /**
     * Set in onCreateView; onResume reads it, so it relies on the view existing by then.
     */
    private lateinit var binding: OpenAppTwoFactorBinding

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_open_app_two_factor, container, false)
        return binding.run {
            lifecycleOwner = this@AppsTwoFactorFragment
            viewModel = this@AppsTwoFactorFragment.viewModel
            editor.requestFocus()
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.event.observe(viewLifecycleOwner, Observer<Any?> {
            // Hide keyboard first
            view.hideKeyboard()

            // The result extras are a copy of the arguments, so the caller gets the same app entry
            // back.
            activity?.let { it.setResult(Activity.RESULT_OK, Intent().putExtras(arguments!!)); it.finish() }
        })

        viewModel.error.observe(viewLifecycleOwner, Observer { showError(it!!, activity) })
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.shouldOfferPaste()) {
            (context!!.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
                    .primaryClip?.getItemAt(0)?.text?.let {
                        if (!it.isNullOrBlank()) {
                            // Posting runs the action mode start from the view's message queue,
                            // after the current resume work rather than during it.
                            binding.code.post {
                                // The startActionMode overload that takes a type, and
                                // TYPE_FLOATING, exist only from API 23, so older versions use the
                                // primary callback.
                                if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                    binding.code.startActionMode(PasteCallbackFloating(it, binding.code), ActionMode.TYPE_FLOATING)
                                } else {
                                    binding.code.startActionMode(PasteCallbackPrimary(it, binding.code))
                                }
                            }
                        }
                    }
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks the view model paused each time the fragment leaves the foreground.
        viewModel.setPaused(true)
    }
}
