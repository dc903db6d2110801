/*
 * Gives the fragment_extension_locker layout typed handles to a MaterialButton and to a nested
 * ContentExtensionLockerBinding for its included content. It also holds an
 * IExtensionLockerViewModel slot and provides factories that inflate the layout or bind to an
 * existing view of it. The subclass implements setViewModel; this class stores the views, ties the
 * nested binding to itself and returns the last model.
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
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ExtensionLockerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  /**
   * A binding for the included content layout rather than a plain view; its own views and model
   * are reached through it.
   */
  @NonNull
  public final ContentExtensionLockerBinding stub;

  @Bindable
  protected IExtensionLockerViewModel mViewModel;

  protected ExtensionLockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ContentExtensionLockerBinding stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.stub = stub;
    // Makes this binding the container of stub, so rebind requests raised by stub go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.stub);
  }

  public abstract void setViewModel(@Nullable IExtensionLockerViewModel viewModel);

  /**
   * Returns the last model handed to setViewModel, or null.
   */
  @Nullable
  public IExtensionLockerViewModel getViewModel() {
    return mViewModel;
  }

  public static ExtensionLockerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forms without a component pass DataBindingUtil.getDefaultComponent(); only the deprecated overloads let the
    // caller supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExtensionLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtensionLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory, and bind, ends with this layout id, fragment_extension_locker.
    return ViewDataBinding.<ExtensionLockerBinding>inflateInternal(inflater, R.layout.fragment_extension_locker, root, attachToRoot, component);
  }

  @Deprecated
  public static ExtensionLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached: it has no parent and is not attached anywhere.
    return ViewDataBinding.<ExtensionLockerBinding>inflateInternal(inflater, R.layout.fragment_extension_locker, null, false, component);
  }

  public static ExtensionLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtensionLockerBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_extension_locker without creating new
    // views.
    return (ExtensionLockerBinding)bind(component, view, R.layout.fragment_extension_locker);
  }
}
