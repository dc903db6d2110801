/*
 * Exposes the button and title of the dialog_setup_not_possible layout as public fields, with no
 * bound variables declared. Every inflate and bind overload resolves to a single ViewDataBinding
 * call for R.layout.dialog_setup_not_possible. The overloads without a component argument pass the
 * default component from DataBindingUtil.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class DialogSetupNotPossibleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView title;

  /**
   * The button and title come already resolved from the inflated layout, and _localFieldCount
   * sizes the observer slots kept by the base class.
   */
  public DialogSetupNotPossibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
  }

  @NonNull
  public static DialogSetupNotPossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetupNotPossibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSetupNotPossibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSetupNotPossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters and, when attachToRoot is true, also receives the inflated
    // tree as a child.
    return ViewDataBinding.<DialogSetupNotPossibleBinding>inflateInternal(inflater, R.layout.dialog_setup_not_possible, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSetupNotPossibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetupNotPossibleBinding>inflateInternal(inflater, R.layout.dialog_setup_not_possible, null, false, component);
  }

  @Deprecated
  public static DialogSetupNotPossibleBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a dialog_setup_not_possible layout, because the base
    // lookup uses that layout id.
    return (DialogSetupNotPossibleBinding)bind(component, view, R.layout.dialog_setup_not_possible);
  }
}
