/*
 * Declares the binding for a picture item layout, which holds one nullable url property that a
 * subclass turns into an image. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind call with the picture_item layout id. The shorter forms fill in the
 * default binding component. The concrete subclass supplies setUrl, and that setter must store
 * mUrl so that getUrl reads the value back.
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

import com.milanor.launchpad.android.R;

public abstract class PictureItemBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setUrl and stays null until then; the subclass reads it only
   * when bindings run, not when it is set.
   */
  @Bindable
  protected String mUrl;

  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
   * observes no fields.
   */
  public PictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so any binding adapters configured on it apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a picture_item layout, because the lookup below is keyed by that
   * layout id.
   */
  public static PictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PictureItemBinding>inflateInternal(inflater, R.layout.picture_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PictureItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attach, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<PictureItemBinding>inflateInternal(inflater, R.layout.picture_item, null, false, component);
  }

  @Deprecated
  public static PictureItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PictureItemBinding)bind(component, view, R.layout.picture_item);
  }
}
