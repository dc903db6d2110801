/*
 * Abstract binding for the fragment_autolaunch layout, holding its three views and the
 * IAutoLaunchViewModel field that a subclass fills through setViewModel. The static inflate and
 * bind helpers all route to ViewDataBinding.inflateInternal or bind with the layout id. The short
 * forms supply DataBindingUtil.getDefaultComponent(), and the deprecated forms take the component
 * explicitly.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchViewModel;
import com.milanor.launchpad.ui.view.ScrollRecyclerView;

public abstract class AutoLaunchBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ScrollRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected IAutoLaunchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots handed to ViewDataBinding; the views arrive
     * already looked up by the subclass.
     */
    protected AutoLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, ScrollRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable IAutoLaunchViewModel viewModel);

    @Nullable
    public IAutoLaunchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AutoLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AutoLaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AutoLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AutoLaunchBinding>inflateInternal(inflater, R.layout.fragment_autolaunch, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static AutoLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned unattached and
        // gets no layout params from a parent.
        return ViewDataBinding.<AutoLaunchBinding>inflateInternal(inflater, R.layout.fragment_autolaunch, null, false, component);
    }
    @Deprecated
    @NonNull
    public static AutoLaunchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_autolaunch, whose layout id selects
        // the binding class.
        return (AutoLaunchBinding)bind(component, view, R.layout.fragment_autolaunch);
    }
}
