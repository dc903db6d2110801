/*
 * Binds the views of the fragment_class layout and exposes its ViewPager2 and TabLayout as fields,
 * so callers can wire pages and tabs without looking views up. The static inflate and bind
 * overloads all funnel into the deprecated variants that take an explicit binding component. The
 * short forms pass DataBindingUtil's default component to them.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.milanor.launchpad.android.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ClassBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tab;

  /**
   * Stores the pager and tab views that a concrete subclass has already located in the layout. The
   * base constructor receives the count of observed local fields.
   */
  public ClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 pager, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tab = tab;
  }

  @NonNull
  public static ClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, and both name
    // R.layout.fragment_class. When attachToRoot is false, the returned root view is not added to
    // root.
    return ViewDataBinding.<ClassBinding>inflateInternal(inflater, R.layout.fragment_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ClassBinding>inflateInternal(inflater, R.layout.fragment_class, null, false, component);
  }

  @Deprecated
  public static ClassBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the given view using the fragment_class layout id. The cast relies on that id
    // yielding a ClassBinding.
    return (ClassBinding)bind(component, view, R.layout.fragment_class);
  }
}
