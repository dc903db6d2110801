/*
 * Shows one or more students passed in the "students" argument, with a horizontal row of pictures
 * and a password field whose end icon copies the password to the clipboard. onAttach injects the
 * repositories, the lazy view model is built from them and the argument list, onCreateView sets up
 * the picture list and binds the view model, and onViewCreated turns the view model's message and
 * event LiveData into short toasts. The screen title switches between single-student and
 * multi-student wording based on the list size.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.adapter.PicturesAdapter
import com.milanor.launchpad.adapter.decoration.HorizontalOverlapDecoration
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.StudentBinding
import com.milanor.launchpad.manager.IClipboardManager
import com.milanor.launchpad.repository.IConsolePasswordRepository
import com.milanor.launchpad.ui.binding.model.classes.IStudentViewModel
import com.milanor.launchpad.ui.binding.model.classes.StudentViewModel
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class StudentFragment : BaseFragment() {
    @Inject
    lateinit var consolePasswordRepository: IConsolePasswordRepository

    @Inject
    lateinit var clipboardManager: IClipboardManager

    @Inject
    lateinit var resourceManager: IResourceManager

    override val networkViewModel
        get() = viewModel

    /**
     * A list of exactly one student gives the single-student title; any other size, zero included,
     * gives the selected-students title.
     */
    override val screenTitle: String get() {
        if (students.size == 1) {
            return getString(R.string.manage_student)
        } else
            return getString(R.string.manage_selected)
    }

    /**
     * Created on first access, so students, and through it the arguments, are read only then; the
     * factory receives that same list along with the injected repository and resource manager.
     */
    val viewModel: IStudentViewModel by lazy {
        ViewModelProvider(
            this,
            StudentViewModel.Factory(consolePasswordRepository, resourceManager, students)
        )[StudentViewModel::class.java]
    }
    private lateinit var binding: StudentBinding
    /**
     * Re-reads the arguments on each access instead of caching them. The !! throws if the fragment
     * has no arguments or the "students" entry is absent.
     */
    val students: ArrayList<Parcelable>
        /**
         * Students passed in the fragment arguments.
         */
        get() {
            val arguments = arguments
            return arguments?.let {
                // The typed overload is only available from API 33.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelableArrayList("students", Parcelable::class.java)
                } else {
                    arguments.getParcelableArrayList("students")
                }
            }!!
        }

    /**
     * Injection precedes super.onAttach; a missing user component sends the activity to the splash
     * screen and leaves the injected fields unset.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectStudentFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_student, container, false
        )
        // Uses the fragment itself, not viewLifecycleOwner, as the binding's lifecycle owner.
        binding.setLifecycleOwner(this)
        binding.recyclerView
            .setLayoutManager(
                LinearLayoutManager(
                    context, RecyclerView.HORIZONTAL,
                    false
                )
            )
        // The decoration receives the picture size minus the medium side margin, in pixels; for
        // example a 48 px picture and an 8 px margin give 40.
        binding.recyclerView.addItemDecoration(
            HorizontalOverlapDecoration(
                requireContext()
                    .getResources()
                    .getDimensionPixelOffset(R.dimen.picture_item_size) -
                        requireContext()
                            .getResources()
                            .getDimensionPixelOffset(R.dimen.medium_side_margin)
            )
        )
        binding.recyclerView.setAdapter(PicturesAdapter(requireContext()))
        // Tells RecyclerView that adapter content changes do not alter its own size, letting it
        // skip a full relayout on item updates.
        binding.recyclerView.setHasFixedSize(true)
        // Copies whatever text the password field holds at the moment of the click, then invokes
        // the callback with true.
        binding.input.setEndIconOnClickListener {
            clipboardManager.copyText(binding.password.text.toString())
            StudentFragmentCallback(this, 0)(true)
        }
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again with each new view.
        viewModel.message
            .observe(
                viewLifecycleOwner,
                Observer { s: String? ->
                    Toast.makeText(
                        requireActivity(),
                        s,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
        // Events of any type are shown through toString; a null event is passed on as null text.
        viewModel.event
            .observe(
                viewLifecycleOwner,
                Observer { event: Any? ->
                    Toast.makeText(
                        requireActivity(),
                        event?.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            )
    }

    companion object
}
