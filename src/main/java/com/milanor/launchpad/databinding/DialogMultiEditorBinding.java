/*
 * Exposes the dialog_multi_editor layout's two EditText fields and its ProgressBar as public
 * fields, and holds the IDialogMultiEditorViewModel bound to that layout. Each static inflate and
 * bind overload ends in one ViewDataBinding call keyed by R.layout.dialog_multi_editor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() into the
 * deprecated ones. Wiring views to the view model is left to the subclass that implements
 * setViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.fragments.login.IDialogMultiEditorViewModel;

public abstract class DialogMultiEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditText first;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final EditText second;

  /**
   * Only the subclass's setViewModel assigns this, and getViewModel returns it as stored, so it is
   * null until a view model is set.
   */
  @Bindable
  protected IDialogMultiEditorViewModel mViewModel;

  /**
   * The three views arrive already resolved from the inflated layout, and _localFieldCount sizes
   * the base class's array of observer slots.
   */
  public DialogMultiEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText first, ProgressBar progress, EditText second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.first = first;
    this.progress = progress;
    this.second = second;
  }

  public abstract void setViewModel(@Nullable IDialogMultiEditorViewModel viewModel);

  @Nullable
  public IDialogMultiEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMultiEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMultiEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMultiEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMultiEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated tree.
    return ViewDataBinding.<DialogMultiEditorBinding>inflateInternal(inflater, R.layout.dialog_multi_editor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMultiEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMultiEditorBinding>inflateInternal(inflater, R.layout.dialog_multi_editor, null, false, component);
  }

  @Deprecated
  public static DialogMultiEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_multi_editor layout, since the base lookup is keyed by
    // that layout id.
    return (DialogMultiEditorBinding)bind(component, view, R.layout.dialog_multi_editor);
  }
}
