/*
 * Declares the typed holder for the fragment_edit_announcement layout. It exposes three
 * TextInputLayout and TextInputEditText pairs for classes, content and interval, a title input
 * layout, an update button, a NestedScrollView, a ConstraintLayout container and the bindable
 * IEditAnnouncementViewModel slot. The static inflate and bind factories resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id, and return the concrete subclass
 * that implements setViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IEditAnnouncementViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EditAnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout classes;

  @NonNull
  public final TextInputEditText classesEditor;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextInputLayout content;

  @NonNull
  public final TextInputEditText contentEditor;

  @NonNull
  public final TextInputLayout interval;

  @NonNull
  public final TextInputEditText intervalEditor;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextInputLayout title;

  @NonNull
  public final MaterialButton update;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until one is set.
   */
  @Bindable
  protected IEditAnnouncementViewModel mViewModel;

  /**
   * Every view is passed already resolved by the subclass; _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  public EditAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout classes, TextInputEditText classesEditor, ConstraintLayout container,
      TextInputLayout content, TextInputEditText contentEditor, TextInputLayout interval,
      TextInputEditText intervalEditor, NestedScrollView scroll, TextInputLayout title,
      MaterialButton update) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classes = classes;
    this.classesEditor = classesEditor;
    this.container = container;
    this.content = content;
    this.contentEditor = contentEditor;
    this.interval = interval;
    this.intervalEditor = intervalEditor;
    this.scroll = scroll;
    this.title = title;
    this.update = update;
  }

  /**
   * Implemented by the concrete binding, which decides how the new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable IEditAnnouncementViewModel viewModel);

  @Nullable
  public IEditAnnouncementViewModel getViewModel() {
    // Returns the last view model stored in mViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static EditAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and no parent layout params are resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component instead of the default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_announcement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_announcement, null, false, component);
  }

  public static EditAnnouncementBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_edit_announcement layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for this layout id being an EditAnnouncementBinding.
    return (EditAnnouncementBinding)bind(component, view, R.layout.fragment_edit_announcement);
  }
}
