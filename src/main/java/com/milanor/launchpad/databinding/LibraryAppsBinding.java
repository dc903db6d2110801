/*
 * Base type for the app library screen layout R.layout.fragment_app_library. It exposes the
 * empty-state text, the scrolling recycler list and the pull-to-refresh container, and holds the
 * bindable apps view model. Subclasses supply setViewModel, while getViewModel returns the last
 * stored model. The static inflate and bind overloads fill in the default binding component and
 * then delegate to inflateInternal or bind with this layout id.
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
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppsViewModel;
import com.milanor.launchpad.ui.view.ScrollRecyclerView;

public abstract class LibraryAppsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ScrollRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    // variables
    @Bindable
    protected ILibraryAppsViewModel mViewModel;

    public LibraryAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView, ScrollRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout
        ) {
        // The views arrive already located by the subclass; this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@Nullable ILibraryAppsViewModel viewModel);

    @Nullable
    public ILibraryAppsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LibraryAppsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent view, so the inflated screen is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibraryAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibraryAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<LibraryAppsBinding>inflateInternal(inflater, R.layout.fragment_app_library, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LibraryAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LibraryAppsBinding>inflateInternal(inflater, R.layout.fragment_app_library, null, false, component);
    }

    public static LibraryAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibraryAppsBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from fragment_app_library and casts it to this
        // type.
        return (LibraryAppsBinding)bind(component, view, R.layout.fragment_app_library);
    }
}
