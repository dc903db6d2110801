/*
 * Typed handle for the fragment_notes layout, exposing the empty-state text, the add button, the
 * list and the pull-to-refresh container as final fields, plus a slot for the notes screen view
 * model. The static inflate and bind methods hand the layout id to the data binding library, which
 * creates the concrete binding. The overloads without a component only add the library's default
 * one. The view model must be set through the subclass's setViewModel for the views to refresh.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.android.R;

@SuppressWarnings("unchecked")
public abstract class NotesBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyView;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Fields are assigned once here from views the subclass has already cast; _localFieldCount
     * tells the base class how many observable slots to track.
     */
    protected NotesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyView, com.google.android.material.floatingactionbutton.FloatingActionButton fab, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Null until setViewModel runs; getViewModel returns the field directly.
     */
    @Nullable
    protected com.milanor.launchpad.ui.binding.model.notes.INotesViewModel mViewModel;

    public abstract void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.notes.INotesViewModel viewModel);
    @Nullable
    public com.milanor.launchpad.ui.binding.model.notes.INotesViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; with attachToRoot true the inflated layout is
        // added to root, and the return value is still the binding.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotesBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static NotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<NotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static NotesBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<NotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
    }
    public static NotesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotesBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The cast assumes the view was inflated from fragment_notes.
        return (NotesBinding)bind(component, view, R.layout.fragment_notes);
    }
}
