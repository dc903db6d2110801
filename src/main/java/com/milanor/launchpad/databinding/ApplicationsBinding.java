/*
 * Typed handle for the fragment_applications layout: the add button, the list and the
 * swipe-refresh container as final fields, a bindable view-model slot, and static factories. The
 * inflate overloads inflate the layout and bind it, while bind attaches to a view tree already
 * inflated from that layout. The overloads without a component pass DataBindingUtil's default
 * component. Subclasses implement setViewModel, which is what starts a rebind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IApplicationsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ApplicationsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Returned by getViewModel; the subclass writes it in setViewModel.
   */
  @Bindable
  protected IApplicationsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it is passed
   * straight to ViewDataBinding.
   */
  public ApplicationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable IApplicationsViewModel viewModel);

  @Nullable
  public IApplicationsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplicationsBinding>inflateInternal(inflater, R.layout.fragment_applications, root, attachToRoot, component);
  }

  @NonNull
  public static ApplicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ApplicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view group.
    return ViewDataBinding.<ApplicationsBinding>inflateInternal(inflater, R.layout.fragment_applications, null, false, component);
  }

  public static ApplicationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplicationsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that was already inflated from fragment_applications instead of inflating
    // a new one.
    return (ApplicationsBinding)bind(component, view, R.layout.fragment_applications);
  }
}
