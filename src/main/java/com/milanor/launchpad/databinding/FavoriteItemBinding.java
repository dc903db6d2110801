/*
 * Declares the typed handle for one favorite's layout, R.layout.favorite_item. It exposes the
 * CardView and OutlinedImageView found in that layout, holds the bindable IFavoriteItemViewModel,
 * and provides static factories that inflate the layout or bind an existing view. setViewModel and
 * all updating of the views come from the concrete subclass. The factories without a component
 * argument pass the default binding component and cast the library's result to this type.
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
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel;

public abstract class FavoriteItemBinding extends ViewDataBinding {
  /**
   * Both view fields are filled once by the constructor and never reassigned; the subclass sets
   * their transition names and loads the image into them.
   */
  @NonNull
  public final androidx.cardview.widget.CardView card;
  @NonNull
  public final com.milanor.launchpad.ui.view.OutlinedImageView image;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected IFavoriteItemViewModel mViewModel;

  protected FavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView card, com.milanor.launchpad.ui.view.OutlinedImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
  }

  public abstract void setViewModel(@Nullable IFavoriteItemViewModel ViewModel);

  @Nullable
  public IFavoriteItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout parameters for the inflated view; with attachToRoot true the view is
   * also added to root.
   */
  @NonNull
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (FavoriteItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favorite_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavoriteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FavoriteItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favorite_item, null, false, component);
  }

  public static FavoriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoriteItemBinding)bind(component, view, R.layout.favorite_item);
  }
}
