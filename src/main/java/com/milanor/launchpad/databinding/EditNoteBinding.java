/*
 * Gives the edit_note layout a typed handle to its EditText, an INoteEditViewModel slot, and
 * factories that inflate the layout or bind to an existing view of it. The subclass implements
 * setViewModel and keeps the text and the model's body in sync in both directions. This class only
 * stores the view and the last model.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.notes.INoteEditViewModel;

public abstract class EditNoteBinding extends ViewDataBinding {
  @NonNull
  public final EditText text;

  @Bindable
  protected INoteEditViewModel mViewModel;

  /**
   * _localFieldCount comes from the subclass, which passes 1 for its single observed state.
   */
  protected EditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  /**
   * Abstract so that the subclass can raise its own dirty bit; null is accepted.
   */
  public abstract void setViewModel(@Nullable INoteEditViewModel viewModel);

  /**
   * Returns the last model handed to setViewModel, or null.
   */
  @Nullable
  public INoteEditViewModel getViewModel() {
    return mViewModel;
  }

  public static EditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Forms without a component pass DataBindingUtil.getDefaultComponent(); only the deprecated overloads let the
    // caller supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditNoteBinding>inflateInternal(inflater, R.layout.edit_note, root, attachToRoot, component);
  }

  @Deprecated
  public static EditNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached: it has no parent and is not attached anywhere.
    return ViewDataBinding.<EditNoteBinding>inflateInternal(inflater, R.layout.edit_note, null, false, component);
  }

  public static EditNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from edit_note without creating new views.
    return (EditNoteBinding)bind(component, view, R.layout.edit_note);
  }
}
