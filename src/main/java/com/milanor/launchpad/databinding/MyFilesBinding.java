/*
 * Declares the binding for the fragment_my_files layout, exposing its drives RecyclerView and a
 * slot for the files view model. The static bind and inflate overloads produce an instance tied to
 * that layout. Overloads without a component pass DataBindingUtil's default component to the
 * component-taking variants.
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
import com.milanor.launchpad.ui.binding.model.files.IMyFilesViewModel;

public abstract class MyFilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView drives;

  /**
   * Filled by the subclass's setViewModel and returned by getViewModel.
   */
  @Bindable
  protected IMyFilesViewModel mViewModel;

  protected MyFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drives) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.drives = drives;
  }

  public abstract void setViewModel(@Nullable IMyFilesViewModel viewModel);

  @Nullable
  public IMyFilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFilesBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // Binds an already-inflated fragment_my_files view and casts the result to this type.
    return (MyFilesBinding)bind(_bindingComponent, view, R.layout.fragment_my_files);
  }

  @NonNull
  public static MyFilesBinding inflate(@NonNull LayoutInflater _inflater) {
    return inflate(_inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyFilesBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root,
      boolean _attach) {
    return inflate(_inflater, _root, _attach, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFilesBinding inflate(@NonNull LayoutInflater _inflater, @Nullable ViewGroup _root,
      boolean _attach, @Nullable Object _bindingComponent) {
    // When _attach is true, the inflated root is added to _root; otherwise _root only supplies
    // layout parameters.
    return (MyFilesBinding)inflateInternal(_inflater, R.layout.fragment_my_files, _root, _attach, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MyFilesBinding inflate(@NonNull LayoutInflater _inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attaching.
    return (MyFilesBinding)inflateInternal(_inflater, R.layout.fragment_my_files, null, false, _bindingComponent);
  }
}
