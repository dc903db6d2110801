/*
 * Abstract binding for the dialog_editor layout that exposes its EditText and ProgressBar and
 * holds the IEditTextDialogViewModel variable for a subclass to apply. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with R.layout.dialog_editor,
 * which returns the binding object for that layout; the overloads without a component pass null.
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
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.base.IEditTextDialogViewModel;

public abstract class DialogEditorBinding extends ViewDataBinding {
  @NonNull
  public final EditText editor;

  @NonNull
  public final ProgressBar progress;

  /**
   * Marked Bindable so that notifyPropertyChanged(BR.viewModel) from a setter reaches listeners of
   * this property; getViewModel returns it as last set, which may be null.
   */
  @Bindable
  protected IEditTextDialogViewModel mViewModel;

  public DialogEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editor, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editor = editor;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable IEditTextDialogViewModel viewModel);

  @Nullable
  public IEditTextDialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static DialogEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the two-argument component overload, so the layout is inflated with no parent
    // and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditorBinding>inflateInternal(inflater, R.layout.dialog_editor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditorBinding>inflateInternal(inflater, R.layout.dialog_editor, null, false, component);
  }

  /**
   * Expects a view that was already inflated from dialog_editor, and the result is cast to this
   * type.
   */
  public static DialogEditorBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DialogEditorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditorBinding)bind(component, view, R.layout.dialog_editor);
  }
}
