/*
 * Declares the typed binding for the fragment_schools layout. It keeps final references to the
 * layout's views and the current ISchoolsViewModel, and offers static factories that inflate or
 * bind that layout. The factories without a component argument fill in DataBindingUtil's default
 * component and forward to the deprecated overloads. Those overloads pass the layout id to
 * ViewDataBinding's inflateInternal or bind. Storing the view model and pushing it into views is
 * left to a subclass through the abstract setViewModel.
 */
package com.milanor.launchpad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.school.ISchoolsViewModel;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.view.ScrollRecyclerView;
import com.google.android.material.button.MaterialButton;

public abstract class SchoolBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ImageView clear;

  public final ImageView errorImage;

  public final TextView errorText;

  public final Guideline guideline;

  public final ConstraintLayout linearLayout;

  public final ProgressBar progress;

  public final ScrollRecyclerView recyclerView;

  public final MaterialButton retryButton;

  public final ImageView search;

  public final CardView searchContainer;

  public final EditText searchText;

  @Bindable
  protected ISchoolsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the implementation tracks.
   * The view arguments arrive already cast from the implementation's mapped view array, and each
   * is stored once here.
   */
  protected SchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageView clear, ImageView errorImage, TextView errorText,
      Guideline guideline, ConstraintLayout linearLayout, ProgressBar progress,
      ScrollRecyclerView recyclerView, MaterialButton retryButton, ImageView search,
      CardView searchContainer, EditText searchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.clear = clear;
    this.errorImage = errorImage;
    this.errorText = errorText;
    this.guideline = guideline;
    this.linearLayout = linearLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.retryButton = retryButton;
    this.search = search;
    this.searchContainer = searchContainer;
    this.searchText = searchText;
  }

  public abstract void setViewModel(@Nullable ISchoolsViewModel viewModel);

  @Nullable
  public ISchoolsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's rule: when it is true, the inflated view is added to
    // root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_schools and builds the binding for it. The type
    // argument fixes the returned type.
    return ViewDataBinding.<SchoolBinding>inflateInternal(inflater, R.layout.fragment_schools, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<SchoolBinding>inflateInternal(inflater, R.layout.fragment_schools, null, false, component);
  }

  @NonNull
  public static SchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_schools. The cast relies on the layout id passed here
    // matching the view's layout.
    return (SchoolBinding)bind(component, view, R.layout.fragment_schools);
  }
}
