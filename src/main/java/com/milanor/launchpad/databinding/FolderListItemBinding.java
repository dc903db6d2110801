/*
 * Defines the typed binding for the folder_list_item layout. It exposes the more ImageView, the
 * folder name TextView and the included folder icon binding, and holds the folder item view model.
 * Static helpers inflate or attach the layout, and the concrete subclass implements setViewModel
 * and fills these views.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel;

public abstract class FolderListItemBinding extends ViewDataBinding {
  /**
   * Overflow button; the concrete binding gives it the options popup, its click and its
   * visibility.
   */
  public final ImageView more;

  public final TextView name;

  /**
   * Included folder_icon binding; registered as contained below so its rebind requests go through
   * this row.
   */
  public final FolderIconBinding stub;

  @Bindable
  protected IFolderItemViewModel mViewModel;

  protected FolderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView more, TextView name, FolderIconBinding stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.name = name;
    this.stub = stub;
    setContainedBinding(this.stub);
  }

  /**
   * The concrete binding stores the model and schedules a rebind that also covers the icon.
   */
  public abstract void setViewModel(@Nullable IFolderItemViewModel viewModel);

  @Nullable
  public IFolderItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Default binding component; root supplies layout parameters and becomes the parent only when
   * attachToRoot is true.
   */
  public static FolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FolderListItemBinding>inflateInternal(inflater, R.layout.folder_list_item, root, attachToRoot, component);
  }

  /**
   * No parent: the row is neither attached nor given parent layout parameters.
   */
  public static FolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FolderListItemBinding>inflateInternal(inflater, R.layout.folder_list_item, null, false, component);
  }

  /**
   * view must be the root of an inflated folder_list_item layout.
   */
  public static FolderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FolderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FolderListItemBinding)bind(component, view, R.layout.folder_list_item);
  }
}
