/*
 * Lets the user pick a date range through a data-bound layout. Its view model comes from
 * DateRangePickerViewModel.Factory with the injected resource manager. Taps on the custom control
 * go to the view model. When its visibleLiveData turns true, a Material single-date picker is
 * shown and the chosen day is handed on. When the view model emits an event with the range, that
 * value is handed on and the hosting activity is finished, so the screen closes after one choice.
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
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DateRangePickerBinding
import com.milanor.launchpad.ui.binding.model.classes.DateRangePickerViewModel
import com.milanor.launchpad.ui.binding.model.classes.IDateRangePickerViewModel
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import com.google.android.material.datepicker.MaterialDatePicker
import javax.inject.Inject

class DateRangePickerFragment : BaseFragment() {

    // View model, created on first use
    internal val viewModel: IDateRangePickerViewModel by lazy {
        // resourceManager is set only in onAttach, so the first read of viewModel must come after
        // attach; here the first reader is onCreateView.
        ViewModelProvider(this, DateRangePickerViewModel.Factory(resourceManager))[DateRangePickerViewModel::class.java]
    }

    // declare the binding object made for the associated layout
    private lateinit var binding: DateRangePickerBinding

    @Inject
    lateinit var resourceManager: IResourceManager

    // Inject dependencies; without a user component, go back to the splash screen
    override fun onAttach(context: Context) {
        val core = (context.applicationContext as LaunchpadApplication).userComponent
        if (core != null) {
            core.injectDateRangePickerFragment(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }
        super.onAttach(context)
    }

    override val screenTitle: String get() = getString(R.string.date_range)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_date_range_picker, container, false
        )
        // With a lifecycle owner set, LiveData bound in the layout refreshes the views while that
        // owner is active.
        binding.lifecycleOwner = this
        // Only after this assignment can the layout's binding expressions read from the view
        // model.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click is only forwarded; the view model decides whether to show the picker by
        // updating visibleLiveData.
        binding.custom.setOnClickListener { viewModel.onCustomClicked() }

        // A day is asked for when a custom range is wanted.
        viewModel.visibleLiveData.observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                // Only a true value opens the picker, while false and null do nothing. A new
                // picker is built on each true value, and its selection is a Long of UTC
                // milliseconds for the chosen day.
                MaterialDatePicker.Builder.datePicker().build().apply {
                    // The dialog is shown through childFragmentManager, so it belongs to this
                    // fragment. On confirm, the millisecond value goes to
                    // DateRangePickerFragmentCallback, built with this fragment and 1.
                    addOnPositiveButtonClickListener { DateRangePickerFragmentCallback<Long>(this@DateRangePickerFragment, 1)(it) }
                }.show(childFragmentManager, null)
            }
        }
        // Pass the chosen range on
        viewModel.event.observe(viewLifecycleOwner) { range ->
            DateRangePickerFragmentCallback<Any?>(this, 0)(range)
            // finish runs after the callback returns, closing the hosting activity after every
            // event the view model emits.
            requireActivity().finish()
        }
    }

    companion object
}
