/*
 * Declares the views and the view model slot for the two-way text binding of the
 * fragment_create_content layout, plus static helpers that inflate or bind that layout and return
 * it as this type.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.base.ICreateFileViewModel;

public abstract class AddLessonBinding extends ViewDataBinding {
  @NonNull
  public final EditText content;

  @NonNull
  public final EditText title;

  @Bindable
  protected ICreateFileViewModel mViewModel;

  /**
   * Subclasses pass the number of observed fields and the two EditText views they mapped from the
   * inflated layout.
   */
  public AddLessonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText content, EditText title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ICreateFileViewModel viewModel);

  @Nullable
  public ICreateFileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AddLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads fill in a null component and end in the four- or two-argument inflate,
    // so each path inflates the same layout.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AddLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static AddLessonBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AddLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AddLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_create_content, null, false, component);
  }

  @Deprecated
  public static AddLessonBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of fragment_create_content through ViewDataBinding and casts
    // the result to this type.
    return (AddLessonBinding)bind(component, view, R.layout.fragment_create_content);
  }
}
