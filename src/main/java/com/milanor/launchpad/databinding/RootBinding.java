/*
 * Declares the binding for the root layout and exposes its progress bar, view stub, title text and
 * toolbar as final public fields, so callers reach them without id lookups. The layout has no
 * bindable variables; the subclass constructor supplies the four views it pulls from its mapped
 * view array. The static inflate and bind overloads all resolve to the root layout id. The short
 * forms fill in the default binding component.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.milanor.launchpad.android.R;

public abstract class RootBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar indeterminateProgressBar;

  /**
   * Wraps the ViewStub so that the layout it inflates later, and that layout's own binding, can be
   * reached through the proxy once inflated.
   */
  @NonNull
  public final ViewStubProxy stub;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The views arrive already cast by the subclass, which takes them by index from its mapBindings
   * result.
   */
  public RootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar indeterminateProgressBar, ViewStubProxy stub, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indeterminateProgressBar = indeterminateProgressBar;
    this.stub = stub;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a layout inflated from R.layout.root, because the lookup is keyed
   * by that id.
   */
  public static RootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RootBinding>inflateInternal(inflater, R.layout.root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and no attach, leaving the caller to place the returned root view.
    return ViewDataBinding.<RootBinding>inflateInternal(inflater, R.layout.root, null, false, component);
  }

  @Deprecated
  public static RootBinding bind(@NonNull View view, @Nullable Object component) {
    return (RootBinding)bind(component, view, R.layout.root);
  }
}
