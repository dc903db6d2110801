/*
 * Declares the typed binding for the school_item layout. It keeps the logo card view and the
 * current ISchoolItemViewModel. Its static inflate and bind entry points fill in DataBindingUtil's
 * default component and forward to overloads that pass R.layout.school_item to ViewDataBinding.
 * setViewModel is abstract, so storing the model and updating views belongs to a subclass.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.school.ISchoolItemViewModel;
import com.milanor.launchpad.android.R;

public abstract class SchoolItemBinding extends ViewDataBinding {
  public final CardView logo;

  @Bindable
  protected ISchoolItemViewModel mViewModel;

  /**
   * logo is the only view exposed publicly. The implementation keeps its other views privately.
   */
  protected SchoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  public abstract void setViewModel(@Nullable ISchoolItemViewModel viewModel);

  @Nullable
  public ISchoolItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated card is added to root at once.
    return ViewDataBinding.<SchoolItemBinding>inflateInternal(inflater, R.layout.school_item, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchoolItemBinding>inflateInternal(inflater, R.layout.school_item, null, false, component);
  }

  @NonNull
  public static SchoolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from school_item, or the cast fails.
    return (SchoolItemBinding)bind(component, view, R.layout.school_item);
  }
}
