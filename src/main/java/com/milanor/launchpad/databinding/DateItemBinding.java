/*
 * Abstract base for the date item binding. Its static inflate and bind methods create or attach a
 * binding for the date_item layout through ViewDataBinding, and a subclass implements setViewModel
 * to store a date item view model in mViewModel and refresh the views.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;

public abstract class DateItemBinding extends ViewDataBinding {
    public DateItemBinding(Object bindingComponent,
            View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount
            );
    }
    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the bindingComponent overload with no parent, so the inflated root is not
        // attached to anything.
        return inflate(inflater, null);
    }

    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for
        // R.layout.date_item.
        return ((DateItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.date_item, null, false, bindingComponent));
    }
    @Deprecated
    @NonNull
    public static DateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((DateItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.date_item, root, attachToRoot, bindingComponent));
    }
    public static DateItemBinding bind(@NonNull View view) {
        // Passes a null binding component to the two-argument overload, which hands the view to
        // ViewDataBinding.bind with the date_item layout id.
        return bind(view, null);
    }
    @Deprecated
    public static DateItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DateItemBinding)bind(bindingComponent, view, R.layout.date_item);
    }
    /**
     * Implementations must store the view model in mViewModel and schedule a rebind so the day and
     * month texts follow it.
     */
    public abstract void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel viewModel);
    /**
     * Returns whatever the setter last stored, null until one has been set.
     */
    @Nullable
    public com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel getViewModel() {
        return mViewModel;
    }
    // variables
    @Bindable
    protected com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel mViewModel;
}
