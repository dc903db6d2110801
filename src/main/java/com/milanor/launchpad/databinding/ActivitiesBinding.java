/*
 * Declares the binding type for the fragment_activites layout: it exposes the layout's views as
 * final fields and holds the bound IActivitiesViewModel. The constructor stores the view
 * references that the concrete binding hands over. arrow, both guidelines and motionLayout are
 * annotated Nullable, so callers must check them. dates, grid, list and swipeRefreshLayout are
 * NonNull. Every inflate overload ends in inflateInternal with R.layout.fragment_activites, and
 * both bind overloads end in ViewDataBinding.bind with the same id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IActivitiesViewModel;
import com.milanor.launchpad.ui.view.GridRecyclerView;

public abstract class ActivitiesBinding extends ViewDataBinding {
  /**
   * Holds the model last passed to setViewModel and is read back by getViewModel.
   */
  @Bindable
  protected IActivitiesViewModel mViewModel;

  @Nullable
  public final ImageView arrow;

  @NonNull
  public final RecyclerView dates;

  /**
   * Typed as GridRecyclerView rather than RecyclerView, so code that uses grid gets that
   * subclass's API.
   */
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

  /**
   * _localFieldCount is the number of observable slots the subclass watches. ActivitiesBindingImpl
   * passes 4, one for each LiveData it registers.
   */
  public ActivitiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, RecyclerView dates, GridRecyclerView grid,
      Guideline guidelineCollapsed, Guideline guidelineExpanded, RecyclerView list,
      ConstraintLayout motionLayout, SwipeRefreshLayout swipeRefreshLayout) {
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

  public abstract void setViewModel(@Nullable IActivitiesViewModel viewModel);

  @Nullable
  public IActivitiesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the binding without a parent view. The caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitiesBinding>inflateInternal(inflater, R.layout.fragment_activites, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitiesBinding>inflateInternal(inflater, R.layout.fragment_activites, root, attachToRoot, component);
  }

  public static ActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_activites.
    return (ActivitiesBinding)bind(component, view, R.layout.fragment_activites);
  }
}
