/*
 * Defines the typed binding for the fragment_file_services layout. It exposes that layout's
 * RecyclerView and holds the file-services view model. Its static inflate and bind helpers create
 * or attach an instance for that layout through the data binding library, and a subclass supplies
 * setViewModel.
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
import com.milanor.launchpad.ui.binding.model.files.IFileServicesViewModel;

public abstract class FileServicesBinding extends ViewDataBinding {
  /**
   * The services list view, handed in by the subclass constructor; the service items are pushed
   * into it when bindings run.
   */
  public final RecyclerView services;

  /**
   * Bindable, so a property change can be raised under the view model id; getViewModel returns it
   * and the concrete binding reads it when executing bindings.
   */
  @Bindable
  protected IFileServicesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable values this binding can track at
   * once.
   */
  protected FileServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView services) {
    super(_bindingComponent, _root, _localFieldCount);
    this.services = services;
  }

  /**
   * The concrete binding stores the model, marks its bindings dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IFileServicesViewModel viewModel);

  @Nullable
  public IFileServicesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; root only supplies layout parameters unless attachToRoot
   * is true.
   */
  public static FileServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileServicesBinding>inflateInternal(inflater, R.layout.fragment_file_services, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is neither attached nor given parent layout parameters.
   */
  public static FileServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FileServicesBinding>inflateInternal(inflater, R.layout.fragment_file_services, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_file_services layout.
   */
  public static FileServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileServicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileServicesBinding)bind(component, view, R.layout.fragment_file_services);
  }
}
