/*
 * Binds the class_selection_item row layout, exposing its icon, info, radio and title views and
 * holding one IClassSelectionItemViewModel variable. The abstract setViewModel is where the
 * concrete binding stores the model and schedules a rebind, and getViewModel returns the stored
 * field. The short inflate and bind overloads forward to the component-taking ones with
 * DataBindingUtil's default component.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IClassSelectionItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ClassSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView title;

  @Bindable
  protected IClassSelectionItemViewModel mViewModel;

  /**
   * The view fields are assigned from views already located by the subclass. _localFieldCount
   * tells the base class how many observable fields it may register.
   */
  public ClassSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView icon, TextView info, RadioButton radio, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.info = info;
    this.radio = radio;
    this.title = title;
  }

  @NonNull
  public static ClassSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ClassSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public IClassSelectionItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The concrete binding stores the model, marks it dirty and requests a rebind so the row views
   * refresh.
   */
  public abstract void setViewModel(@Nullable IClassSelectionItemViewModel viewModel);

  @Deprecated
  @NonNull
  public static ClassSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, both resolving
    // R.layout.class_selection_item.
    return ViewDataBinding.<ClassSelectionItemBinding>inflateInternal(inflater, R.layout.class_selection_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClassSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClassSelectionItemBinding>inflateInternal(inflater, R.layout.class_selection_item, null, false, component);
  }

  @Deprecated
  public static ClassSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClassSelectionItemBinding)bind(component, view, R.layout.class_selection_item);
  }
}
