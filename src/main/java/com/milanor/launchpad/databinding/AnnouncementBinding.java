/*
 * Declares the five mapped views (two TextViews, two ImageViews and a CircleImageView) and the
 * IAnnouncementViewModel slot for the fragment_announcement layout, with static helpers that
 * inflate or bind that layout and return it as this type.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AnnouncementBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  @Bindable
  protected IAnnouncementViewModel mViewModel;

  /**
   * Subclasses pass the observed-field count and the views mapped from the inflated layout, in
   * this parameter order.
   */
  public AnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, ImageView delete, ImageView edit, CircleImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.delete = delete;
    this.edit = edit;
    this.icon = icon;
    this.name = name;
  }

  public abstract void setViewModel(@Nullable IAnnouncementViewModel viewModel);

  @Nullable
  public IAnnouncementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Every inflate overload ends in inflateInternal with fragment_announcement; the shorter ones
    // pass a null component and, in the one-argument form, no parent.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  public static AnnouncementBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcement, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcement, null, false, component);
  }

  @Deprecated
  public static AnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns for the given view and layout.
    return (AnnouncementBinding)bind(component, view, R.layout.fragment_announcement);
  }
}
