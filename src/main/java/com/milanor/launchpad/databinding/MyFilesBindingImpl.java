/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView, drives, to an
 * IMyFilesViewModel, and pushes the model's list of drive items into that RecyclerView through
 * RecyclerViewBindingAdapter.setItems. Changes are recorded as bits in mDirtyFlags under the
 * object's lock: 0x1 for an items change reported through local field 0, 0x2 for a new view model,
 * and 0x4 for a full refresh from invalidateAll. setViewModel and invalidateAll set their bit and
 * request a rebind. executeBindings later takes a snapshot of the bits, clears them, and only then
 * updates the view.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class MyFilesBindingImpl extends MyFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array, with index 0 holding the root LinearLayout and index
        // 1 the RecyclerView; no included layouts or id-only views are declared, so both static
        // tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding owns, matching the single local
        // field id 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.drives.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings pass still matches the 0x7 mask and fills the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is recognised; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.files.IMyFilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.files.IMyFilesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 on its own is enough for executeBindings, whose 0x7 mask includes it, to
            // read the items again from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel>> ViewModelItems, int fieldId) {
        // 0 means all properties changed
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
        // The flags are copied and cleared under the lock, so a change that arrives while the view
        // is being updated sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.files.IMyFilesViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel>> viewModelItems = null;
            java.util.List<com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel> viewModelItemsGetValue = null;

            if ((dirtyFlags & 0x7L) != 0) {

                    // The list comes from viewModel.getState(), cast to a raw List; with a null
                    // model it stays null, and null is what setItems receives.
                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItemsGetValue = (java.util.List) viewModel.getState().getValue();
                    }
                    updateLiveDataRegistration(0, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.drives, viewModelItemsGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
