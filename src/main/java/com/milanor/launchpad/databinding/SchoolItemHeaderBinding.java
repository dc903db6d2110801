/*
 * Declares the binding for the school_item_header layout. It exposes no view fields, only the
 * current ISchoolHeaderItemViewModel. Static inflate and bind entry points fill in
 * DataBindingUtil's default component and forward to overloads that pass
 * R.layout.school_item_header to ViewDataBinding. setViewModel is abstract, so storing the model
 * and updating views belongs to a subclass.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.school.ISchoolHeaderItemViewModel;
import com.milanor.launchpad.android.R;

public abstract class SchoolItemHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ISchoolHeaderItemViewModel mViewModel;

  /**
   * No views are passed here, so any view the layout binds is reached only through the
   * implementation.
   */
  protected SchoolItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ISchoolHeaderItemViewModel viewModel);

  @Nullable
  public ISchoolHeaderItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SchoolItemHeaderBinding>inflateInternal(inflater, R.layout.school_item_header, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<SchoolItemHeaderBinding>inflateInternal(inflater, R.layout.school_item_header, null, false, component);
  }

  @NonNull
  public static SchoolItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from school_item_header, or the cast fails.
    return (SchoolItemHeaderBinding)bind(component, view, R.layout.school_item_header);
  }
}
