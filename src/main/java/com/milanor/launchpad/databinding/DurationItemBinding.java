/*
 * Declares the typed holder for the duration_item layout: final fields for its hours, minutes,
 * seconds and sign text views, the bindable IDurationItemViewModel slot, and static factories. The
 * concrete subclass supplies setViewModel and the binding logic. The factories reach it through
 * ViewDataBinding.inflateInternal and bind, passing the layout id.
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
import com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel;

public abstract class DurationItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView sign;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until one is set.
   */
  @Bindable
  protected IDurationItemViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  public DurationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hours, TextView minutes, TextView seconds, TextView sign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
    this.sign = sign;
  }

  public abstract void setViewModel(@Nullable IDurationItemViewModel viewModel);

  @Nullable
  public IDurationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DurationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates duration_item, optionally attaching it to root, and returns the generated binding
    // for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.duration_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DurationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and no parent layout params are
    // resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.duration_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated duration_item layout.
   */
  public static DurationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DurationItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DurationItemBinding)bind(component, view, R.layout.duration_item);
  }
}
