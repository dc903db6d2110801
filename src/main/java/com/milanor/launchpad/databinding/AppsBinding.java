/*
 * Declares the typed binding for the fragment_apps layout. It exposes the layout's
 * SwipeRefreshLayout and ScrollRecyclerView and holds an IAppsViewModel. Subclasses implement
 * setViewModel and fill the views. The static inflate and bind helpers use the default binding
 * component unless one is given, and every one of them resolves the same layout resource. No
 * included binding is registered, so there is no contained child.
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
import com.milanor.launchpad.ui.binding.model.apps.IAppsViewModel;

public abstract class AppsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.milanor.launchpad.ui.view.ScrollRecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Returned by getViewModel. Both shown subclasses write it in setViewModel, which also
     * schedules a rebind.
     */
    @Bindable
    protected IAppsViewModel mViewModel;

    protected AppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.milanor.launchpad.ui.view.ScrollRecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
        ) {
        // _localFieldCount is the number of observable values a subclass tracks. Both shown
        // subclasses pass 1, for the results LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable IAppsViewModel viewModel);

    @Nullable
    public IAppsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With a null root the view
        // gets no layout parameters from a parent.
        return ViewDataBinding.<AppsBinding>inflateInternal(inflater, R.layout.fragment_apps, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AppsBinding>inflateInternal(inflater, R.layout.fragment_apps, null, false, component);
    }

    @NonNull
    @Deprecated
    public static AppsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated fragment_apps layout.
        return (AppsBinding)bind(component, view, R.layout.fragment_apps);
    }
}
