/*
 * Abstract base for the date range picker binding. It inflates or binds the
 * fragment_date_range_picker layout through ViewDataBinding and holds the public custom
 * LinearLayout plus a range picker view model in mViewModel. The subclass passes the custom view
 * into the constructor and implements setViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;

public abstract class DateRangePickerBinding extends ViewDataBinding {
    public DateRangePickerBinding(Object bindingComponent,
            View root, int localFieldCount,
            android.widget.LinearLayout custom) {
        super(bindingComponent, root, localFieldCount
            );
        // Set once here from the view the subclass takes out of its mapped bindings; the view
        // model's custom state drives its state description.
        this.custom = custom;
    }
    @NonNull
    public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; use the three-argument overload to inflate
        // against a ViewGroup.
        return inflate(inflater, null);
    }

    @NonNull
    public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((DateRangePickerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_range_picker, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static DateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((DateRangePickerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_range_picker, root, attachToRoot, bindingComponent));
    }
    public static DateRangePickerBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    public static DateRangePickerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from fragment_date_range_picker.
        return (DateRangePickerBinding)bind(bindingComponent, view, R.layout.fragment_date_range_picker);
    }
    /**
     * Implementations record the view model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IDateRangePickerViewModel viewModel);
    /**
     * Returns whatever the setter last stored, null until one has been set.
     */
    @Nullable
    public com.milanor.launchpad.ui.binding.model.classes.IDateRangePickerViewModel getViewModel() {
        return mViewModel;
    }
    // variables
    @NonNull
    public final android.widget.LinearLayout custom;
    @Bindable
    protected com.milanor.launchpad.ui.binding.model.classes.IDateRangePickerViewModel mViewModel;
}
