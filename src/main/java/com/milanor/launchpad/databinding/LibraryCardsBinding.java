/*
 * Declares the typed binding for the fragment_card_library layout, with public fields for the
 * empty-state text, the main list and the search list, plus a bindable ILibraryCardsViewModel.
 * Static inflate and bind methods are the entry points. Each short overload fills in a null
 * binding component and delegates to a longer one, which asks ViewDataBinding to inflate or bind
 * that layout and casts the result to this type.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.view.ScrollRecyclerView;

public abstract class LibraryCardsBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyView;
    @NonNull
    public final ScrollRecyclerView recyclerView;
    @NonNull
    public final ScrollRecyclerView recyclerViewSearch;
    // variables
    @Bindable
    protected com.milanor.launchpad.ui.binding.model.library.ILibraryCardsViewModel mViewModel;

    /**
     * Stores the three views passed in and hands _localFieldCount to ViewDataBinding as the number
     * of observable fields it tracks.
     */
    public LibraryCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyView
        , ScrollRecyclerView recyclerView
        , ScrollRecyclerView recyclerViewSearch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.recyclerViewSearch = recyclerViewSearch;
    }
    /**
     * Abstract so the implementing binding can set its dirty flags and request a rebind when the
     * view model changes.
     */
    public abstract void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.library.ILibraryCardsViewModel viewModel);
    @Nullable
    public com.milanor.launchpad.ui.binding.model.library.ILibraryCardsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static LibraryCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static LibraryCardsBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload below, so the layout is inflated with no parent
        // and is not attached.
        return inflate(inflater, null);
    }
    public static LibraryCardsBinding bind(@NonNull View view) {
        return bind(view, null);
    }
    @Deprecated
    @NonNull
    public static LibraryCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the layout binds to a class that is not a
        // LibraryCardsBinding.
        return (LibraryCardsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_library, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static LibraryCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (LibraryCardsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_card_library, null, false, bindingComponent);
    }
    @Deprecated
    public static LibraryCardsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (LibraryCardsBinding)bind(bindingComponent, view, R.layout.fragment_card_library);
    }
}
