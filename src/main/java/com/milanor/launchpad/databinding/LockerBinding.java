/*
 * Declares the views and view-model slot for the fragment_locker layout: a credentials
 * RecyclerView and a credentialsHeader TextView. Static inflate and bind factories resolve the
 * layout id, and the overloads without a component supply DataBindingUtil.getDefaultComponent() to
 * their deprecated counterparts. A concrete subclass implements setViewModel and passes the
 * resolved views through the protected constructor; getViewModel returns whatever that subclass
 * stored.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.locker.ILockerViewModel;

//noinspection ALL
public abstract class LockerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView credentials;

  @NonNull
  public final TextView credentialsHeader;

  @Bindable
  protected ILockerViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected LockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView credentials, TextView credentialsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credentials = credentials;
    this.credentialsHeader = credentialsHeader;
  }

  /**
   * Implementations must store the model and request a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ILockerViewModel viewModel);

  @Nullable
  public ILockerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated; the plain ones pass DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_locker, root, attachToRoot, component);
  }

  @NonNull
  public static LockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and returned unattached.
    return ViewDataBinding.<LockerBinding>inflateInternal(inflater, R.layout.fragment_locker, null, false, component);
  }

  public static LockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LockerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_locker hierarchy.
    return (LockerBinding)bind(component, view, R.layout.fragment_locker);
  }
}
