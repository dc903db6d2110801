/*
 * Connects an IActivitiesViewModel to the activities screen. Three LiveData lists feed the dates,
 * grid and list recycler views, and a LiveData Boolean chooses between an empty-state text and
 * motionLayout. The four LiveData values are observed in slots 0 to 3. When one of them changes,
 * onFieldChange sets its bit in mDirtyFlags; setViewModel sets 0x10 and invalidateAll sets 0x20.
 * executeBindings snapshots and clears the flags, re-registers and reads only the dirty sources,
 * and then pushes their values through the RecyclerView and View binding adapters.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class ActivitiesBindingImpl extends ActivitiesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views have ids but no expressions. Placing them at indices 6 to 9 lets mapBindings
    // return them for the base constructor, while indices 0 to 5 hold views that have expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh_layout, 6);
    sViewsWithIds.put(R.id.guideline_collapsed, 7);
    sViewsWithIds.put(R.id.guideline_expanded, 8);
    sViewsWithIds.put(R.id.arrow, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView5;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivitiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the number of view slots: 0 to 5 come from the layout's bound views and 6 to 9 from
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 is the local field count and must match the slots 0 to 3 used with
    // updateLiveDataRegistration.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.milanor.launchpad.ui.view.GridRecyclerView) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        );
    // Tags are cleared on the views that carry expressions; the views from sViewsWithIds are not
    // touched.
    this.dates.setTag(null);
    this.grid.setTag(null);
    this.list.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.motionLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Each mask in executeBindings includes bit 0x20, so a full refresh re-registers and
        // rereads all four LiveData values.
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
      // Bit 0x10 is also part of all four masks, so a new model moves every registration to its
      // own LiveData. A null model clears all four registrations.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number given to updateLiveDataRegistration. An unknown slot returns
    // false and marks nothing dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelDates((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel>>) object, fieldId);
      case 2 :
        return onChangeViewModelDurations((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel>>) object, fieldId);
      case 3 :
        return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets the slot's bit and returns true; any other fieldId returns false. The
   * Dates, Durations and Items handlers follow the same pattern with bits 0x2, 0x4 and 0x8.
   */
  private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel>> viewModelDates = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
    boolean viewModelEmptyGetValue = false;
    java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel> viewModelItemsGetValue = null;
    com.milanor.launchpad.ui.binding.model.classes.IActivitiesViewModel viewModel = mViewModel;
    java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel> viewModelDurationsGetValue = null;
    java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel> viewModelDatesGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel>> viewModelDurations = null;
    androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>> viewModelItems = null;
    boolean viewModelEmptyInverseGetValue = false;

    // 0x3f is the union of all six bits. Each inner block then tests its own bit together with
    // 0x30, so a change to a single LiveData rereads only that source.
    if ((dirtyFlags & 0x3fL) != 0) {


        if ((dirtyFlags & 0x31L) != 0) {

                // Slot 0 observes getEmpty(); its value drives both visibility calls below.
                if (viewModel != null) {
                    // read viewModel.Empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Registration also runs when viewModelEmpty is null, which clears slot 0 once the
                // model or its LiveData is gone.
                updateLiveDataRegistration(0, viewModelEmpty);


                // safeUnbox maps a null value to false. For example, with no model, mboundView5
                // receives false and motionLayout receives true.
                if (viewModelEmpty != null) {
                    // read viewModel.Empty.getValue()
                    viewModelEmptyGetValue = safeUnbox(viewModelEmpty.getValue());
                }

                // read !ViewModel.Empty.getValue()
                viewModelEmptyInverseGetValue = !(viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Slot 1 observes getDates(); its list feeds dates.
                if (viewModel != null) {
                    // read viewModel.Dates
                    viewModelDates = (androidx.lifecycle.LiveData) viewModel.getDates();
                }
                // Registering before getValue ensures later changes to this list reach
                // onChangeViewModelDates.
                updateLiveDataRegistration(1, viewModelDates);


                if (viewModelDates != null) {
                    // read viewModel.Dates.getValue()
                    viewModelDatesGetValue = viewModelDates.getValue();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Slot 2 observes getDurations(); its list feeds grid.
                if (viewModel != null) {
                    // read viewModel.Durations
                    viewModelDurations = (androidx.lifecycle.LiveData) viewModel.getDurations();
                }
                updateLiveDataRegistration(2, viewModelDurations);


                if (viewModelDurations != null) {
                    // read viewModel.Durations.getValue()
                    viewModelDurationsGetValue = viewModelDurations.getValue();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // Slot 3 observes getStudents(); its list feeds list.
                if (viewModel != null) {
                    // read viewModel.Items
                    viewModelItems = (androidx.lifecycle.LiveData) viewModel.getStudents();
                }
                updateLiveDataRegistration(3, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.Items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
    }
    // Each adapter runs only when its slot, the model or a full refresh is dirty. If the model or
    // LiveData is missing, setItems receives null.
    if ((dirtyFlags & 0x32L) != 0) {

        com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.dates, viewModelDatesGetValue);
    }
    if ((dirtyFlags & 0x34L) != 0) {

        com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.grid, viewModelDurationsGetValue);
    }
    if ((dirtyFlags & 0x38L) != 0) {

        com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.list, viewModelItemsGetValue);
    }
    // Both views depend on the same flag: mboundView5 gets the Empty value and motionLayout gets
    // its negation, so exactly one of the two receives true.
    if ((dirtyFlags & 0x31L) != 0) {

        com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView5, viewModelEmptyGetValue);
        com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.motionLayout, viewModelEmptyInverseGetValue);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.Empty
      flag 1 (0x2L): viewModel.Dates
      flag 2 (0x4L): viewModel.Durations
      flag 3 (0x8L): viewModel.Items
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
