/*
 * Adds a new announcement or edits the one passed in the "announcement" argument, through one
 * IEditAnnouncementViewModel. After injection in onAttach, onCreateView stores the binding and
 * binds the view model. onViewCreated needs that stored binding to wire the click and touch
 * listeners and to start observing the view model. Expansion shows the lazily made classes popup
 * below the classes field, title changes go to the host's toolbar, and a sent event pops the back
 * stack. The base class reaches the same view model through both networkViewModel and
 * datePickerViewModel.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.callback.ToolbarDelegate
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.EditAnnouncementBinding
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.base.IDatePickerViewModel
import com.milanor.launchpad.ui.binding.model.classes.IEditAnnouncementViewModel
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class EditAnnouncementFragment : BaseFragment()
{
    @Inject
    lateinit var backpackRepository: IBackpackRepository
    @Inject
    lateinit var resourceManager: IResourceManager


    /**
     * The view model and the popup come from the same initializer type with different arguments.
     * Each is built once, on first access.
     */
    private val viewModel: IEditAnnouncementViewModel by lazy { EditAnnouncementInitializer(this, 0).invoke() as IEditAnnouncementViewModel }
    /**
     * Not built until the first expanded value of true. It is cast to PopupWindow where it is
     * shown.
     */
    val classesPopup by lazy { EditAnnouncementInitializer(this, 1).invoke() }
    /**
     * The date picker and network state both resolve to the single view model behind
     * editViewModel.
     */
    override val datePickerViewModel: IDatePickerViewModel
        get() = editViewModel
    /**
     * A missing argument means a new announcement. For example, no "announcement" parcelable gives
     * add_announcement, and any parcelable gives edit_announcement.
     */
    override val screenTitle: String
        get() = if (announcement == null) {
            getString(R.string.add_announcement)
        } else {
            getString(R.string.edit_announcement)
        }
    override val networkViewModel
        get() = editViewModel

    /**
     * Read from the arguments on every access rather than cached. It is null when there are no
     * arguments or no "announcement" key.
     */
    val announcement: Announcement?
        get() = arguments?.let {
            // API 33 and above use the typed getParcelable overload. Older versions fall back to
            // the deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("announcement", Announcement::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable("announcement")
            }
        }
    val editViewModel: IEditAnnouncementViewModel
        get() = viewModel

    /**
     * Assigned in onCreateView. onViewCreated relies on it, so it must not run first.
     */
    lateinit var binding: EditAnnouncementBinding

    /**
     * Without a user component the activity goes to the splash screen and the injected fields stay
     * unset. super.onAttach still runs.
     */
    override fun onAttach(context: Context)
    {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectEditAnnouncementFragment(this) ?: let {
            NavigationUtils.navigateToSplash(context as Activity)
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_announcement, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = editViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container and the interval editor share one listener class, told apart by the index
        // passed in.
        binding.container.setOnClickListener(EditAnnouncementClickListener(this, 0))
        binding.contentEditor.setOnTouchListener(EditAnnouncementTouchListener(this))
        binding.intervalEditor.setOnClickListener(EditAnnouncementClickListener(this, 1))
        // The class list opens below the classes field while the view model says it is expanded.
        editViewModel.expandedLiveData.observe(viewLifecycleOwner) { expanded ->
            if (expanded) (classesPopup as PopupWindow).showAsDropDown(binding.classes)
        }
        // Null titles are ignored, and the title is set only when the host activity implements
        // ToolbarDelegate.
        editViewModel.titleLiveData.observe(viewLifecycleOwner) { title -> title?.let { (activity as? ToolbarDelegate)?.setTitle(it) } }
        // A sent announcement closes the editor.
        editViewModel.event.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
    }

    companion object
}
