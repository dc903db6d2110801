/*
 * Declares the RecyclerView handle and the view-model slot for the fragment_settings layout. Its
 * inflate and bind overloads all resolve to R.layout.fragment_settings, and DataBindingUtil's
 * default component fills in when none is passed. A concrete subclass supplies the list view
 * through the constructor and implements setViewModel.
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
import com.milanor.launchpad.ui.binding.model.settings.ISettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
  /**
   * A public final handle to the settings list, passed in once by the subclass from its mapped
   * views.
   */
  @NonNull
  public final RecyclerView options;

  /**
   * The current ISettingsViewModel; it is null until setViewModel assigns it.
   */
  @Bindable
  protected ISettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed values; the concrete subclass passes 1 for the
   * settings list LiveData.
   */
  protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView options) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options = options;
  }

  public abstract void setViewModel(@Nullable ISettingsViewModel viewModel);

  @Nullable
  public ISettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning; inflateInternal builds the binding
    // for fragment_settings.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent-supplied layout
    // parameters.
    return ViewDataBinding.<SettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_settings.
    return (SettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
