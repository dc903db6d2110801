/*
 * Declares the typed binding for the fragment_app_two_factor layout. It exposes the included
 * two-factor code binding as stub and holds the IAppTwoFactorViewModel that a subclass passes down
 * to it. It also offers static inflate and bind helpers. The short helpers supply the default
 * binding component to the deprecated overloads, which inflate or bind the layout by its resource
 * id.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.IAppTwoFactorViewModel;
import com.milanor.launchpad.android.R;

public abstract class AppTwoFactorBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.milanor.launchpad.databinding.FragmentCodeTwoFactorBinding stub;

    @Bindable
    protected IAppTwoFactorViewModel mViewModel;

    protected AppTwoFactorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.milanor.launchpad.databinding.FragmentCodeTwoFactorBinding stub
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stub = stub;
        // Makes this binding the container of the included one, so rebind requests from the stub
        // are routed through this binding.
        setContainedBinding(this.stub);
    }

    /**
     * The implementation stores the model, marks it dirty and hands it to stub on the next pass.
     */
    public abstract void setViewModel(@Nullable IAppTwoFactorViewModel viewModel);

    @Nullable
    public IAppTwoFactorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppTwoFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppTwoFactorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppTwoFactorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppTwoFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppTwoFactorBinding>inflateInternal(inflater, R.layout.fragment_app_two_factor, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppTwoFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view is inflated detached and takes no layout
        // parameters from a parent.
        return ViewDataBinding.<AppTwoFactorBinding>inflateInternal(inflater, R.layout.fragment_app_two_factor, null, false, component);
    }

    @NonNull
    @Deprecated
    public static AppTwoFactorBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_app_two_factor layout for the cast to this type to
        // hold.
        return (AppTwoFactorBinding)bind(component, view, R.layout.fragment_app_two_factor);
    }
}
