/*
 * Holds typed references to the recycler view and title of the dialog_accounts layout, together
 * with the IAccountsViewModel bound to it. It also offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Every factory ends in a ViewDataBinding
 * helper keyed on R.layout.dialog_accounts, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view model is only stored here; the subclass
 * implements setViewModel and moves its list into the views.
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
import com.milanor.launchpad.ui.binding.model.IAccountsViewModel;

public abstract class DialogAccountsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @Bindable
  protected IAccountsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * must already be resolved from the inflated hierarchy.
   */
  public DialogAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable IAccountsViewModel viewModel);

  @Nullable
  public IAccountsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAccountsBinding>inflateInternal(inflater, R.layout.dialog_accounts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root carries no container layout parameters.
   */
  @Deprecated
  @NonNull
  public static DialogAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAccountsBinding>inflateInternal(inflater, R.layout.dialog_accounts, null, false, component);
  }

  /**
   * Wraps an existing dialog_accounts view instead of inflating a new one.
   */
  public static DialogAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAccountsBinding)bind(component, view, R.layout.dialog_accounts);
  }
}
