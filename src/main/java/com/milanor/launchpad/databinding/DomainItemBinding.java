/*
 * Gives typed access to the domain_item layout and the IDomainItemViewModel it is bound to. It
 * exposes no view fields, so callers reach the views through the root. The inflate overloads
 * create domain_item through ViewDataBinding.inflateInternal, the bind overloads wrap an existing
 * view, and a subclass implements setViewModel to fill mViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.IDomainItemViewModel;
import com.milanor.launchpad.android.R;

public abstract class DomainItemBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected IDomainItemViewModel mViewModel;

  /**
   * Only the base arguments are taken; the subclass keeps its own references to the views.
   */
  public DomainItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable IDomainItemViewModel viewModel);

  @Nullable
  public IDomainItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DomainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DomainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DomainItemBinding>inflateInternal(inflater, R.layout.domain_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DomainItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view has no parent.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DomainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DomainItemBinding>inflateInternal(inflater, R.layout.domain_item, null, false, bindingComponent);
  }

  public static DomainItemBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static DomainItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from domain_item, whose layout id bind uses to find
    // the binding.
    return (DomainItemBinding)bind(bindingComponent, view, R.layout.domain_item);
  }
}
