/*
 * Declares the view-model slot and the factories for the setting_item layout, with no public view
 * handles. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.setting_item. When no component is passed, DataBindingUtil's default component is used.
 * A concrete subclass keeps the row's views private and implements setViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel;

public abstract class SettingItemBinding extends ViewDataBinding {
  /**
   * The current ISettingItemViewModel; it is null until setViewModel assigns it.
   */
  @Bindable
  protected ISettingItemViewModel mViewModel;

  /**
   * The concrete subclass passes 0 here, because it tracks no observable values.
   */
  protected SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ISettingItemViewModel viewModel);

  @Nullable
  public ISettingItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned binding's
    // root stays detached.
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingItemBinding>inflateInternal(inflater, R.layout.setting_item, null, false, component);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from setting_item.
    return (SettingItemBinding)bind(component, view, R.layout.setting_item);
  }
}
