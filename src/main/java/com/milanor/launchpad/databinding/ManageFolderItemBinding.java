/*
 * Declares the base binding type for the manage_folder_item layout, with its views, its view-model
 * variable, and static factories that inflate or bind that layout. The concrete subclass supplies
 * setViewModel and the binding logic.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel;

public abstract class ManageFolderItemBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat added;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppIconBinding stub;

  /**
   * Holds the view model last given to setViewModel; getViewModel returns it.
   */
  protected IManageFolderItemViewModel mViewModel;

  protected ManageFolderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat added, TextView name, AppIconBinding stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.added = added;
    this.name = name;
    this.stub = stub;
    // Registers the included icon binding as a child of this binding, so its pending bindings and
    // lifecycle owner follow this one.
    setContainedBinding(this.stub);
  }

  /**
   * Each subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IManageFolderItemViewModel viewModel);

  @Nullable
  public IManageFolderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ManageFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageFolderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates manage_folder_item and returns its binding; the root is used only when attachToRoot
    // is true.
    return ViewDataBinding.<ManageFolderItemBinding>inflateInternal(inflater, R.layout.manage_folder_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageFolderItemBinding>inflateInternal(inflater, R.layout.manage_folder_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ManageFolderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, which must come from manage_folder_item.
    return (ManageFolderItemBinding)ViewDataBinding.bind(component, view, R.layout.manage_folder_item);
  }
}
