/*
 * Declares the typed handle for the favorites list layout, R.layout.favorite. It exposes the
 * RecyclerView found in that layout, keeps the bindable favorites view model, and offers static
 * factories that either inflate the layout or bind an already inflated view through
 * ViewDataBinding. The concrete subclass supplies setViewModel and all pushing of model data into
 * the views. The factories without a component argument pass the default binding component, and
 * every factory casts the library's result to this type.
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

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteViewModel;

public abstract class FavoriteBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found in the inflated layout, and never
   * reassigned.
   */
  @NonNull
  public final RecyclerView favorites;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel only reads it back.
   */
  @Bindable
  protected IFavoriteViewModel mViewModel;

  protected FavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView favorites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorites = favorites;
  }

  public abstract void setViewModel(@Nullable IFavoriteViewModel ViewModel);

  @Nullable
  public IFavoriteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout_ parameters are not
   * applied and the caller must add the view to a parent itself.
   */
  @NonNull
  public static FavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FavoriteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favorite, null, false, component);
  }

  /**
   * Attaches to a view already inflated from R.layout.favorite instead of inflating a new one.
   */
  public static FavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoriteBinding)bind(component, view, R.layout.favorite);
  }
}
