/*
 * Declares the typed handle for R.layout.fragment_feedback. It exposes no views, only the bindable
 * IFeedbackViewModel, and offers static factories that inflate that layout or bind an already
 * inflated view through ViewDataBinding. The concrete subclass provides setViewModel and any
 * binding of the model to the layout. Factories without a component argument pass the default
 * binding component.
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

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.IFeedbackViewModel;

public abstract class FeedbackBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a model; getViewModel only returns it.
   */
  @Bindable
  protected IFeedbackViewModel mViewModel;

  /**
   * Takes no view arguments because no view from the layout is exposed as a field; the subclass
   * decides the local field count.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IFeedbackViewModel ViewModel);

  @Nullable
  public IFeedbackViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  /**
   * Binds an existing view inflated from R.layout.fragment_feedback rather than inflating a new
   * one, then casts the result to FeedbackBinding.
   */
  public static FeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
