/*
 * Gives typed access to the views of the fragment_select_icon layout: a guideline, a no-results
 * text, a progress bar, a ScrollRecyclerView and a toolbar, each held in a final field. It also
 * holds one ISelectIconViewModel, which getViewModel returns and which only a subclass's
 * setViewModel writes. Every inflate and bind factory ends in a ViewDataBinding call that is given
 * R.layout.fragment_select_icon, and the result is cast to this type.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.ISelectIconViewModel;
import com.milanor.launchpad.ui.view.ScrollRecyclerView;

public abstract class SelectAppIconBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView noResultsFound;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ScrollRecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected ISelectIconViewModel mViewModel;

    /**
     * The views arrive already located by the caller and are fixed for the life of the binding.
     * _localFieldCount goes to ViewDataBinding and sets how many observable slots a subclass may
     * register.
     */
    public SelectAppIconBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, TextView noResultsFound, ProgressBar progress, ScrollRecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.noResultsFound = noResultsFound;
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ISelectIconViewModel viewModel);

    @Nullable
    public ISelectIconViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. When attachToRoot is false, root only supplies layout
     * params for the inflated view.
     */
    @NonNull
    public static SelectAppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectAppIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (SelectAppIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_icon, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static SelectAppIconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectAppIconBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (SelectAppIconBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_select_icon, null,
                false, component);
    }

    /**
     * Wraps a view that is already inflated. The view must come from fragment_select_icon, because
     * that layout id is what ViewDataBinding.bind is given.
     */
    public static SelectAppIconBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectAppIconBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectAppIconBinding) ViewDataBinding.bind(component, view, R.layout.fragment_select_icon);
    }
}
