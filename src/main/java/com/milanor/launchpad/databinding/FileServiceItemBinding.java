/*
 * Abstract binding for the file_service_item layout. It exposes the connection status text, drive
 * icon, drive name and on/off switch as public fields and holds the item view model. The inflate
 * and bind overloads create or attach an instance through ViewDataBinding, using the default
 * binding component unless one is given. A subclass supplies setViewModel and the work of pushing
 * values into the views.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel;

public  abstract class FileServiceItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView connectionStatus;
  @NonNull
  public final ImageView driveIcon;
  @NonNull
  public final TextView driveName;


  protected IFileServiceItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The subclass also
   * passes in the views, taken from its own bindings array.
   */
  protected FileServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
     TextView connectionStatus,  ImageView driveIcon,  TextView driveName,
    Switch onOfSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionStatus = connectionStatus;
    this.driveIcon = driveIcon;
    this.driveName = driveName;
    this.onOfSwitch = onOfSwitch;
  }
  /**
   * Declared after the constructor, but it is final and assigned there like the other views.
   */
  public final Switch onOfSwitch;

  public abstract void setViewModel( IFileServiceItemViewModel ViewModel);

  /**
   * Returns the last view model set, which is null until setViewModel is called.
   */
  public  IFileServiceItemViewModel getViewModel() {
    return mViewModel;
  }


  /**
   * When attachToRoot is true, the inflated layout is added to root. Otherwise root is used only
   * for layout parameters.
   */
  @NonNull
  public static FileServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FileServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FileServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FileServiceItemBinding)ViewDataBinding.inflateInternal(inflater, com.milanor.launchpad.android.R.layout.file_service_item, null, false, bindingComponent);
  }
  @NonNull
  @Deprecated
  public static FileServiceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FileServiceItemBinding)ViewDataBinding.inflateInternal(inflater, com.milanor.launchpad.android.R.layout.file_service_item, root, attachToRoot, bindingComponent);
  }
  /**
   * Wraps an already inflated file_service_item view, using the default binding component.
   */
  public static FileServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FileServiceItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FileServiceItemBinding)bind(bindingComponent, view, com.milanor.launchpad.android.R.layout.file_service_item);
  }
}
