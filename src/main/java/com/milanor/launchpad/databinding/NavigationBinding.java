/*
 * Declares the view references and the static factory methods shared by bindings of the navigation
 * layout, and leaves setViewModel and all binding logic to concrete subclasses. A subclass hands
 * fifteen already-cast views to the protected constructor, and mViewModel holds the current
 * INavigationViewModel, which getViewModel returns. Each inflate or bind overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload then inflates or binds R.layout.navigation through ViewDataBinding.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.navigation.INavigationViewModel;
import com.google.android.material.navigation.NavigationView;

public abstract class NavigationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView down;

  @NonNull
  public final CardView header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final RecyclerView navigators;

  @NonNull
  public final FrameLayout navigatorsFrame;

  @NonNull
  public final RecyclerView profiles;

  @NonNull
  public final FrameLayout profilesFrame;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView role;

  @NonNull
  public final ImageView up;

  @Bindable
  protected INavigationViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate; the view
   * parameters arrive in alphabetical order of field name, already cast from the subclass's
   * bindings array.
   */
  protected NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Barrier barrier, View divider, ImageView down, CardView header,
      ImageView icon, TextView name, NavigationView navigation, RecyclerView navigators,
      FrameLayout navigatorsFrame, RecyclerView profiles, FrameLayout profilesFrame,
      ProgressBar progress, TextView role, ImageView up) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.barrier = barrier;
    this.divider = divider;
    this.down = down;
    this.header = header;
    this.icon = icon;
    this.name = name;
    this.navigation = navigation;
    this.navigators = navigators;
    this.navigatorsFrame = navigatorsFrame;
    this.profiles = profiles;
    this.profilesFrame = profilesFrame;
    this.progress = progress;
    this.role = role;
    this.up = up;
  }

  /**
   * The implementation in NavigationBindingH450dpImpl stores the model, sets its dirty bit,
   * notifies BR.viewModel and requests a rebind.
   */
  public abstract void setViewModel(@Nullable INavigationViewModel viewModel);

  @Nullable
  public INavigationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the call is the same as the deprecated four-argument
    // overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<NavigationBinding>inflateInternal(inflater, R.layout.navigation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<NavigationBinding>inflateInternal(inflater, R.layout.navigation, null, false, component);
  }

  @Deprecated
  @NonNull
  public static NavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // R.layout.navigation.
    return (NavigationBinding)bind(component, view, R.layout.navigation);
  }
}
