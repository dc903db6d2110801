/*
 * Binds an ILockerAppsViewModel to the fragment_locker_apps views. A Boolean LiveData from
 * getActions() drives the visibility of a TextView, and a list LiveData from getSearchResults()
 * feeds the ScrollRecyclerView through RecyclerViewBindingAdapter.setItems. Each LiveData has its
 * own observed slot (0 and 1) and dirty bit (0x1 and 0x2); 0x4 marks a new model and 0x8 a full
 * refresh. executeBindings snapshots and clears the bits, then re-reads and re-registers only the
 * LiveData whose own bit, or the model or full-refresh bit, is set, so a change to one does not
 * re-push the other.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

public class LockerAppsBindingImpl extends LockerAppsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all three slots are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public LockerAppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the SwipeRefreshLayout root, 1 the list and 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LockerAppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the Boolean LiveData in 0 and the list LiveData in 1.
        super(bindingComponent, root, 2
            , (com.milanor.launchpad.ui.view.ScrollRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 replaces all bits and lies inside both masks 0xd and 0xe, so both views are
                // refreshed.
                mDirtyFlags = 0x8L;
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
            setViewModel((com.milanor.launchpad.ui.binding.model.locker.ILockerAppsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.locker.ILockerAppsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside both 0xd and 0xe, so a new model re-reads both LiveData and moves
            // both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the indexes passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only fieldId 0 counts; bit 0x1 refreshes only the visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            // Bit 0x2 refreshes only the list.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass trigger
        // a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        java.lang.Boolean viewModelEmptyGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel>> viewModelItems = null;
        com.milanor.launchpad.ui.binding.model.locker.ILockerAppsViewModel viewModel = mViewModel;
        java.util.List<com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel> viewModelItemsGetValue = null;

        // 0xf covers every defined bit, so any dirty state enters here; the inner masks then
        // choose the work.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. Example: if only the list emitted, flags = 0x2, and 0x2 & 0xd
            // = 0, so the Boolean LiveData is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getActions();
                }
                // Registering null (no model) drops the observer from the previous model's
                // LiveData.
                updateLiveDataRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }

                // safeUnbox turns a null value into false, so an unset LiveData passes false to
                // setVisible.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
            }
            // 0xe = 0x2 | 0x4 | 0x8, so flags = 0x1 alone skips this block.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getSearchResults();
                }
                updateLiveDataRegistration(1, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so the TextView is only touched when its value was
        // re-read.
        if ((dirtyFlags & 0xdL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // null is passed when there is no model, no LiveData, or no value yet.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
