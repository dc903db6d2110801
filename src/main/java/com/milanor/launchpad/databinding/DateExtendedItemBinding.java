/*
 * Binds the date_extended_item layout, which exposes no view fields, and carries one
 * IExtendedDateItemViewModel variable. Callers reach the binding through inflate or bind. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms,
 * which resolve R.layout.date_extended_item through ViewDataBinding. getViewModel returns the
 * stored model, and setViewModel is left to a concrete subclass.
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
import com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel;

public abstract class DateExtendedItemBinding extends ViewDataBinding {
  @Bindable
  protected IExtendedDateItemViewModel mViewModel;

  /**
   * No views are passed in, so a subclass supplies only the component, the root and the count of
   * observed fields.
   */
  public DateExtendedItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DateExtendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DateExtendedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DateExtendedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public IExtendedDateItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable IExtendedDateItemViewModel viewModel);

  @Deprecated
  @NonNull
  public static DateExtendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DateExtendedItemBinding>inflateInternal(inflater, R.layout.date_extended_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DateExtendedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller decides where the returned
    // root goes.
    return ViewDataBinding.<DateExtendedItemBinding>inflateInternal(inflater, R.layout.date_extended_item, null, false, component);
  }

  @Deprecated
  public static DateExtendedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DateExtendedItemBinding)bind(component, view, R.layout.date_extended_item);
  }
}
