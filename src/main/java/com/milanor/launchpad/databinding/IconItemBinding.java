/*
 * Binds the icon_item layout to an IIconViewModel and exposes its ImageView and TextView as
 * iconImageView and iconName. A subclass must implement setViewModel and carry out the binding.
 * Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.icon_item. The binding component is null unless a @Deprecated
 * overload supplies one.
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
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IIconViewModel;

public abstract class IconItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView iconName;

  /**
   * Only read here, through getViewModel; subclass implementations of setViewModel write it.
   */
  @Bindable
  protected IIconViewModel mViewModel;

  /**
   * The views arrive already located; this constructor stores them after passing _localFieldCount
   * on to ViewDataBinding.
   */
  public IconItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImageView, TextView iconName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImageView = iconImageView;
    this.iconName = iconName;
  }

  public abstract void setViewModel(@Nullable IIconViewModel viewModel);

  @Nullable
  public IIconViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with a null binding component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null);
  }

  public static IconItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<IconItemBinding>inflateInternal(inflater, R.layout.icon_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static IconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IconItemBinding>inflateInternal(inflater, R.layout.icon_item, null, false, component);
  }

  @Deprecated
  public static IconItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the icon_item layout id and casts it to this type.
    return (IconItemBinding)bind(component, view, R.layout.icon_item);
  }
}
