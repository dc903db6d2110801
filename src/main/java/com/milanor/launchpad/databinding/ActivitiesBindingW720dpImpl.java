/*
 * Binds an activities screen layout to an IActivitiesViewModel by watching four LiveData values
 * from it: an empty flag and three item lists. Each change callback or setter sets a bit in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings then takes and clears all the
 * bits in one step and refreshes only the views whose bits were set. The empty flag feeds the
 * visibility of the three lists and of the TextView mboundView4, and each list goes to
 * RecyclerViewBindingAdapter.setItems.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class ActivitiesBindingW720dpImpl extends ActivitiesBinding {

  /**
   * Both stay null, so mapBindings gets no included layouts and no extra id-only views to collect.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.TextView mboundView4;
  // local field ids of the observed LiveData
  private static final int LIVE_DATA_EMPTY = 0;
  /**
   * Each constant is both the slot passed to updateLiveDataRegistration and the bit position of
   * its dirty flag, so LIVE_DATA_DURATIONS = 2 pairs with 0x4.
   */
  private static final int LIVE_DATA_DATES = 1;
  private static final int LIVE_DATA_DURATIONS = 2;
  private static final int LIVE_DATA_ITEMS = 3;

  /**
   * Starts with every bit set; the constructor's call to invalidateAll then narrows it to the
   * single full-refresh bit 0x20.
   */
  private long mDirtyFlags = -1L;
  public ActivitiesBindingW720dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitiesBindingW720dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 is the count of observed LiveData slots, matching the LIVE_DATA constants 0 to 3; null
    // is passed for the base-class views that this binding does not take from the bindings array.
    super(bindingComponent, root, 4
        , null
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (com.milanor.launchpad.ui.view.GridRecyclerView) bindings[3]
        , null
        , null
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , null
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
    this.dates.setTag(null);
    this.grid.setTag(null);
    this.list.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.swipeRefreshLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings reads every LiveData and sets all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: 0x20 is in every mask of executeBindings, so one full refresh
        // covers whatever bits were pending.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is known here; any other id returns false, and a variable of the
    // wrong type throws ClassCastException on the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.milanor.launchpad.ui.binding.model.classes.IActivitiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IActivitiesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x10 is inside all four masks in executeBindings, so a new view model re-reads every
      // LiveData and moves all four observer slots to its LiveData, or to null when it is null.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number a LiveData was registered under; an unknown slot returns
    // false and schedules nothing.
    switch (localFieldId) {
      case LIVE_DATA_EMPTY :
        return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case LIVE_DATA_DATES :
        return onChangeViewModelDates((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel>>) object, fieldId);
      case LIVE_DATA_DURATIONS :
        return onChangeViewModelDurations((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel>>) object, fieldId);
      case LIVE_DATA_ITEMS :
        return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
    // Only field id 0 marks the flag; returning true tells the base class a rebind is needed,
    // false leaves the binding as it is.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDates(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel>> ViewModelDates, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDurations(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel>> ViewModelDurations, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy then clear under the lock, so changes that arrive during this pass set fresh bits and
      // are handled by the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
    boolean viewModelEmptyGetNot = false;
    com.milanor.launchpad.ui.binding.model.classes.IActivitiesViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>> viewModelItems = null;
    java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel> viewModelItemsGet = null;
    androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel>> viewModelSelectedStudents = null;
    java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel> viewModelSelectedStudentsGet = null;
    java.lang.Boolean viewModelEmptyGetBoxed = null;
    androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel>> viewModelEmptyState = null;
    java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel> viewModelEmptyStateGet = null;
    boolean viewModelEmptyGetValue = false;

    // 0x3f is every flag; each inner mask pairs one LiveData bit with the view model bit 0x10 and
    // the full-refresh bit 0x20. Example: only the durations LiveData changed, so the flags are
    // 0x4; 0x31, 0x32 and 0x38 miss, 0x34 hits, and only the grid is refilled.
    if ((dirtyFlags & 0x3fL) != 0) {
      // A missing view model, a null LiveData or a null value all end as false through safeUnbox,
      // so the lists get true and mboundView4 gets false.
      if ((dirtyFlags & 0x31L) != 0) {
        // read viewModel != null ? viewModel.empty : null
        viewModelEmpty = (viewModel != null) ? viewModel.getEmpty() : null;
        // Re-points observer slot 0 at the current empty LiveData so its later changes come back
        // through onFieldChange.
        updateLiveDataRegistration(0, viewModelEmpty);
        // read viewModel.empty.getValue()
        viewModelEmptyGetBoxed = (viewModelEmpty != null) ? viewModelEmpty.getValue() : null;
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty.get())
        viewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetBoxed);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty.get())
        viewModelEmptyGetNot = !viewModelEmptyGetValue;
      }
      // 0x32 is slot 1 plus the view model and full-invalidate bits. Slot 1 holds what
      // getDates returns.
      if ((dirtyFlags & 0x32L) != 0) {
        // read viewModel != null ? viewModel.dates : null
        viewModelEmptyState = (viewModel != null) ? (androidx.lifecycle.LiveData) viewModel.getDates() : null;
        updateLiveDataRegistration(1, viewModelEmptyState);
        viewModelEmptyStateGet = (viewModelEmptyState != null) ? viewModelEmptyState.getValue() : null;
      }
      if ((dirtyFlags & 0x34L) != 0) {
        // read viewModel != null ? viewModel.durations : null
        viewModelSelectedStudents = (viewModel != null) ? (androidx.lifecycle.LiveData) viewModel.getDurations() : null;
        updateLiveDataRegistration(2, viewModelSelectedStudents);
        viewModelSelectedStudentsGet = (viewModelSelectedStudents != null) ? viewModelSelectedStudents.getValue() : null;
      }
      if ((dirtyFlags & 0x38L) != 0) {
        // read viewModel != null ? viewModel.items : null
        viewModelItems = (viewModel != null) ? (androidx.lifecycle.LiveData) viewModel.getStudents() : null;
        updateLiveDataRegistration(3, viewModelItems);
        viewModelItemsGet = (viewModelItems != null) ? viewModelItems.getValue() : null;
      }
    }
    // setItems runs even when the list is null, which happens when the view model or its dates
    // LiveData is null.
    if ((dirtyFlags & 0x32L) != 0) {
      com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.dates, viewModelEmptyStateGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // The three lists take the negated flag and mboundView4 the flag itself, so the lists and
      // mboundView4 always receive opposite values.
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.dates, viewModelEmptyGetNot);
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.grid, viewModelEmptyGetNot);
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.list, viewModelEmptyGetNot);
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView4, viewModelEmptyGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.grid, viewModelSelectedStudentsGet);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.list, viewModelItemsGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.empty
      flag 1 (0x2L): viewModel.dates
      flag 2 (0x4L): viewModel.durations
      flag 3 (0x8L): viewModel.items
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
