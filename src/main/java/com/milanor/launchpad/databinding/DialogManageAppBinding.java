/*
 * Abstract binding for the dialog_manage_app layout. It holds the dialog's title, its name and url
 * input layouts, the icon card with its group and text, the action button and the progress bar,
 * plus the IAppDialogViewModel variable that a subclass applies to them. Every inflate and bind
 * overload reaches ViewDataBinding's inflateInternal or bind with R.layout.dialog_manage_app,
 * passing a null component unless one is given.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.dialog.IAppDialogViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogManageAppBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CardView icon;

  /**
   * Unlike the other views this one is declared nullable, so callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout iconGroup;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputLayout url;

  /**
   * Set through a subclass's setViewModel; getViewModel returns whatever was last set, including
   * null.
   */
  @Bindable
  protected IAppDialogViewModel mViewModel;

  /**
   * Stores the views the subclass found in the inflated layout; _localFieldCount tells the base
   * class how many observable fields the subclass may register.
   */
  public DialogManageAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, CardView icon, ConstraintLayout iconGroup, TextView iconText,
      TextInputLayout name, ProgressBar progress, TextView title, TextInputLayout url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.icon = icon;
    this.iconGroup = iconGroup;
    this.iconText = iconText;
    this.name = name;
    this.progress = progress;
    this.title = title;
    this.url = url;
  }

  public abstract void setViewModel(@Nullable IAppDialogViewModel viewModel);

  @Nullable
  public IAppDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogManageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogManageAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, through the component overload.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogManageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogManageAppBinding>inflateInternal(inflater, R.layout.dialog_manage_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogManageAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogManageAppBinding>inflateInternal(inflater, R.layout.dialog_manage_app, null, false, component);
  }

  public static DialogManageAppBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogManageAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogManageAppBinding)bind(component, view, R.layout.dialog_manage_app);
  }
}
