/*
 * Gives the fragment_password layout its binding type, which holds one included
 * ResetPasswordBinding, named stub, and the password view model. The constructor stores the stub
 * and registers it as a contained binding of this one. Inflate and bind overloads follow the same
 * pattern as the other layouts: those without a component use DataBindingUtil's default, and all
 * pass R.layout.fragment_password to ViewDataBinding. setViewModel is left to the subclass.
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
import com.milanor.launchpad.ui.binding.model.settings.IPasswordViewModel;

public abstract class PasswordBinding extends ViewDataBinding {
  @NonNull
  public final ResetPasswordBinding stub;

  @Bindable
  protected IPasswordViewModel mViewModel;

  protected PasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ResetPasswordBinding stub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stub = stub;
    // Registering the stub links it to this binding, so pending bindings and the lifecycle owner
    // set here also reach the included layout. The call has to follow the assignment, because it
    // passes the field.
    setContainedBinding(this.stub);
  }

  public abstract void setViewModel(@Nullable IPasswordViewModel viewModel);

  @Nullable
  public IPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated screen is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and leaves the view unattached, so no parent layout parameters
    // are applied.
    return ViewDataBinding.<PasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_password layout.
    return (PasswordBinding)bind(component, view, R.layout.fragment_password);
  }

  @NonNull
  public static PasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
