/*
 * Declares the binding for a menu item layout that holds one Material save button driven by an
 * action view model. The model reaches the field only through the subclass's setViewModel, which
 * also schedules the rebind that reads the model's title, enabled state and submit action. The
 * static inflate and bind overloads resolve to the save_button_menu_item layout id. The short
 * forms fill in the default binding component.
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

import com.milanor.authentication.ui.model.base.IActionViewModel;
import com.milanor.launchpad.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class SaveButtonMenuItemBinding extends ViewDataBinding {
  /**
   * The only exposed view; its enabled state, text and click listener are all set by the
   * subclass's executeBindings.
   */
  @NonNull
  public final MaterialButton save;

  @Bindable
  protected IActionViewModel mViewModel;

  /**
   * The subclass passes a local field count of 1 to reserve a slot for the observed LiveData.
   */
  public SaveButtonMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.save = save;
  }

  public abstract void setViewModel(@Nullable IActionViewModel viewModel);

  @Nullable
  public IActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SaveButtonMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaveButtonMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SaveButtonMenuItemBinding bind(@NonNull View view) {
    // The view must be the root of a save_button_menu_item layout, because the lookup is keyed by
    // that id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SaveButtonMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SaveButtonMenuItemBinding>inflateInternal(inflater, R.layout.save_button_menu_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SaveButtonMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<SaveButtonMenuItemBinding>inflateInternal(inflater, R.layout.save_button_menu_item, null, false, component);
  }

  @Deprecated
  public static SaveButtonMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SaveButtonMenuItemBinding)bind(component, view, R.layout.save_button_menu_item);
  }
}
