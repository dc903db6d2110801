/*
 * Gives typed access to the fragment_folder_apps layout: the container, historyContainer and
 * screen views plus the IFolderAppViewModel, while FragmentFolderAppsBindingImpl supplies
 * setViewModel and the binding logic. Every static inflate and bind overload without a component
 * falls back to DataBindingUtil's default component, and all of them end in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IFolderAppViewModel;

public abstract class FragmentFolderAppsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout historyContainer;

  @NonNull
  public final ImageView screen;

  @Bindable
  protected IFolderAppViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; the views arrive already
   * cast from the mapped bindings array.
   */
  protected FragmentFolderAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, FrameLayout historyContainer, ImageView screen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.historyContainer = historyContainer;
    this.screen = screen;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable IFolderAppViewModel viewModel);

  @Nullable
  public IFolderAppViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFolderAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFolderAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFolderAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFolderAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_folder_apps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFolderAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentFolderAppsBinding>inflateInternal(inflater, R.layout.fragment_folder_apps, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFolderAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view is expected to come from fragment_folder_apps.
    return (FragmentFolderAppsBinding)bind(component, view, R.layout.fragment_folder_apps);
  }
}
