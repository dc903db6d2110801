/*
 * Binds an IImageTwoFactorViewModel to the fragment_image_two_factor views by pushing the current
 * value of the model's items LiveData into the images RecyclerView. Each state change sets a bit
 * in mDirtyFlags (items changed, model replaced, or full invalidation) and then requests a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, re-reads the items
 * LiveData, re-registers it as observed slot 0, and hands its value to
 * RecyclerViewBindingAdapter.setItems. LiveData notifications come back through onFieldChange,
 * which marks the items dirty so the next pass refreshes the list.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class ImageTwoFactorBindingImpl extends ImageTwoFactorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only title (slot 2) and info (slot 3) are looked up by id; slots 0 and 1 are found
        // through binding tags, which gives the 4 entries passed to mapBindings.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.info, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImageTwoFactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageTwoFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observable slot, used for viewModel.items.
        // bindings[3] is info and bindings[2] is title, matching the id table above.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.images.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from a full invalidation so the first executeBindings pass performs every step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and replaces rather than ORs any earlier bits; it
                // falls inside the 0x7 mask in executeBindings, so the items are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including bits set by LiveData changes.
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
            setViewModel((com.milanor.authentication.ui.model.IImageTwoFactorViewModel) variable);
        }
        else {
            // Unknown ids return false so that callers can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.authentication.ui.model.IImageTwoFactorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced, so executeBindings re-fetches getItems() and moves
            // the LiveData registration to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.ITwoFactorItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.ITwoFactorItemViewModel>> ViewModelItems, int fieldId) {
        // Only fieldId 0 (the LiveData value itself) marks the items dirty; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags atomically, so a change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.authentication.ui.model.IImageTwoFactorViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.ITwoFactorItemViewModel>> viewModelItems = null;
        java.util.List<com.milanor.authentication.ui.model.ITwoFactorItemViewModel> viewModelItemsGetValue = null;

        // Example: if only the LiveData emitted, flags = 0x1, and 0x1 & 0x7 is nonzero, so the
        // items are re-read. Every defined bit falls within 0x7, so any dirty state takes this
        // branch.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                // Registration runs even when viewModelItems is null, which drops the observer
                // from a previous model's LiveData.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when the model or its LiveData is null or holds no value yet.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.images, viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
