/*
 * Binds the sub_app_card layout to an ISubAppViewModel by holding the layout's icon ImageView and
 * the current view model. Static factories either inflate the layout or attach to an
 * already-inflated view. Each factory without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component, and that twin hands R.layout.sub_app_card to
 * ViewDataBinding. SubAppCardBindingImpl supplies setViewModel and decides when model changes
 * reach the views.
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

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel;

public abstract class SubAppCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected ISubAppViewModel mViewModel;

  public SubAppCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ISubAppViewModel viewModel);

  @Nullable
  public ISubAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SubAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubAppCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from sub_app_card rather than inflating a new one.
   */
  public static SubAppCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubAppCardBinding>inflateInternal(inflater, R.layout.sub_app_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SubAppCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters until it is added somewhere.
    return ViewDataBinding.<SubAppCardBinding>inflateInternal(inflater, R.layout.sub_app_card, null, false, component);
  }

  @Deprecated
  public static SubAppCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubAppCardBinding)bind(component, view, R.layout.sub_app_card);
  }
}
