/*
 * Abstract base for the binding of the login_item_normal layout. It holds the current
 * ILoginItemViewModel, leaves setViewModel to a subclass, and offers static factories that inflate
 * that layout or bind an existing view.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.base.ILoginItemViewModel;
import com.milanor.launchpad.android.R;

public abstract class NormalLoginItemBinding extends ViewDataBinding {
    @Bindable
    protected ILoginItemViewModel mViewModel;

    /**
     * Takes no view arguments, so this layout exposes no views as fields.
     */
    protected NormalLoginItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ILoginItemViewModel viewModel);

    /**
     * Returns the last model set, or null before any has been set.
     */
    @Nullable
    public ILoginItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Without a component argument, DataBindingUtil.getDefaultComponent() supplies the default; the deprecated
     * overloads take the component directly.
     */
    public static NormalLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NormalLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.login_item_normal and returns the binding created for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_item_normal, root, attachToRoot, component);
    }

    public static NormalLoginItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NormalLoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the view unattached, so the caller must add the view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.login_item_normal, null, false, component);
    }

    public static NormalLoginItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NormalLoginItemBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from login_item_normal.
        return (NormalLoginItemBinding) ViewDataBinding.bind(component, view, R.layout.login_item_normal);
    }
}
