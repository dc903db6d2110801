/*
 * Exposes no views of the extension_credential_item layout, only an
 * IExtensionCredentialItemViewModel slot, plus factories that inflate that layout or bind to an
 * existing instance of it. The subclass implements setViewModel and drives the views itself, so no
 * view is reachable through this type.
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
import com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel;

public abstract class ExtensionCredentialItemBinding extends ViewDataBinding {

  @Bindable
  protected IExtensionCredentialItemViewModel mViewModel;

  /**
   * There are no view parameters because the subclass keeps its views private. _localFieldCount is
   * 1, supplied by the subclass for the observed text field.
   */
  protected ExtensionCredentialItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the subclass can raise its own dirty bit; null is accepted.
   */
  public abstract void setViewModel(@Nullable IExtensionCredentialItemViewModel viewModel);

  /**
   * Returns the last model handed to setViewModel, or null.
   */
  @Nullable
  public IExtensionCredentialItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ExtensionCredentialItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forms without a component pass DataBindingUtil.getDefaultComponent(); only the deprecated overloads let the
    // caller supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ExtensionCredentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtensionCredentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExtensionCredentialItemBinding>inflateInternal(inflater, R.layout.extension_credential_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ExtensionCredentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached: it has no parent and is not attached anywhere.
    return ViewDataBinding.<ExtensionCredentialItemBinding>inflateInternal(inflater, R.layout.extension_credential_item, null, false, component);
  }

  public static ExtensionCredentialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExtensionCredentialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from extension_credential_item without creating new
    // views.
    return (ExtensionCredentialItemBinding)bind(component, view, R.layout.extension_credential_item);
  }
}
