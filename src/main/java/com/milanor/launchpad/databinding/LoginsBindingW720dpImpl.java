/*
 * Binds a logins view model to a wide-screen layout that holds a dates RecyclerView, a grid, a
 * list RecyclerView, an empty-state TextView and a SwipeRefreshLayout root. Setting the view
 * model, or a change in any of its four LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. The empty flag drives visibility, and each list LiveData feeds one view's items.
 * Registration slots 0 to 3 tie each LiveData to its bit, so onFieldChange and executeBindings
 * must agree on those numbers.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class LoginsBindingW720dpImpl extends LoginsBinding {

    /**
     * Both tables are null: this layout has no included layouts and no views found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bits 0-3: live data fields, bit 4: view model, bit 5: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Held privately here, and its visibility is always set opposite to the three lists.
     */
    @NonNull
    private final TextView emptyView;

    public LoginsBindingW720dpImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull final View view) {
        // An array size of 5 covers the root at index 0 and the four bound child views at indices
        // 1 to 4.
        this(
                bindingComponent,
                view,
                mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private LoginsBindingW720dpImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Indices map as 0 for the SwipeRefreshLayout root, 1 for dates, 2 for list and 3 for
        // grid, while 4 is the empty view kept in this class. The 4 passed here is the number of
        // LiveData slots (0 to 3) that updateLiveDataRegistration uses. The null arguments leave
        // those LoginsBinding view slots without a view in this layout.
        super(
                bindingComponent,
                root,
                4,
                null,
                (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (com.milanor.launchpad.ui.view.GridRecyclerView) bindings[3],
                null,
                null,
                (androidx.recyclerview.widget.RecyclerView) bindings[2],
                null,
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]);
        // The tags that mapBindings used to find these views are cleared once the views are
        // located.
        this.dates.setTag(null);
        this.grid.setTag(null);
        this.list.setTag(null);
        this.emptyView = (TextView) bindings[4];
        this.emptyView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x20 is the full-rebind bit, which every mask in
            // executeBindings includes, so all blocks run.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this binding did not take the
        // value.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.ILoginsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.ILoginsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in every section mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // re-reads and re-registers all four LiveData values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration, and an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelDates((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel>>) object, fieldId);
            case 2:
                return onChangeViewModelAttendances((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel>>) object, fieldId);
            case 3:
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<Boolean> ViewModelEmpty, int fieldId) {
        // A fieldId of 0 means the LiveData value changed. Other ids return false, so no rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDates(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel>> ViewModelDates, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAttendances(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel>> ViewModelAttendances, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives while the
            // views update sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmptyGetValue = false;
        java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel> viewModelItemsGetValue = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel> viewModelAttendancesGetValue = null;
        com.milanor.launchpad.ui.binding.model.classes.ILoginsViewModel viewModel = mViewModel;
        java.util.List<com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel> viewModelDatesGetValue = null;
        boolean notViewModelEmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel>> viewModelDates = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IAttendanceItemViewModel>> viewModelAttendances = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel>> viewModelItems = null;

        // 0x3f covers all six bits, so with none set no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: if only the empty LiveData changed, dirtyFlags is 0x1. Then 0x1 & 0x31 is
            // nonzero, while 0x1 & 0x32, 0x34 and 0x38 are all zero, so only visibility updates
            // and no list is reset.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // Registering even a null LiveData replaces whatever slot 0 watched before, so a
                // swapped or cleared view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelEmpty);

                java.lang.Boolean viewModelEmptyValue = null;
                if (viewModelEmpty != null) {
                    // read ViewModel.empty.getValue()
                    viewModelEmptyValue = viewModelEmpty.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.empty.getValue())
                viewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyValue);
                // A null empty value unboxes to false, so the lists show and the empty view hides
                // until the LiveData holds true.
                notViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelEmptyGetValue);
            }
            // 0x32 is bit 1, bit 4 and bit 5. The dates list reads getDatesLiveData.
            if ((dirtyFlags & 0x32L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.datesLiveData
                    viewModelDates = (androidx.lifecycle.LiveData) viewModel.getDatesLiveData();
                }
                // Slot 1 is replaced the same way. With no view model or no LiveData, the dates
                // view is given null items.
                updateLiveDataRegistration(1, viewModelDates);


                if (viewModelDates != null) {
                    // read ViewModel.datesLiveData.getValue()
                    viewModelDatesGetValue = viewModelDates.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.attendancesLiveData
                    viewModelAttendances = (androidx.lifecycle.LiveData) viewModel.getAttendancesLiveData();
                }
                updateLiveDataRegistration(2, viewModelAttendances);


                if (viewModelAttendances != null) {
                    // read ViewModel.attendancesLiveData.getValue()
                    viewModelAttendancesGetValue = viewModelAttendances.getValue();
                }
            }
            // Slot 3 is filled from getStudents and feeds the list view; bits 3, 4 and 5 select
            // it.
            if ((dirtyFlags & 0x38L) != 0) {


                if (viewModel != null) {
                    // read ViewModel.items
                    viewModelItems = (androidx.lifecycle.LiveData) viewModel.getStudents();
                }
                updateLiveDataRegistration(3, viewModelItems);


                if (viewModelItems != null) {
                    // read ViewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
        }
        // Each view is touched only when its own bit, the view-model bit or the full-rebind bit is
        // set.
        if ((dirtyFlags & 0x32L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.dates, viewModelDatesGetValue);
        }
        // The three lists share one visibility value, which is the inverse of the empty view's.
        if ((dirtyFlags & 0x31L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.dates, notViewModelEmptyGetValue);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.grid, notViewModelEmptyGetValue);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.list, notViewModelEmptyGetValue);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.emptyView, viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.grid, viewModelAttendancesGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.list, viewModelItemsGetValue);
        }
    }
}
