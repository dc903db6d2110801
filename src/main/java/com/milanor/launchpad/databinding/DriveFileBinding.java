/*
 * Gives typed access to the drive_file layout: the more image and the section text view as public
 * fields, plus the IFileItemViewModel the layout is bound to. The inflate overloads create
 * R.layout.drive_file through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * already inflated from it. The overloads without a component pass null. A subclass implements
 * setViewModel and stores the model in mViewModel, which getViewModel returns.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.files.IFileItemViewModel;

public abstract class DriveFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView section;

  /**
   * Null until setViewModel runs, so getViewModel can return null.
   */
  @Bindable
  protected IFileItemViewModel mViewModel;

  /**
   * The subclass resolves more and section from the layout and passes them here, where they are
   * kept as public final fields.
   */
  public DriveFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView more, TextView section) {
    super(_bindingComponent, _root, _localFieldCount);
    this.more = more;
    this.section = section;
  }

  public abstract void setViewModel(@Nullable IFileItemViewModel viewModel);

  @Nullable
  public IFileItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DriveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DriveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DriveFileBinding>inflateInternal(inflater, R.layout.drive_file, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DriveFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null root and attachToRoot false, so the inflated view has no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DriveFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DriveFileBinding>inflateInternal(inflater, R.layout.drive_file, null, false, bindingComponent);
  }

  public static DriveFileBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DriveFileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from drive_file, because bind looks up the binding
    // by that layout id.
    return (DriveFileBinding)bind(bindingComponent, view, R.layout.drive_file);
  }
}
