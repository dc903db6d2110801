/*
 * Declares the four view handles and the view-model slot for the school_item_location layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.school_item_location. When no component is given, DataBindingUtil's default component
 * is used. A concrete subclass supplies the views through the constructor and implements
 * setViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.school.ISchoolLocationItemViewModel;
import com.milanor.launchpad.android.R;
import com.google.android.material.button.MaterialButton;

public abstract class SchoolItemLocationBinding extends ViewDataBinding {
  /**
   * The view fields are public, final and non-null, so they keep the same views for the binding's
   * lifetime.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView schoolCard;

  @NonNull
  public final TextView text;

  @Bindable
  protected ISchoolLocationItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the base class tracks for this binding;
   * the concrete subclass passes 1.
   */
  protected SchoolItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, ImageView image, CardView schoolCard, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.schoolCard = schoolCard;
    this.text = text;
  }

  public abstract void setViewModel(@Nullable ISchoolLocationItemViewModel viewModel);

  @Nullable
  public ISchoolLocationItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the inflated
    // row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot apply the layout_ attributes of the row's root
    // element.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SchoolItemLocationBinding>inflateInternal(inflater, R.layout.school_item_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SchoolItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchoolItemLocationBinding>inflateInternal(inflater, R.layout.school_item_location, null, false, component);
  }

  @NonNull
  public static SchoolItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from school_item_location, because bind is keyed by
    // that layout id.
    return (SchoolItemLocationBinding)bind(component, view, R.layout.school_item_location);
  }
}
