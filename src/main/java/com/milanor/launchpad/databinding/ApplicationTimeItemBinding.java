/*
 * Declares the views and view model slot of the application_time_item layout. That layout holds
 * title, hours, minutes and seconds text views, a barrier and a nested app icon binding. It also
 * provides static factories that inflate the layout or attach to an existing view. A subclass
 * implements setViewModel; getViewModel returns the @Bindable field it sets. Each factory without
 * a component passes DataBindingUtil's default component to a deprecated overload, which does the
 * work with R.layout.application_time_item.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IApplicationTimeItemViewModel;

public abstract class ApplicationTimeItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView hours;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final TextView seconds;

  /**
   * Written only by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected IApplicationTimeItemViewModel mViewModel;

  /**
   * This is the binding of the nested app icon layout, not a view; its values are set through its
   * own setters.
   */
  @NonNull
  public final AppIconBinding stub;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views arrive
   * already resolved by the subclass.
   */
  public ApplicationTimeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView hours, TextView minutes, TextView seconds, AppIconBinding stub,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.hours = hours;
    this.minutes = minutes;
    this.seconds = seconds;
    this.stub = stub;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable IApplicationTimeItemViewModel viewModel);

  @Nullable
  public IApplicationTimeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ApplicationTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root as well as parented by it.
    return ViewDataBinding.<ApplicationTimeItemBinding>inflateInternal(inflater, R.layout.application_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationTimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is left for the
    // caller to place.
    return ViewDataBinding.<ApplicationTimeItemBinding>inflateInternal(inflater, R.layout.application_time_item, null, false, component);
  }

  public static ApplicationTimeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplicationTimeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this class; the lookup uses the time-item layout id.
    return (ApplicationTimeItemBinding)bind(component, view, R.layout.application_time_item);
  }
}
