/*
 * Declares the binding for the fragment_code_two_factor layout. It holds final references to the
 * code input, its TextInputLayout, the confirm button, an icon and two text views, and keeps an
 * IBaseLoginCodeTwoFactorViewModel in a @Bindable field. The static inflate and bind factories end
 * in ViewDataBinding calls with R.layout.fragment_code_two_factor, and a concrete subclass has to
 * implement setViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.base.IBaseLoginCodeTwoFactorViewModel;
import com.milanor.launchpad.android.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentCodeTwoFactorBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText code;

  @NonNull
  public final MaterialButton confirm;

  @NonNull
  public final TextInputLayout editor;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView title;

  /**
   * getViewModel returns this field unchanged; it stays null until something assigns it.
   */
  @Bindable
  protected IBaseLoginCodeTwoFactorViewModel mViewModel;

  /**
   * _localFieldCount sizes the base's observable slots, and the six views are stored exactly in
   * the order they are passed.
   */
  protected FragmentCodeTwoFactorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText code, MaterialButton confirm, TextInputLayout editor, ImageView icon,
      TextView info, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.confirm = confirm;
    this.editor = editor;
    this.icon = icon;
    this.info = info;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable IBaseLoginCodeTwoFactorViewModel viewModel);

  @Nullable
  public IBaseLoginCodeTwoFactorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCodeTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates, with the default DataBindingComponent, to the deprecated overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeTwoFactorBinding>inflateInternal(inflater, R.layout.fragment_code_two_factor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeTwoFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCodeTwoFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCodeTwoFactorBinding>inflateInternal(inflater, R.layout.fragment_code_two_factor, null, false, component);
  }

  public static FragmentCodeTwoFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCodeTwoFactorBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from fragment_code_two_factor instead of inflating one,
    // and casts the result to this type.
    return (FragmentCodeTwoFactorBinding)bind(component, view, R.layout.fragment_code_two_factor);
  }
}
