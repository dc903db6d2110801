/*
 * Binds the history_action_menu layout to an IHistoryActionViewModel and exposes its single
 * MaterialButton as the field history. Concrete subclasses supply setViewModel and do the actual
 * binding. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.history_action_menu. The binding component is null unless one
 * of the @Deprecated overloads is given one.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.history.IHistoryActionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class HistoryActionMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton history;

  /**
   * Read here through getViewModel, but written only by subclass implementations of setViewModel.
   */
  @Bindable
  protected IHistoryActionViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed values a
   * subclass can register.
   */
  public HistoryActionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton history) {
    super(_bindingComponent, _root, _localFieldCount);
    this.history = history;
  }

  public abstract void setViewModel(@Nullable IHistoryActionViewModel viewModel);

  @Nullable
  public IHistoryActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HistoryActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with a null binding component.
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static HistoryActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null);
  }

  public static HistoryActionMenuBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static HistoryActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<HistoryActionMenuBinding>inflateInternal(inflater, R.layout.history_action_menu, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static HistoryActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HistoryActionMenuBinding>inflateInternal(inflater, R.layout.history_action_menu, null, false, component);
  }

  @Deprecated
  public static HistoryActionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the history_action_menu layout id and casts the result to this type.
    return (HistoryActionMenuBinding)bind(component, view, R.layout.history_action_menu);
  }
}
