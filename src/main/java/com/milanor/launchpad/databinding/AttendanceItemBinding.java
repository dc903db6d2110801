/*
 * Typed handle for the attendance_item layout: a bindable IAttendanceItemViewModel slot, an
 * abstract setter the subclass implements, and static factories. The inflate overloads create the
 * views from the layout and bind them, while bind wraps views already inflated from it. The
 * overloads without a component use DataBindingUtil's default component. No views are exposed as
 * fields.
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
import com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel;

public abstract class AttendanceItemBinding extends ViewDataBinding {
  @Bindable
  protected IAttendanceItemViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; AttendanceItemBindingImpl passes 0.
   */
  public AttendanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IAttendanceItemViewModel viewModel);

  @Nullable
  public IAttendanceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttendanceItemBinding>inflateInternal(inflater, R.layout.attendance_item, root, attachToRoot, component);
  }

  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AttendanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view.
    return ViewDataBinding.<AttendanceItemBinding>inflateInternal(inflater, R.layout.attendance_item, null, false, component);
  }

  public static AttendanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AttendanceItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from attendance_item instead of inflating a new one.
    return (AttendanceItemBinding)bind(component, view, R.layout.attendance_item);
  }
}
