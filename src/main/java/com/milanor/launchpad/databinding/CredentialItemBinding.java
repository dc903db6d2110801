/*
 * Declares the binding type for the credential_item layout; it exposes no widgets, only the
 * ICredentialItemViewModel that CredentialItemBindingImpl binds. Every static factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.credential_item, so that
 * layout must match the subclass's mapping.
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
import com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel;

public abstract class CredentialItemBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field; getViewModel returns it as is, which is
   * null until a view model is set.
   */
  @Bindable
  protected ICredentialItemViewModel mViewModel;

  /**
   * No view parameters are taken because the layout exposes none; the subclass passes 0 for
   * _localFieldCount because it observes nothing.
   */
  protected CredentialItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must set a dirty bit and request a rebind; storing the value alone would leave
   * the views unchanged.
   */
  public abstract void setViewModel(@Nullable ICredentialItemViewModel viewModel);

  @Nullable
  public ICredentialItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component; the inflate
   * and bind overloads below do the same.
   */
  public static CredentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CredentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CredentialItemBinding>inflateInternal(inflater, R.layout.credential_item, root, attachToRoot, component);
  }

  public static CredentialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CredentialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the row view is returned without being
    // attached to any parent.
    return ViewDataBinding.<CredentialItemBinding>inflateInternal(inflater, R.layout.credential_item, null, false, component);
  }

  public static CredentialItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CredentialItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a credential_item layout.
    return (CredentialItemBinding)bind(component, view, R.layout.credential_item);
  }
}
