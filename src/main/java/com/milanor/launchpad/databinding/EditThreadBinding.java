/*
 * Declares the typed holder for the fragment_edit_thread layout: a ConstraintLayout container, a
 * circular icon, a name TextView, an update button and the bindable IEditThreadViewModel slot. The
 * static inflate and bind factories pass the layout id to ViewDataBinding, and the concrete
 * subclass supplies setViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IEditThreadViewModel;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class EditThreadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialButton update;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until one is set.
   */
  @Bindable
  protected IEditThreadViewModel mViewModel;

  /**
   * The views arrive already looked up by the subclass, together with the count of observable
   * fields the base class tracks.
   */
  public EditThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CircleImageView icon, TextView name, MaterialButton update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.name = name;
    this.update = update;
  }

  public abstract void setViewModel(@Nullable IEditThreadViewModel viewModel);

  @Nullable
  public IEditThreadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static EditThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and no parent layout params are resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditThreadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_thread, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_thread, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_edit_thread layout.
   */
  public static EditThreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditThreadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an EditThreadBinding.
    return (EditThreadBinding)bind(component, view, R.layout.fragment_edit_thread);
  }
}
