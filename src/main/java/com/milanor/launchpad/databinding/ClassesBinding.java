package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IClassesViewModel;

/**
 * This additional class is generated automatically. It binds to
 * {@link IClassesViewModel}.
 */
public abstract class ClassesBinding extends ViewDataBinding {
    /**
   * The image.
   */
  @NonNull
  public final ImageView image;

  /**
   * The recycler view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The swipe refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The title.
   */
  @NonNull
  public final TextView title;

  /**
   * The view model bound to this class.
   */
  @Nullable
  protected IClassesViewModel mViewModel;

  protected ClassesBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ImageView image, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * This method must be called by implementations of this class.
   *
   * @param viewModel the view model by which to bind the layout.
   */
  public abstract void setViewModel(@Nullable IClassesViewModel viewModel);

  /**
   * Returns the view model bound to this class.
   *
   * @return the view model.
   */
  @Nullable
  public IClassesViewModel getViewModel() {
    // Null until setViewModel has run, or after null was bound.
    return mViewModel;
  }

  @NonNull
  public static ClassesBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the default component from DataBindingUtil. The layout gets no parent and is not
    // attached.
    return inflate(layoutInflater,  DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object _bindingComponent) {
    // Inflated with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<ClassesBinding>inflateInternal(layoutInflater, R.layout.fragment_classes , null, false, _bindingComponent);
  }

  @NonNull
  public static ClassesBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the default component from DataBindingUtil.
    return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<ClassesBinding>inflateInternal(layoutInflater, R.layout.fragment_classes, parent, attachToParent, _bindingComponent);
  }

  @NonNull
  public static ClassesBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static ClassesBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The result is cast from the binding produced for R.layout.fragment_classes and may be null.
    return (ClassesBinding)bind(_bindingComponent, view, R.layout.fragment_classes);
  }
}
