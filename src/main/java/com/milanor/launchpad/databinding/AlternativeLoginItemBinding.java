/*
 * Typed base binding for the login_item_alternative layout. It holds an ILoginItemViewModel and
 * offers static inflate and bind entry points, all of which end in ViewDataBinding.inflateInternal
 * or bind with that layout id.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.base.ILoginItemViewModel;
import com.milanor.launchpad.android.R;

public abstract class AlternativeLoginItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel; getViewModel returns it as last set, and it is null
   * before any call.
   */
  protected ILoginItemViewModel mViewModel;

  protected AlternativeLoginItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * AlternativeLoginItemBindingImpl implements this by storing the model, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setViewModel(ILoginItemViewModel viewModel);

  public ILoginItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated
   * variants.
   */
  public static AlternativeLoginItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlternativeLoginItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AlternativeLoginItemBinding>inflateInternal(inflater, R.layout.login_item_alternative, root, attachToRoot, component);
  }

  public static AlternativeLoginItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlternativeLoginItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AlternativeLoginItemBinding>inflateInternal(inflater, R.layout.login_item_alternative, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from login_item_alternative instead of inflating a new one;
   * the result is cast to this type.
   */
  public static AlternativeLoginItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlternativeLoginItemBinding bind(View view, Object component) {
    return (AlternativeLoginItemBinding)bind(component, view, R.layout.login_item_alternative);
  }
}
