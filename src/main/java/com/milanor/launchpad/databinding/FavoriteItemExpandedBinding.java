/*
 * Declares the typed handle for the expanded favorite layout, R.layout.favorite_item_expanded. It
 * exposes the card, icon container, image, indicator and name views from that layout, holds the
 * bindable IExpandedFavoriteItemViewModel, and offers static factories that inflate the layout or
 * bind an existing view. The concrete subclass implements setViewModel and pushes model data into
 * the views. Factories without a component argument use the default binding component, and every
 * factory casts the result to this type.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel;
import com.milanor.launchpad.ui.view.OutlinedImageView;

public abstract class FavoriteItemExpandedBinding extends ViewDataBinding {
  /**
   * All five view fields are set once in the constructor. icon is found by its id rather than
   * through a binding expression, so the subclass never writes to it.
   */
  @NonNull
  public final CardView card;
  @NonNull
  public final ConstraintLayout icon;
  @NonNull
  public final OutlinedImageView image;
  @NonNull
  public final ImageView indicator;
  @NonNull
  public final TextView name;

  /**
   * Stays null until the subclass's setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected IExpandedFavoriteItemViewModel mViewModel;

  protected FavoriteItemExpandedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, ConstraintLayout icon, OutlinedImageView image, ImageView indicator,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.image = image;
    this.indicator = indicator;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable IExpandedFavoriteItemViewModel ViewModel);

  @Nullable
  public IExpandedFavoriteItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavoriteItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavoriteItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default; the three-argument overload
   * delegates here.
   */
  @NonNull
  @Deprecated
  public static FavoriteItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FavoriteItemExpandedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favorite_item_expanded, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavoriteItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FavoriteItemExpandedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.favorite_item_expanded, null, false, component);
  }

  /**
   * Binds a view already inflated from R.layout.favorite_item_expanded instead of inflating a new
   * one.
   */
  public static FavoriteItemExpandedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteItemExpandedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavoriteItemExpandedBinding)bind(component, view, R.layout.favorite_item_expanded);
  }
}
