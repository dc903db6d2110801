/*
 * Abstract binding for the login_item layout that exposes the percent and sign text views and the
 * current ILoginItemViewModel. Its inflate and bind factories all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.login_item. Subclasses implement setViewModel, and
 * getViewModel only returns mViewModel, so it reflects whatever that implementation stores.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel;

public abstract class LoginItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView percent;
  @NonNull
  public final TextView sign;
  @Bindable
  protected ILoginItemViewModel mViewModel;

  public LoginItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView percent, TextView sign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percent = percent;
    this.sign = sign;
  }

  public abstract void setViewModel(@Nullable ILoginItemViewModel ViewModel);

  @Nullable
  public ILoginItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LoginItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload, so the layout is inflated with no parent,
    // not attached, and with no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginItemBinding>inflateInternal(inflater, R.layout.login_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LoginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginItemBinding>inflateInternal(inflater, R.layout.login_item, root, attachToRoot, component);
  }

  public static LoginItemBinding bind(@NonNull View view) {
    // Binds an already inflated login_item view, using no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static LoginItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from login_item, since the lookup is done by that
    // layout id.
    return (LoginItemBinding)bind(component, view, R.layout.login_item);
  }
}
