/*
 * Declares the logo ImageView and an ITwoFactorItemViewModel slot for the two_factor_item layout,
 * plus static factories that inflate the layout or bind an existing view. Each overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.two_factor_item, using DataBindingUtil's
 * default component when none is passed. A concrete subclass supplies the logo view and implements
 * setViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.ITwoFactorItemViewModel;
import com.milanor.launchpad.android.R;

public abstract class TwoFactorItemBinding extends ViewDataBinding {
  /**
   * The logo view is public, final and non-null, so it stays fixed once the subclass's constructor
   * passes it in.
   */
  @NonNull
  public final ImageView logo;

  /**
   * The current view model; it stays null until setViewModel assigns it.
   */
  @Bindable
  protected ITwoFactorItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding tracks.
   */
  protected TwoFactorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  public abstract void setViewModel(@Nullable ITwoFactorItemViewModel viewModel);

  @Nullable
  public ITwoFactorItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TwoFactorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning; the default component is supplied
    // here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TwoFactorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root's layout_ attributes are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFactorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below, with the layout fixed to
    // two_factor_item.
    return ViewDataBinding.<TwoFactorItemBinding>inflateInternal(inflater, R.layout.two_factor_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TwoFactorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attachToRoot false.
    return ViewDataBinding.<TwoFactorItemBinding>inflateInternal(inflater, R.layout.two_factor_item, null, false, component);
  }

  @NonNull
  public static TwoFactorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TwoFactorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from two_factor_item.
    return (TwoFactorItemBinding)bind(component, view, R.layout.two_factor_item);
  }
}
