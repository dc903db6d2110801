/*
 * Declares the binding type for the dialog_notifications layout, exposing its list and title
 * widgets and holding an INotificationsDialogViewModel that DialogNotificationsBindingImpl binds.
 * Every static factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.dialog_notifications, so the layout and the subclass's slot mapping must agree.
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
import com.milanor.launchpad.ui.binding.model.notifications.INotificationsDialogViewModel;

public abstract class DialogNotificationsBinding extends ViewDataBinding {
  /**
   * These final widgets come from the subclass's mapped bindings array; the root and the progress
   * bar stay private to the subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Only the subclass's setViewModel writes this field, together with
   * notifyPropertyChanged(BR.viewModel); it may be null.
   */
  @Bindable
  protected INotificationsDialogViewModel mViewModel;

  /**
   * The subclass passes 3 for _localFieldCount: one slot each for progress, title and the item
   * list state.
   */
  protected DialogNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * Implementations must set a dirty bit and request a rebind; storing the field alone would not
   * update the views.
   */
  public abstract void setViewModel(@Nullable INotificationsDialogViewModel viewModel);

  @Nullable
  public INotificationsDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component; the inflate
   * and bind overloads below do the same.
   */
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNotificationsBinding>inflateInternal(inflater, R.layout.dialog_notifications, root, attachToRoot, component);
  }

  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the dialog view is returned without being
    // attached to any parent.
    return ViewDataBinding.<DialogNotificationsBinding>inflateInternal(inflater, R.layout.dialog_notifications, null, false, component);
  }

  public static DialogNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a dialog_notifications layout.
    return (DialogNotificationsBinding)bind(component, view, R.layout.dialog_notifications);
  }
}
