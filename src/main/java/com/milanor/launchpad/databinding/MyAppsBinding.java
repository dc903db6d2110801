/*
 * Declares the binding for the fragment_my_apps layout and holds its twelve bound views. The views
 * are exposed as final fields, along with the view model slot that subclasses fill. The static
 * bind and inflate overloads produce an instance tied to that layout. Overloads without a
 * component pass DataBindingUtil's default component to the component-taking variants.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IMyAppsViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MyAppsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton add;

  @NonNull
  public final FloatingActionButton appLibrary;

  @NonNull
  public final CardView appLibraryCard;

  @NonNull
  public final FloatingActionButton clear;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FloatingActionButton folder;

  @NonNull
  public final CardView folderCard;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final FloatingActionButton newApp;

  @NonNull
  public final CardView newAppCard;

  @NonNull
  public final ImageView screen;

  @NonNull
  public final TextView searchHeader;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected IMyAppsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected MyAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton add, FloatingActionButton appLibrary, CardView appLibraryCard,
      FloatingActionButton clear, FrameLayout container, FloatingActionButton folder,
      CardView folderCard, FrameLayout historyContainer, FloatingActionButton newApp,
      CardView newAppCard, ImageView screen, TextView searchHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.appLibrary = appLibrary;
    this.appLibraryCard = appLibraryCard;
    this.clear = clear;
    this.container = container;
    this.folder = folder;
    this.folderCard = folderCard;
    this.historyContainer = historyContainer;
    this.newApp = newApp;
    this.newAppCard = newAppCard;
    this.screen = screen;
    this.searchHeader = searchHeader;
  }

  public abstract void setViewModel(@Nullable IMyAppsViewModel viewModel);

  @Nullable
  public IMyAppsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyAppsBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAppsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an already-inflated view of fragment_my_apps and casts the result to this type.
    return (MyAppsBinding)bind(_bindingComponent, view, R.layout.fragment_my_apps);
  }

  @NonNull
  public static MyAppsBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyAppsBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup _root, boolean _attach) {
    return inflate(_inflater, _root, _attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyAppsBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable ViewGroup _root, boolean _attach, @Nullable Object _bindingComponent) {
    // When _attach is true, the inflated root is added to _root; otherwise _root only supplies
    // layout parameters.
    return (MyAppsBinding)inflateInternal(_inflater, R.layout.fragment_my_apps, _root, _attach, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MyAppsBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attaching, so the root's layout parameters are not resolved
    // against any parent.
    return (MyAppsBinding)inflateInternal(_inflater, R.layout.fragment_my_apps, null, false, _bindingComponent);
  }
}
