/*
 * Holds typed references to the recycler view and title of the dialog_domains layout, together
 * with an IDomainsViewModel taken from the authentication module. It also provides static
 * factories that inflate that layout or wrap a view already inflated from it. Every factory ends
 * in a ViewDataBinding helper keyed on R.layout.dialog_domains. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The view model is only stored here; the
 * subclass implements setViewModel.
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

import com.milanor.authentication.ui.model.IDomainsViewModel;
import com.milanor.launchpad.android.R;

public abstract class DialogDomainsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @Bindable
  protected IDomainsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the views must
   * already be resolved from the inflated layout.
   */
  public DialogDomainsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable IDomainsViewModel viewModel);

  @Nullable
  public IDomainsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static DialogDomainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDomainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDomainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDomainsBinding>inflateInternal(inflater, R.layout.dialog_domains, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static DialogDomainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDomainsBinding>inflateInternal(inflater, R.layout.dialog_domains, null, false, component);
  }

  /**
   * Wraps an existing dialog_domains view instead of inflating a new one.
   */
  public static DialogDomainsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDomainsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDomainsBinding)bind(component, view, R.layout.dialog_domains);
  }
}
