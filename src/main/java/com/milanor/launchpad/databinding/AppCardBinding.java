/*
 * Typed base binding for the app_card layout. It exposes the name TextView and the included
 * AppIconBinding stub and holds an IAppGridItemViewModel. Its static inflate and bind overloads
 * all target R.layout.app_card, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IAppGridItemViewModel;

public abstract class AppCardBinding extends ViewDataBinding {
  public final TextView name;

  public final AppIconBinding stub;

  /**
   * Written by the subclass's setViewModel; null until the first call.
   */
  protected IAppGridItemViewModel mViewModel;

  protected AppCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView name, AppIconBinding stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.stub = stub;
    // Ties the included icon binding to this one; the subclass then receives its changes through
    // onFieldChange as local field 1.
    setContainedBinding(this.stub);
  }

  /**
   * AppCardBindingImpl implements this by storing the model, setting its dirty bit and requesting
   * a rebind.
   */
  public abstract void setViewModel(IAppGridItemViewModel viewModel);

  public IAppGridItemViewModel getViewModel() {
    return mViewModel;
  }

  public static AppCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AppCardBinding>inflateInternal(inflater, R.layout.app_card, root, attachToRoot, component);
  }

  public static AppCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AppCardBinding>inflateInternal(inflater, R.layout.app_card, null, false, component);
  }

  public static AppCardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppCardBinding bind(View view, Object component) {
    return (AppCardBinding)bind(component, view, R.layout.app_card);
  }
}
