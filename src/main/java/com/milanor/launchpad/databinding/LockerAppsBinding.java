/*
 * Declares the views and view-model slot for the fragment_locker_apps layout: a ScrollRecyclerView
 * for the list and a SwipeRefreshLayout. The static inflate and bind factories resolve the layout
 * id. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and defers
 * to its deprecated counterpart. Subclasses implement setViewModel and hand in the resolved views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppsViewModel;
import com.milanor.launchpad.ui.view.ScrollRecyclerView;

//noinspection ALL
public abstract class LockerAppsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollRecyclerView recyclerView;

  /**
   * LockerAppsBindingImpl binds this from slot 0, so it is the root view of the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected ILockerAppsViewModel mViewModel;

  /**
   * _localFieldCount is 2 in LockerAppsBindingImpl, one slot per observed LiveData.
   */
  protected LockerAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollRecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ILockerAppsViewModel viewModel);

  @Nullable
  public ILockerAppsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockerAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockerAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated; the plain overloads supply DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locker_apps, root, attachToRoot, component);
  }

  @NonNull
  public static LockerAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockerAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and returned unattached.
    return ViewDataBinding.<LockerAppsBinding>inflateInternal(inflater, R.layout.fragment_locker_apps, null, false, component);
  }

  public static LockerAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockerAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_locker_apps hierarchy.
    return (LockerAppsBinding)bind(component, view, R.layout.fragment_locker_apps);
  }
}
