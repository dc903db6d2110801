/*
 * Exposes the button and title views of the dialog_session_ended layout as public fields, and
 * declares no bound variables. Each static inflate and bind overload ends in one ViewDataBinding
 * call keyed by R.layout.dialog_session_ended. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() into the deprecated ones.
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

public abstract class DialogSessionEndedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView title;

  /**
   * Both views arrive already resolved from the inflated layout, and _localFieldCount sizes the
   * base class's observer slots.
   */
  public DialogSessionEndedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.title = title;
  }

  @NonNull
  public static DialogSessionEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSessionEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogSessionEndedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSessionEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<DialogSessionEndedBinding>inflateInternal(inflater, R.layout.dialog_session_ended, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogSessionEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSessionEndedBinding>inflateInternal(inflater, R.layout.dialog_session_ended, null, false, component);
  }

  @Deprecated
  public static DialogSessionEndedBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_session_ended layout, since the base lookup is keyed by
    // that layout id.
    return (DialogSessionEndedBinding)bind(component, view, R.layout.dialog_session_ended);
  }
}
