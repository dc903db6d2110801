/*
 * Declares the typed binding for the fragment_apps_error layout. It exposes a single message
 * TextView and holds an IErrorViewModel for a subclass to bind. The static inflate and bind
 * overloads without a component supply the default one and delegate to the deprecated overloads,
 * which work from the fragment_apps_error resource id.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IErrorViewModel;

public abstract class AppsErrorBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView message;

    /**
     * Returned by getViewModel as it is, and null until a view model is set.
     */
    @Bindable
    protected IErrorViewModel mViewModel;

    protected AppsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView message
        ) {
        // The message view is stored as given. This layout has no included binding to register.
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
    }

    public abstract void setViewModel(@Nullable IErrorViewModel viewModel);

    @Nullable
    public IErrorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppsErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppsErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppsErrorBinding>inflateInternal(inflater, R.layout.fragment_apps_error, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is not attached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<AppsErrorBinding>inflateInternal(inflater, R.layout.fragment_apps_error, null, false, component);
    }

    @NonNull
    @Deprecated
    public static AppsErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // view is expected to be the root of a fragment_apps_error layout for the cast to hold.
        return (AppsErrorBinding)bind(component, view, R.layout.fragment_apps_error);
    }
}
