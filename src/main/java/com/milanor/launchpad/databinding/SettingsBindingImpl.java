/*
 * Binds the settings screen: a FrameLayout root containing a RecyclerView whose items come from a
 * LiveData list on an ISettingsViewModel. Bit 0x1 (list changed), bit 0x2 (new view model) and bit
 * 0x4 (full rebind) are set by the LiveData observer, setViewModel and invalidateAll.
 * executeBindings then re-registers the LiveData in slot 0, reads its current list and hands it to
 * RecyclerViewBindingAdapter.setItems.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

public class SettingsBindingImpl extends SettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are found by binding tags: slot 0 is the root FrameLayout and slot 1 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.options.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 covers a full rebind; executeBindings treats all three bits alike
                // through the 0x7 mask.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.settings.ISettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.settings.ISettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the LiveData returned by getSettings; a change reported for any
                // other slot returns false.
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel>> viewModelItems, int fieldId) {
        // A fieldId of 0 is the observer's whole-value change. Setting bit 0x1 and returning true
        // lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel>> viewModelItems = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel> viewModelItemsGetValue = null;
        com.milanor.launchpad.ui.binding.model.settings.ISettingsViewModel viewModel = mViewModel;

        // For example, swapping the view model gives dirtyFlags 0x2, and 0x2 & 0x7 is non-zero, so
        // the new model's LiveData is fetched, observed and read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getSettings();
                }
                // Passing null, when there is no view model or getSettings returned null, removes
                // the observer from any earlier LiveData.
                updateLiveDataRegistration(0, viewModelItems);

                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The list may be null when there is no view model, no LiveData, or no value yet, and
            // setItems receives it either way.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.options, viewModelItemsGetValue);
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 0x4.
     */
    private  long mDirtyFlags = -1L;
}
