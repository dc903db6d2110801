/*
 * Declares the views and view model slot of the application_item layout. It also supplies static
 * factories that inflate that layout or attach to an already inflated view. A subclass implements
 * setViewModel and does the binding work; getViewModel simply returns the @Bindable field it sets.
 * Each no-component factory passes DataBindingUtil's default component to its deprecated overload,
 * and that overload does the actual inflate or bind.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel;

public abstract class ApplicationItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView locked;

  /**
   * Written only by the subclass's setViewModel; it is null until a view model is set.
   */
  @Bindable
  protected IApplicationItemViewModel mViewModel;

  /**
   * This is the binding of the nested app icon layout, not a view; its icon, badge and flags are
   * driven through its setters.
   */
  @NonNull
  public final AppIconBinding stub;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public ApplicationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView delete, ImageView locked, AppIconBinding stub, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.delete = delete;
    this.locked = locked;
    this.stub = stub;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable IApplicationItemViewModel viewModel);

  @Nullable
  public IApplicationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a caller that needs none can ignore the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.application_item and returns its binding. attachToRoot
    // decides whether the new root view is added to root.
    return ViewDataBinding.<ApplicationItemBinding>inflateInternal(inflater, R.layout.application_item, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ApplicationItemBinding>inflateInternal(inflater, R.layout.application_item, null, false, component);
  }

  public static ApplicationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplicationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id; it is cast to this class here.
    return (ApplicationItemBinding)bind(component, view, R.layout.application_item);
  }
}
