/*
 * Binds the auto-launch list screen to an IAutoLaunchViewModel: the Boolean from getEmpty() drives
 * the empty text view's visibility, and the list from getItems() goes to the ScrollRecyclerView
 * through RecyclerViewBindingAdapter.setItems. Changes set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and refreshes only the affected
 * branch. LiveData slot 0 is the empty flag and slot 1 the item list; flag 2 marks a new model and
 * flag 3 a full refresh.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class AutoLaunchBindingImpl extends AutoLaunchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public AutoLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the swipe layout (index 0, the root), the recycler view (1) and
        // the empty view (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AutoLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of LiveData slots, separate from the 3 views above.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.milanor.launchpad.ui.view.ScrollRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.emptyView.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first pass fills both the empty view and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole word is replaced by 0x8, which lies in masks 0xf, 0xd and 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is refused with false; a value of the wrong type throws
        // ClassCastException in the cast below.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so swapping models re-reads and re-registers both
            // LiveData, and a null model leaves both slots watching nothing.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty flag and slot 1 the item list, matching the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 alone leads only to setItems; for example, 0x2 & 0xd is 0, so the
                    // empty view is left as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one lock keeps a change made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel>> viewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmpt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmpty = false;
        com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchViewModel viewModel = mViewModel;
        java.util.List<com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel> viewModelItemsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8: an empty-flag change, a new model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Registering null, when there is no model, drops the previous observer in
                    // slot 0.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read ViewModel.empty.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmpt = viewModelEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.empty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmpty = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelEmpt);
            }
            // 0xe = 0x2 | 0x4 | 0x8: an item-list change, a new model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // A null model or a null items LiveData leaves viewModelItemsGetValue null,
                    // and that null is passed to setItems as it is.
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read ViewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null empty value reaches setVisible as false after safeUnbox.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The list held by the LiveData is handed to the adapter helper each time bit 0x2, 0x4
            // or 0x8 is set.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.empty
        flag 1 (0x2L): ViewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
