/*
 * Abstract binding for the fragment_favorite layout: it exposes the favorites ComposeView, keeps
 * the bindable IFavoritesViewModel and provides inflate and bind factories. The overloads without
 * a component use DataBindingUtil's default component. All of them resolve
 * R.layout.fragment_favorite through ViewDataBinding. setViewModel is left to a subclass, which
 * writes mViewModel and schedules the view update.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel;

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView favorites;

  /**
   * Protected so the subclass setter can write it; getViewModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected IFavoritesViewModel mViewModel;

  /**
   * The favorites view arrives already unpacked from the layout by the subclass.
   */
  public FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView favorites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorites = favorites;
  }

  public abstract void setViewModel(@Nullable IFavoritesViewModel viewModel);

  @Nullable
  public IFavoritesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters, and the inflated view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, null, false, component);
  }

  public static FragmentFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from fragment_favorite instead of inflating a new one.
    return (FragmentFavoriteBinding)ViewDataBinding.bind(component, view, R.layout.fragment_favorite);
  }
}
