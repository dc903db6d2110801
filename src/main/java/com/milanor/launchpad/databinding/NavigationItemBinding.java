/*
 * Abstract base for the binding of the navigation_item layout. It holds the icon view and the
 * current INavigationItemViewModel, leaves setViewModel to NavigationItemBindingImpl, and offers
 * static factories that inflate or bind the layout through ViewDataBinding.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel;

public abstract class NavigationItemBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor from the mapped bindings array.
     */
    @NonNull
    public final ImageView icon;
    @Bindable
    protected INavigationItemViewModel mViewModel;

    protected NavigationItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setViewModel(@Nullable INavigationItemViewModel viewModel);

    /**
     * Returns the last model passed to setViewModel, or null before any has been passed.
     */
    @Nullable
    public INavigationItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Without a component argument, DataBindingUtil.getDefaultComponent() supplies the default; the deprecated
     * overloads take the component directly.
     */
    public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.navigation_item and returns the binding that data binding creates for
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.navigation_item, root, attachToRoot, component);
    }

    public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavigationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the view is inflated unattached, so the caller must add it to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.navigation_item, null, false, component);
    }

    public static NavigationItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavigationItemBinding bind(View view, Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // navigation_item.
        return (NavigationItemBinding) ViewDataBinding.bind(component, view, R.layout.navigation_item);
    }
}
