/*
 * Holds typed references to the dialog_class_info layout's divider, guideline and the instructors,
 * period, sourceId and students text views, with the IClassInfoViewModel bound to them. The static
 * inflate and bind overloads all end in ViewDataBinding helpers keyed on
 * R.layout.dialog_class_info. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view model is only stored here; the subclass
 * implements setViewModel and copies the model's values into the views.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IClassInfoViewModel;

public abstract class DialogClassInfoBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView instructors;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView sourceId;

  @NonNull
  public final TextView students;

  @Bindable
  protected IClassInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of LiveData slots the subclass observes; the views must already
   * be resolved from the inflated layout, in this order.
   */
  public DialogClassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Guideline guideline, TextView instructors, TextView period, TextView sourceId,
      TextView students) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.guideline = guideline;
    this.instructors = instructors;
    this.period = period;
    this.sourceId = sourceId;
    this.students = students;
  }

  public abstract void setViewModel(@Nullable IClassInfoViewModel viewModel);

  @Nullable
  public IClassInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static DialogClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClassInfoBinding>inflateInternal(inflater, R.layout.dialog_class_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static DialogClassInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogClassInfoBinding>inflateInternal(inflater, R.layout.dialog_class_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_class_info.
   */
  public static DialogClassInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClassInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogClassInfoBinding)bind(component, view, R.layout.dialog_class_info);
  }
}
