/*
 * Creates a new thread or edits the one passed in the "thread" argument. It injects its
 * dependencies in onAttach and binds a lazily built IEditThreadViewModel in onCreateView. In
 * onViewCreated, a tap on the container hides the keyboard, and the view model's event finishes
 * the whole host activity. Unlike the announcement editor, it only pops its own back-stack entry
 * when the host activity itself finishes.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.EditThreadBinding
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.classes.IEditThreadViewModel
import com.milanor.launchpad.ui.fragments.apps.ViewModelInitializer
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class EditThreadFragment : BaseFragment()
{
    @Inject
    lateinit var backpackRepository: IBackpackRepository
    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * Built on first use, normally when onCreateView binds it, and shared with the base class
     * through networkViewModel. The cast throws ClassCastException for any other type.
     */
    private val viewModel: IEditThreadViewModel by lazy { ViewModelInitializer(this, 17).invoke() as IEditThreadViewModel }
    /**
     * No "thread" argument selects create_new_thread, and a present one selects edit_thread.
     */
    override val screenTitle: String
        get() = if (thread == null) {
            getString(R.string.create_new_thread)
        } else {
            getString(R.string.edit_thread)
        }
    override val networkViewModel
        get() = viewModel

    /**
     * Re-read from the arguments on each call. It is null without arguments or without a "thread"
     * entry. API 33 and above use the typed getParcelable overload.
     */
    val thread: Thread?
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("thread", Thread::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("thread")
            }
        }

    /**
     * Set in onCreateView and read in onViewCreated, which depends on that order.
     */
    lateinit var binding: EditThreadBinding

    /**
     * If there is no user component, the activity goes to the splash screen and the injected
     * fields stay uninitialised. super.onAttach runs either way.
     */
    override fun onAttach(context: Context)
    {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectEditThreadFragment(this) ?: let {
            NavigationUtils.navigateToSplash(context as Activity)
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // The fragment manager attaches the returned root, so attachToParent is false.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_thread, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the empty container area dismisses the soft keyboard opened by the text fields.
        binding.container.setOnClickListener { it.hideKeyboard() }
        // Bound to the view lifecycle, so a recreated view does not register a second observer. A
        // sent thread closes the editor.
        viewModel.event.observe(viewLifecycleOwner) { requireActivity().finish() }
    }

    companion object
}
