/*
 * Base type for the library card layout R.layout.library_card. It exposes the title, the "see all"
 * text, the empty-state text and the recycler list, and holds the bindable card view model.
 * Subclasses supply setViewModel, and getViewModel returns whatever was last stored. The static
 * factories supply the default binding component when none is given, and each one ends in
 * inflateInternal or bind with the card layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppCardViewModel;

public abstract class LibraryCardBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView seeAll;
    @NonNull
    public final TextView title;
    // variables
    @Bindable
    protected ILibraryAppCardViewModel mViewModel;

    public LibraryCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView, RecyclerView recyclerView, TextView seeAll, TextView title
        ) {
        // The views arrive already located by the subclass; this constructor only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.seeAll = seeAll;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable ILibraryAppCardViewModel viewModel);

    @Nullable
    public ILibraryAppCardViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LibraryCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent view, so the card is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LibraryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LibraryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.<LibraryCardBinding>inflateInternal(inflater, R.layout.library_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LibraryCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LibraryCardBinding>inflateInternal(inflater, R.layout.library_card, null, false, component);
    }

    public static LibraryCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibraryCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view inflated from library_card and casts it to this type.
        return (LibraryCardBinding)bind(component, view, R.layout.library_card);
    }
}
