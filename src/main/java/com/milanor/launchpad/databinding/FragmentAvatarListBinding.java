/*
 * Declares the binding for the fragment_avatar_list layout. It exposes the header text, progress
 * bar and recycler view as final references and keeps the current IAvatarListViewModel in a
 * @Bindable field. The static inflate and bind factories all end in ViewDataBinding calls with
 * R.layout.fragment_avatar_list, while concrete subclasses supply setViewModel and the rebinding.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel;

public abstract class FragmentAvatarListBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The shown subclasses assign this in setViewModel, and getViewModel returns it unchanged, so it
   * stays null until a view model is set.
   */
  @Bindable
  protected IAvatarListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base reserves for LiveData
   * registrations; the shown subclasses pass 3 and 2.
   */
  protected FragmentAvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable IAvatarListViewModel viewModel);

  @Nullable
  public IAvatarListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need none of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvatarListBinding>inflateInternal(inflater, R.layout.fragment_avatar_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvatarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below with a null parent and attachToRoot false, so the inflated
    // root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAvatarListBinding>inflateInternal(inflater, R.layout.fragment_avatar_list, null, false, component);
  }

  public static FragmentAvatarListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatarListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, and casts the result
    // to this type.
    return (FragmentAvatarListBinding)bind(component, view, R.layout.fragment_avatar_list);
  }
}
