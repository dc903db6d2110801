/*
 * Declares typed handles for the views of the drive_card layout, a model slot, and static
 * factories that either inflate that layout or attach to a view already inflated from it. A
 * concrete subclass supplies setViewModel and does all view updates. This class only keeps the
 * views it is handed and the last model. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.drive_card, so the object returned is whatever binding the library maps to
 * that layout id.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel;

public abstract class DriveCardBinding extends ViewDataBinding {
  /**
   * The six Guideline fields (top, bottom, start and end margins plus the progress start and end
   * pair) are only exposed for layout access; nothing in this class or its subclass reads them.
   */
  @NonNull
  public final Guideline bottomMarginGuideline;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline endMarginGuideline;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Guideline progressEndMarginGuideline;

  @NonNull
  public final Guideline progressStartMarginGuideline;

  @NonNull
  public final Guideline startMarginGuideline;

  @NonNull
  public final TextView status;

  @NonNull
  public final Guideline topMarginGuideline;

  @Bindable
  protected IDriveItemViewModel mViewModel;

  /**
   * Takes every view already resolved by the subclass, in a fixed parameter order.
   * _localFieldCount is the number of observable slots the subclass may register; for drive cards
   * it is 0.
   */
  protected DriveCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomMarginGuideline, CardView cardView, ConstraintLayout container,
      Guideline endMarginGuideline, ImageView icon, TextView name, ProgressBar progress,
      Guideline progressEndMarginGuideline, Guideline progressStartMarginGuideline,
      Guideline startMarginGuideline, TextView status, Guideline topMarginGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMarginGuideline = bottomMarginGuideline;
    this.cardView = cardView;
    this.container = container;
    this.endMarginGuideline = endMarginGuideline;
    this.icon = icon;
    this.name = name;
    this.progress = progress;
    this.progressEndMarginGuideline = progressEndMarginGuideline;
    this.progressStartMarginGuideline = progressStartMarginGuideline;
    this.startMarginGuideline = startMarginGuideline;
    this.status = status;
    this.topMarginGuideline = topMarginGuideline;
  }

  /**
   * Abstract so that the subclass, which owns the dirty flags, decides what to refresh; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable IDriveItemViewModel viewModel);

  /**
   * Returns the last model given to setViewModel, or null before any was set.
   */
  @Nullable
  public IDriveItemViewModel getViewModel() {
    return mViewModel;
  }

  public static DriveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forms without a component pass DataBindingUtil.getDefaultComponent(); only the deprecated overloads let the
    // caller supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params for the card's outermost view; attachToRoot decides
   * whether the view is also added to root straight away.
   */
  public static DriveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call, keyed by R.layout.drive_card.
    return ViewDataBinding.<DriveCardBinding>inflateInternal(inflater, R.layout.drive_card, root, attachToRoot, component);
  }

  @Deprecated
  public static DriveCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the result is a detached view whose outer layout
    // params come from no parent, so the caller must add it somewhere.
    return ViewDataBinding.<DriveCardBinding>inflateInternal(inflater, R.layout.drive_card, null, false, component);
  }

  /**
   * For a view already inflated from drive_card elsewhere; no new views are created.
   */
  public static DriveCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriveCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DriveCardBinding)bind(component, view, R.layout.drive_card);
  }
}
