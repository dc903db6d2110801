/*
 * Typed base binding for the fragment_expanded_favorite layout. It exposes that layout's progress
 * bar, recycler view and toolbar as final fields and holds an IExpandedFavoriteViewModel. The
 * inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with that layout id.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteViewModel;

public abstract class AppFavoriteBinding extends ViewDataBinding {
  public final ProgressBar progress;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as last set.
   */
  protected IExpandedFavoriteViewModel mViewModel;

  /**
   * The three views arrive already resolved from the layout and are stored once, so they remain
   * the same view instances for the life of the binding.
   */
  protected AppFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(IExpandedFavoriteViewModel viewModel);

  public IExpandedFavoriteViewModel getViewModel() {
    return mViewModel;
  }

  public static AppFavoriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFavoriteBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AppFavoriteBinding>inflateInternal(inflater, R.layout.fragment_expanded_favorite, root, attachToRoot, component);
  }

  public static AppFavoriteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppFavoriteBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AppFavoriteBinding>inflateInternal(inflater, R.layout.fragment_expanded_favorite, null, false, component);
  }

  public static AppFavoriteBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from fragment_expanded_favorite instead of inflating a new
   * one; the result is cast to this type.
   */
  @Deprecated
  public static AppFavoriteBinding bind(View view, Object component) {
    return (AppFavoriteBinding)bind(component, view, R.layout.fragment_expanded_favorite);
  }
}
