/*
 * Declares the typed binding for the fragment_history layout. It exposes the progress bar, the
 * list and the toolbar as final fields and holds the IHistoryViewModel. The static inflate and
 * bind methods create or attach an instance through ViewDataBinding with that layout id. The
 * overloads without a component use DataBindingUtil's default component, and subclasses supply
 * setViewModel and the binding logic.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.history.IHistoryViewModel;

public abstract class AppHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The field is written only by setViewModel, and getViewModel returns it unchanged, so it is
     * null until a view model is set.
     */
    @Bindable
    protected IHistoryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views arrive
     * already found, which lets the fields be final.
     */
    protected AppHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ProgressBar progress, RecyclerView recyclerView, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable IHistoryViewModel viewModel);

    @Nullable
    public IHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AppHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AppHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates fragment_history and returns the binding class registered for
        // it. With attachToRoot false, root only supplies layout params.
        return ViewDataBinding.<AppHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static AppHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AppHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static AppHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from fragment_history. The cast assumes that layout
        // maps to this binding type.
        return (AppHistoryBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_history);
    }
}
