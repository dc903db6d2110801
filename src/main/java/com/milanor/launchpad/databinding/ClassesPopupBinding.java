/*
 * Binds the classes_popup_window layout, which holds a RecyclerView, and carries one
 * ISelectClassViewModel variable that supplies the list of selectable classes. Inflate and bind
 * overloads without a component use DataBindingUtil's default one and forward to the deprecated
 * component-taking forms, which name R.layout.classes_popup_window. The concrete binding
 * implements setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.ISelectClassViewModel;

public abstract class ClassesPopupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ISelectClassViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData or observable fields the concrete binding may
   * watch.
   */
  public ClassesPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ClassesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ClassesPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ISelectClassViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ISelectClassViewModel viewModel);

  @Deprecated
  @NonNull
  public static ClassesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClassesPopupBinding>inflateInternal(inflater, R.layout.classes_popup_window, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClassesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root is returned detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ClassesPopupBinding>inflateInternal(inflater, R.layout.classes_popup_window, null, false, component);
  }

  @Deprecated
  public static ClassesPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassesPopupBinding)bind(component, view, R.layout.classes_popup_window);
  }
}
