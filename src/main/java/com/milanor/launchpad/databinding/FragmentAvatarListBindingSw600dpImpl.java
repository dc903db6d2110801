/*
 * Binds an avatar list layout that has no action button: it shows or hides the progress bar from
 * the view model's progress LiveData and feeds the recycler view from getAvatars. setViewModel and
 * the LiveData observers set bits in mDirtyFlags, and executeBindings takes and clears them under
 * the lock, re-reading only the inputs whose bits are set. The bits are 0x1 progress, 0x2 items,
 * 0x4 view model and 0x8 full invalidation. No click callback exists here, so actionEnabled and
 * submit are never read.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class FragmentAvatarListBindingSw600dpImpl extends FragmentAvatarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The header is found by its id at index 3, the last of the four mapped views.
        sViewsWithIds.put(R.id.header, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // holder for flag bits. these flag bits indicate which properties or listeners are dirty.
    private long mDirtyFlags = -1L;

    public FragmentAvatarListBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAvatarListBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for progress and slot 1 for items, matching
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Requests the first rebind with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both 0xd and 0xe, so the first pass reads and registers both
                // LiveData values.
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
            setViewModel((com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new or null view model re-reads both LiveData and
            // moves their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 here holds items; any other slot returns false without setting a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Only fieldId 0 sets the progress bit and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are swapped out under the lock so updates arriving during the view writes set
        // fresh flags for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean androidxLifecycleLiveDataGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel>> viewModelItems = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel> androidxLifecycleLiveDataGetValueViewModelItems = null;
        com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel viewModel = mViewModel;
        java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel> viewModelItemsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1. For example, an items change sets only 0x2: 0xd misses and
            // 0xe hits, so only the recycler view is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    updateLiveDataRegistration(0, viewModelProgress);


                    // With no view model or no value the Boolean stays null, and safeUnbox gives
                    // setVisible false.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read androidx.lifecycle.LiveData<java.lang.Boolean>.getValue()
                    androidxLifecycleLiveDataGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            // 0xe is 0x8 | 0x4 | 0x2; the items list is passed on as is, including null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getAvatars();
                    }
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }


                    // read androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel>>.getValue()
                    androidxLifecycleLiveDataGetValueViewModelItems = viewModelItemsGetValue;
            }
        }
        // The write masks repeat the read masks, so a view is touched only when its value was just
        // recomputed.
        if ((dirtyFlags & 0xdL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.progressBar, androidxLifecycleLiveDataGetValueBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, androidxLifecycleLiveDataGetValueViewModelItems);
        }
    }
}
