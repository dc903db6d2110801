/*
 * Declares the views and view model of the reset-password layout, plus the static ways to create
 * it. The inflate overloads without a component fill in DataBindingUtil's default component, and
 * every inflate path ends in inflateInternal with R.layout.reset_password. bind wraps a view
 * already inflated from that layout. The concrete subclass supplies setViewModel, which writes
 * mViewModel.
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

import com.milanor.authentication.ui.model.base.IBasePasswordViewModel;
import com.milanor.launchpad.android.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputLayout old;

  /**
   * Written only through the subclass's setViewModel. getViewModel returns it as is, so it may be
   * null.
   */
  @Bindable
  protected IBasePasswordViewModel mViewModel;

  protected ResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPassword, TextInputEditText newPassword, TextInputLayout old) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPassword = confirmPassword;
    this.newPassword = newPassword;
    this.old = old;
  }

  public abstract void setViewModel(@Nullable IBasePasswordViewModel viewModel);

  @Nullable
  public IBasePasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the view is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation runs through this call; the parent and attach flag are passed on unchanged.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.reset_password, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToParent false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ResetPasswordBinding>inflateInternal(inflater, R.layout.reset_password, null, false, component);
  }

  public static ResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.reset_password so the lookup returns this layout's binding class, which the
    // cast then relies on.
    return (ResetPasswordBinding)bind(component, view, R.layout.reset_password);
  }
}
