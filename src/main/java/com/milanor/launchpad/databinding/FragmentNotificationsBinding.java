/*
 * Declares the binding for the notifications list layout: an empty-state text, a RecyclerView and
 * a bindable INotificationsViewModel that a concrete subclass applies through setViewModel. The
 * static inflate and bind methods all go through the data binding framework, which builds the
 * subclass for fragment_notifications and returns it cast to this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.notifications.INotificationsViewModel;

public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel; getViewModel returns it, and it is null until one is
   * set.
   */
  @Bindable
  protected INotificationsViewModel mViewModel;

  public final TextView emptyView;

  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is the number of observable slots the subclass uses, and the two views come
   * from the subclass's mapped bindings array.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable INotificationsViewModel viewModel);

  @Nullable
  public INotificationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_notifications and attaches it to root only when
    // attachToRoot is true.
    return (FragmentNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast holds only for a view from
   * fragment_notifications.
   */
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
