/*
 * Keeps the files list filled from the view model's items LiveData. Three dirty bits drive it: 0x1
 * for a new items value, 0x2 for a new view model and 0x4 for a full rebind. Any of them makes
 * executeBindings reread getItems().getValue() and hand the list to
 * RecyclerViewBindingAdapter.setItems. The swipe-refresh layout is not bound to any value here.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.model.files.IFilesViewModel;

public class FilesBindingImpl extends FilesBinding {

    /**
     * Null tables mean views are found only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: slot 0 is the root swipe-refresh layout and slot 1 is the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the items LiveData under registration id 0.
        super(bindingComponent, root, 1
                , (com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        this.files.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4 alone, which the 0x7 mask in executeBindings matches.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IFilesViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread items from the new model and move the LiveData
     * registration onto it.
     */
    public void setViewModel(@Nullable IFilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.files.IFileItemViewModel>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1; other ids return false and cause no rebind.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.files.IFileItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change during this pass schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.files.IFileItemViewModel>> viewModelItems = null;
        com.milanor.launchpad.ui.binding.model.files.IFilesViewModel viewModel = mViewModel;
        java.util.List<com.milanor.launchpad.ui.binding.model.files.IFileItemViewModel> viewModelItemsGetValue = null;

        // All three bits lead to the same read, so any pending change refreshes the whole list.
        // Example: setViewModel(null) gives dirty 0x2. viewModelItems then stays null, the old
        // registration is dropped and setItems receives null.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(0, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null when the model, its LiveData or its current value is missing.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.files, viewModelItemsGetValue);
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel.items
    //   flag 1 (0x2L): viewModel
    //   flag 2 (0x4L): null
    // flag mapping end
}
