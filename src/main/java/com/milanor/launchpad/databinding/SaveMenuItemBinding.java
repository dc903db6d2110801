/*
 * Declares the save button and view model of the save-menu-item layout, plus the static ways to
 * create it. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component. Every inflate path ends in inflateInternal with R.layout.save_menu_item, and bind
 * wraps a view already inflated from that layout.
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

public abstract class SaveMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton save;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as is, so it may be
   * null.
   */
  @Bindable
  protected IActionViewModel mViewModel;

  protected SaveMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.save = save;
  }

  /**
   * Abstract so that the concrete subclass can mark its dirty bit and schedule a pass whenever the
   * model changes.
   */
  public abstract void setViewModel(@Nullable IActionViewModel viewModel);

  @Nullable
  public IActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SaveMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which uses no parent and leaves the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SaveMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SaveMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation ends here, with the parent and attach flag passed on unchanged.
    return ViewDataBinding.<SaveMenuItemBinding>inflateInternal(inflater, R.layout.save_menu_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SaveMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SaveMenuItemBinding>inflateInternal(inflater, R.layout.save_menu_item, null, false, component);
  }

  public static SaveMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SaveMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup pick this layout's binding class, which the cast relies on.
    return (SaveMenuItemBinding)bind(component, view, R.layout.save_menu_item);
  }
}
