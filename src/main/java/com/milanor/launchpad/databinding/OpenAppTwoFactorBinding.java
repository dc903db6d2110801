/*
 * Gives the fragment_open_app_two_factor layout its binding type. It holds six views: the code
 * entry field, the confirm button, the text input layout, the icon card, and the info and title
 * text. It also keeps the current view model. The subclass finds those views and hands them to the
 * constructor, which stores them; setViewModel is left to the subclass. Static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given and pass the layout id
 * to ViewDataBinding.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IOpenAppTwoFactorViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OpenAppTwoFactorBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText code;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextInputLayout editor;

  @NonNull
  public final CardView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  @Bindable
  protected IOpenAppTwoFactorViewModel mViewModel;

  protected OpenAppTwoFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText code, MaterialButton confirm, TextInputLayout editor, CardView icon,
      TextView info, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.confirm = confirm;
    this.editor = editor;
    this.icon = icon;
    this.info = info;
    this.title = title;
  }

  /**
   * Implementations are expected to store the model and request a rebind, so the views pick up the
   * new model's values.
   */
  public abstract void setViewModel(@Nullable IOpenAppTwoFactorViewModel viewModel);

  @Nullable
  public IOpenAppTwoFactorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static OpenAppTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated screen is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<OpenAppTwoFactorBinding>inflateInternal(inflater, R.layout.fragment_open_app_two_factor, root, attachToRoot, component);
  }

  @NonNull
  public static OpenAppTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OpenAppTwoFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and leaves the
    // view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenAppTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenAppTwoFactorBinding>inflateInternal(inflater, R.layout.fragment_open_app_two_factor, null, false, component);
  }

  @NonNull
  @Deprecated
  public static OpenAppTwoFactorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_open_app_two_factor layout.
    return (OpenAppTwoFactorBinding)bind(component, view, R.layout.fragment_open_app_two_factor);
  }

  @NonNull
  public static OpenAppTwoFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
