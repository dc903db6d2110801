/*
 * Abstract binding for the fragment_login_password layout that exposes its views as final fields
 * and holds the ILoginPasswordViewModel they show. The static inflate overloads build a new view
 * tree through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. Both return a concrete subclass, which implements setViewModel to store the model and
 * schedule a rebind. The included reset password layout is kept as a nested binding in the stub
 * field.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.ILoginPasswordViewModel;
import com.milanor.launchpad.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class LoginPasswordBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton action;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ResetPasswordBinding stub;

  @NonNull
  public final TextView title;

  @Bindable
  protected ILoginPasswordViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the concrete
   * subclass passes 3, one per LiveData or nested binding it watches.
   */
  protected LoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action, TextView description, ConstraintLayout relativeLayout,
      ResetPasswordBinding stub, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.description = description;
    this.relativeLayout = relativeLayout;
    this.stub = stub;
    // Links the included reset password binding to this parent binding, so the nested layout is
    // handled along with this one and not as a separate root.
    setContainedBinding(this.stub);
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ILoginPasswordViewModel viewModel);

  @Nullable
  public ILoginPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on to the four-argument overload, so both paths end in the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, root, attachToRoot, component);
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view tree that is not attached to any
    // parent; the caller must add it.
    return ViewDataBinding.<LoginPasswordBinding>inflateInternal(inflater, R.layout.fragment_login_password, null, false, component);
  }

  public static LoginPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it to this type for the
    // fragment_login_password layout.
    return (LoginPasswordBinding)bind(component, view, R.layout.fragment_login_password);
  }
}
