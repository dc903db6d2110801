/*
 * Declares the view handles for the locker_app_item layout, including an AppIconBinding for an
 * included app_icon layout, and the slot for an ILockerAppItemViewModel. Static inflate and bind
 * factories resolve the layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts. A concrete subclass
 * provides setViewModel and passes the resolved, already cast views through the protected
 * constructor.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel;

//noinspection ALL
public abstract class LockerAppItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @Bindable
  protected ILockerAppItemViewModel mViewModel;

  /**
   * The included layout's own binding; this parent binding drives its variables, invalidation and
   * execution.
   */
  @NonNull
  public final AppIconBinding stub;

  protected LockerAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, Guideline guideline, TextView name, TextView status, AppIconBinding stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.guideline = guideline;
    this.name = name;
    this.status = status;
    this.stub = stub;
    // Makes this binding the stub's container, so the stub's rebind requests are routed through
    // this binding.
    setContainedBinding(this.stub);
  }

  /**
   * Implementations store the model and schedule a rebind; with null, the next pass sets name,
   * status, icon and badge to their zero or null defaults.
   */
  public abstract void setViewModel(@Nullable ILockerAppItemViewModel viewModel);

  @Nullable
  public ILockerAppItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockerAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockerAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.locker_app_item, root, attachToRoot, component);
  }

  @NonNull
  public static LockerAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockerAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent root is given, so the item view is returned unattached.
    return ViewDataBinding.<LockerAppItemBinding>inflateInternal(inflater, R.layout.locker_app_item, null, false, component);
  }

  public static LockerAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockerAppItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated locker_app_item hierarchy.
    return (LockerAppItemBinding)bind(component, view, R.layout.locker_app_item);
  }
}
