/*
 * Binds the wide-screen locker layout to an ILockerViewModel with only two observed values: the
 * actions LiveData sets a text view's visibility and searchResults fills the credentials
 * RecyclerView. There is no button, so there is no click callback, title or enabled state.
 * setViewModel and LiveData changes set bits in mDirtyFlags under a lock. executeBindings takes
 * and clears those bits, re-reads only the affected values, re-registers observers at slots 0 and
 * 1, and pushes the results through the binding adapters.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.locker.ILockerViewModel;

public class LockerBindingSw600dpImpl extends LockerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Here the header is slot 3 of a four-slot array, with the root at 0, the RecyclerView at
        // 1 and a text view at 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.credentials_header, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    // dirty flags
    /* flag mapping
        flag 0 (0x1L): viewModel.actions
        flag 1 (0x2L): viewModel.searchResults
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public LockerBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LockerBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots. It matches registration ids 0 and 1 and the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
        this.credentials.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first full bind so both views are set before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of both masks used in executeBindings, 0xd and 0xe, so every
                // view is refreshed.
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
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ILockerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ILockerViewModel ViewModel) {
        // The model is stored before bit 0x4 is set. A new model gives dirtyFlags 0x4, which hits
        // both 0xd and 0xe, so both LiveData are read from it and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is actions and slot 1 is searchResults, the same ids used with
        // updateLiveDataRegistration; other slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSearchResults((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActions, int fieldId) {
        // Only fieldId 0 sets a bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResults(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel>> ViewModelSearchResults, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change flagged during the update below is
        // kept for the next bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelActionsGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActions = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel> viewModelSearchResultsGetValue = null;
        com.milanor.launchpad.ui.binding.model.locker.ILockerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel>> viewModelSearchResults = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means actions (0x1), viewModel (0x4) or a full invalidate (0x8). 0xe uses searchResults
            // (0x2) in place of actions.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actions
                        viewModelActions = viewModel.getActions();
                    }
                    // Registering slot 0 with the current LiveData, or with null, moves the
                    // observer away from a replaced model.
                    updateLiveDataRegistration(0, viewModelActions);
                    // A null model, LiveData or value unboxes to false before it reaches
                    // setVisible.
                    viewModelActionsGetValue = ViewDataBinding.safeUnbox(viewModelActions != null ? viewModelActions.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchResults
                        viewModelSearchResults = viewModel.getSearchResults();
                    }
                    updateLiveDataRegistration(1, viewModelSearchResults);


                    // Without a model or LiveData the list stays null, and setItems receives null.
                    if (viewModelSearchResults != null) {
                        // read viewModel.searchResults.getValue()
                        viewModelSearchResultsGetValue = viewModelSearchResults.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, viewModelActionsGetValue);
        }
        // For example, a searchResults change gives 0x2. Since 0x2 & 0xd is 0, the text view is
        // untouched and only the list is set again.
        if ((dirtyFlags & 0xeL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.credentials, viewModelSearchResultsGetValue);
        }
    }
}
