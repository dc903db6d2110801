/*
 * Declares the typed view fields and the view-model holder for the class_item layout, plus static
 * entry points that create a binding by inflating R.layout.class_item or by binding an existing
 * view. Each overload without a component argument delegates to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). The concrete subclass must implement setViewModel so that
 * mViewModel and the views stay in step.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * This additional class is generated automatically. It binds to
 * {@link IClassItemViewModel}.
 */
public abstract class ClassItemBinding extends ViewDataBinding {
    /**
   * The border.
   */
  @NonNull
  public final View border;

  /**
   * The icon.
   */
  @NonNull
  public final CircleImageView icon;

  /**
   * The info.
   */
  @NonNull
  public final TextView info;

  /**
   * The labels.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The title.
   */
  @NonNull
  public final TextView title;

  /**
   * The view model bound to this class.
   */
  @Nullable
  protected IClassItemViewModel mViewModel;

  /**
   * Receives views the subclass has already located; the fields are final, so a binding refers to
   * the same views for its whole life.
   */
  protected ClassItemBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, View border, CircleImageView icon, TextView info,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border = border;
    this.icon = icon;
    this.info = info;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  /**
   * This method must be called by implementations of this class.
   *
   * @param viewModel the view model by which to bind the layout.
   */
  public abstract void setViewModel(@Nullable IClassItemViewModel viewModel);

  /**
   * Returns the view model bound to this class.
   *
   * @return the view model.
   */
  @Nullable
  public IClassItemViewModel getViewModel() {
    // May be null before setViewModel is first called or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Delegates with the default component, so this call behaves like the deprecated overload
    // given that component.
    return inflate(layoutInflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToParent false inflates the layout detached, so the caller must add
    // the root view itself.
    return ViewDataBinding.<ClassItemBinding>inflateInternal(layoutInflater, R.layout.class_item , null, false, _bindingComponent);
  }

  @NonNull
  public static ClassItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // When attachToParent is true, LayoutInflater adds the root to parent during inflation, and
    // parent also supplies the root's layout parameters.
    return ViewDataBinding.<ClassItemBinding>inflateInternal(layoutInflater, R.layout.class_item, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static ClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ClassItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Passes R.layout.class_item so the base class binds the view as this layout; the result is
    // cast to this type.
    return (ClassItemBinding)bind(_bindingComponent, view, R.layout.class_item);
  }
}
