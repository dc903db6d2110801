/*
 * Abstract binding for the fragment_logins layout that holds three recycler views, a swipe-refresh
 * layout, a constraint layout, two guidelines and an arrow image, plus the current
 * ILoginsViewModel. Its inflate and bind factories all end in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_logins. A subclass implements setViewModel, and getViewModel returns
 * whatever that subclass stores in mViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.ILoginsViewModel;
import com.milanor.launchpad.ui.view.GridRecyclerView;

public abstract class LoginsBinding extends ViewDataBinding {
  @Nullable
  public final ImageView arrow;
  @NonNull
  public final RecyclerView dates;
  @NonNull
  public final GridRecyclerView grid;
  @Nullable
  public final Guideline guidelineCollapsed;
  @Nullable
  public final Guideline guidelineExpanded;
  @NonNull
  public final RecyclerView list;
  @Nullable
  public final ConstraintLayout motionLayout;
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;
  @Bindable
  protected ILoginsViewModel mViewModel;

  public LoginsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, RecyclerView dates, GridRecyclerView grid, Guideline guidelineCollapsed,
      Guideline guidelineExpanded, RecyclerView list, ConstraintLayout motionLayout,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.dates = dates;
    this.grid = grid;
    this.guidelineCollapsed = guidelineCollapsed;
    this.guidelineExpanded = guidelineExpanded;
    this.list = list;
    this.motionLayout = motionLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ILoginsViewModel ViewModel);

  @Nullable
  public ILoginsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with a null binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static LoginsBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the (inflater, component) overload: no parent, not attached, no component.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null root and attachToRoot false, whatever component is given.
    return ViewDataBinding.<LoginsBinding>inflateInternal(inflater, R.layout.fragment_logins, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LoginsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginsBinding>inflateInternal(inflater, R.layout.fragment_logins, root, attachToRoot, component);
  }

  public static LoginsBinding bind(@NonNull View view) {
    // Binds an already inflated fragment_logins view with no binding component.
    return bind(view, null);
  }

  @Deprecated
  public static LoginsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_logins, since the lookup is done by that layout
    // id.
    return (LoginsBinding)bind(component, view, R.layout.fragment_logins);
  }
}
