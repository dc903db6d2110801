/*
 * Declares the binding type for the content_extension_locker layout: it holds the widgets that
 * other code reaches directly (a credentials list, two headers and two text-input layouts) and the
 * bound view model, while ContentExtensionLockerBindingImpl supplies setViewModel and the update
 * logic. Every static factory ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.content_extension_locker, so the layout and the subclass that maps its views must agree
 * on which widget sits in which slot.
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
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ContentExtensionLockerBinding extends ViewDataBinding {
  /**
   * Each widget field is handed in once by the subclass constructor from its mapped bindings array
   * and is final, so it names the same widget for the binding's whole life.
   */
  @NonNull
  public final RecyclerView credentials;

  @NonNull
  public final TextView credentialsHeader;

  @NonNull
  public final TextView lockerHeader;

  @NonNull
  public final TextInputLayout name;

  @NonNull
  public final TextInputLayout url;

  /**
   * Only the subclass's setViewModel writes this field, together with
   * notifyPropertyChanged(BR.viewModel); it may be null, and the next rebind then pushes null
   * values into the views.
   */
  @Bindable
  protected IExtensionLockerViewModel mViewModel;

  /**
   * The _localFieldCount argument sizes the table of observed fields kept by ViewDataBinding; the
   * subclass passes 2, one for each observable it registers.
   */
  protected ContentExtensionLockerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView credentials, TextView credentialsHeader, TextView lockerHeader,
      TextInputLayout name, TextInputLayout url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credentials = credentials;
    this.credentialsHeader = credentialsHeader;
    this.lockerHeader = lockerHeader;
    this.name = name;
    this.url = url;
  }

  /**
   * This method is abstract so the subclass can set its dirty bit and request a rebind; storing
   * the field alone would not update any view.
   */
  public abstract void setViewModel(@Nullable IExtensionLockerViewModel viewModel);

  @Nullable
  public IExtensionLockerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Forwards to the deprecated overload, passing DataBindingUtil.getDefaultComponent() as the component; the two
   * overloads below do the same.
   */
  public static ContentExtensionLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed straight to inflateInternal and may be null.
   */
  @Deprecated
  public static ContentExtensionLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentExtensionLockerBinding>inflateInternal(inflater, R.layout.content_extension_locker, root, attachToRoot, component);
  }

  public static ContentExtensionLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentExtensionLockerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the view is returned without being attached
    // to any parent.
    return ViewDataBinding.<ContentExtensionLockerBinding>inflateInternal(inflater, R.layout.content_extension_locker, null, false, component);
  }

  public static ContentExtensionLockerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view is the root of a content_extension_locker layout.
   */
  @Deprecated
  public static ContentExtensionLockerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContentExtensionLockerBinding)bind(component, view, R.layout.content_extension_locker);
  }
}
