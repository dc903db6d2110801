/*
 * Abstract binding for the folder_move_item layout: it exposes the name text view and the nested
 * folder icon binding called stub, holds the bindable view model, and offers static factories.
 * Every inflate and bind overload ends in a ViewDataBinding call with R.layout.folder_move_item.
 * The overloads without a component pass DataBindingUtil's default component. A subclass supplies
 * setViewModel, the only route by which the view model reaches the views.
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

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IFolderMoveItemViewModel;

public abstract class FolderMoveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final FolderIconBinding stub;

  /**
   * Protected so the subclass's setViewModel can write it; getViewModel returns it as is, so it is
   * null until a model is set.
   */
  @Bindable
  protected IFolderMoveItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; name and stub are views
   * it has already unpacked from the layout.
   */
  public FolderMoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, FolderIconBinding stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.stub = stub;
  }

  public abstract void setViewModel(@Nullable IFolderMoveItemViewModel viewModel);

  @Nullable
  public IFolderMoveItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FolderMoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolderMoveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolderMoveItemBinding>inflateInternal(inflater, R.layout.folder_move_item, root, attachToRoot, component);
  }

  @NonNull
  public static FolderMoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FolderMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<FolderMoveItemBinding>inflateInternal(inflater, R.layout.folder_move_item, null, false, component);
  }

  public static FolderMoveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderMoveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from folder_move_item instead of inflating a new one.
    return (FolderMoveItemBinding)ViewDataBinding.bind(component, view, R.layout.folder_move_item);
  }
}
