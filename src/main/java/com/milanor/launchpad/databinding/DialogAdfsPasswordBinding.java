/*
 * Holds typed references to the two TextInputLayout fields, the hint and title text views and the
 * progress bar of the dialog_adfs_password layout, along with the IAdfsDialogViewModel bound to
 * it. The static inflate and bind overloads all resolve to ViewDataBinding helpers keyed on
 * R.layout.dialog_adfs_password. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The view model is only held here; setViewModel is left to
 * a subclass, which decides how it reaches the views.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.fragments.login.IAdfsDialogViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAdfsPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout first;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextInputLayout second;

  @NonNull
  public final TextView title;

  /**
   * Protected so the subclass can assign it in setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  protected IAdfsDialogViewModel mViewModel;

  /**
   * The view arguments must be the views resolved from the inflated layout, in this order; the
   * final fields keep them for the binding's lifetime.
   */
  public DialogAdfsPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout first, TextView hint, ProgressBar progress, TextInputLayout second,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.hint = hint;
    this.progress = progress;
    this.second = second;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable IAdfsDialogViewModel viewModel);

  @Nullable
  public IAdfsDialogViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static DialogAdfsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAdfsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAdfsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAdfsPasswordBinding>inflateInternal(inflater, R.layout.dialog_adfs_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static DialogAdfsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAdfsPasswordBinding>inflateInternal(inflater, R.layout.dialog_adfs_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_adfs_password instead of inflating a new one.
   */
  public static DialogAdfsPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdfsPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAdfsPasswordBinding)bind(component, view, R.layout.dialog_adfs_password);
  }
}
