/*
 * Abstract binding for the fragment_files layout: it holds the fast-scroll list, its swipe-refresh
 * layout and the bindable IFilesViewModel. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.fragment_files. When no component
 * is given, the helpers use the default DataBindingComponent. FilesBindingImpl supplies
 * setViewModel and the dirty-bit bookkeeping.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.files.IFilesViewModel;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public abstract class FilesBinding extends ViewDataBinding {
    // views
    @NonNull
    public final FastScrollRecyclerView files;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    // variables
    @Bindable
    protected IFilesViewModel mViewModel;

    /**
     * Receives views that the subclass has already looked up; _localFieldCount tells the base
     * class how many observable fields it will track.
     */
    public FilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView files
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.files = files;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * FilesBindingImpl stores the value in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable IFilesViewModel ViewModel);
    @Nullable
    public IFilesViewModel getViewModel() {
        // Returns the last model set, or null before any set.
        return mViewModel;
    }

    @NonNull
    public static FilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_files, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_files, null, false, component);
    }

    public static FilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FilesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from fragment_files; the result is cast to this type.
        return (FilesBinding)bind(component, view, R.layout.fragment_files);
    }
}
