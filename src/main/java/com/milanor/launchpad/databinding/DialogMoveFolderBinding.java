/*
 * Declares the binding for the move-folder dialog layout. It holds the progress bar, list and
 * title views and the bindable view model, while a subclass supplies setViewModel and the refresh
 * logic. The static inflate and bind helpers all resolve through ViewDataBinding with
 * R.layout.dialog_move_folder, using the default component when none is given.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IFolderMoveViewModel;

public abstract class DialogMoveFolderBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    /**
     * Read by getViewModel and written by the subclass's setViewModel, which must also schedule
     * the rebind.
     */
    @Bindable
    protected IFolderMoveViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers, and the view
     * arguments come from its mapped bindings array.
     */
    public DialogMoveFolderBinding(Object bindingComponent, View view, int localFieldCount, ProgressBar progressBar, RecyclerView recyclerView, TextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.progress = progressBar;
        this.recyclerView = recyclerView;
        this.title = titleView;
    }

    @NonNull
    public static DialogMoveFolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent decides whether the new root is added to viewGroup; the overloads without
        // a parent below pass null and false.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMoveFolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (DialogMoveFolderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_move_folder, viewGroup, attachToParent, component);
    }

    @NonNull
    public static DialogMoveFolderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMoveFolderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (DialogMoveFolderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_move_folder, null, false, component);
    }

    public static DialogMoveFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMoveFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from the
        // dialog_move_folder layout.
        return (DialogMoveFolderBinding) ViewDataBinding.bind(component, view, R.layout.dialog_move_folder);
    }

    @Nullable
    public IFolderMoveViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable IFolderMoveViewModel viewModel);
}
