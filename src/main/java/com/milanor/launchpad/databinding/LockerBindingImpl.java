/*
 * Binds the locker layout to an ILockerViewModel: the actions LiveData drives a text view's
 * visibility, searchResults fills the credentials RecyclerView, and actionEnabled plus getTitleRes
 * set a button's enabled state and text. setViewModel and LiveData changes set bits in mDirtyFlags
 * under a lock and ask for a rebind. executeBindings then takes and clears those bits, re-reads
 * only the values they cover, re-registers observers at slots 0 to 2, and pushes the results
 * through the binding adapters. Button clicks go through mCallback12 to _internalCallbackOnClick,
 * which calls submit on the current model.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.locker.ILockerViewModel;
import com.google.android.material.button.MaterialButton;

public class LockerBindingImpl extends LockerBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Only the credentials header is found by its id, and it goes to slot 4 of the bindings array.
     * The other slots are filled from the layout's binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.credentials_header, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final MaterialButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    // dirty flags
    /* flag mapping
        flag 0 (0x1L): viewModel.actions
        flag 1 (0x2L): viewModel.actionEnabled
        flag 2 (0x4L): viewModel.searchResults
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Five is the size of the bindings array: the root at 0, the RecyclerView at 1, text views at
     * 2 and 4, and the button at 3.
     */
    public LockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots. It matches registration ids 0 to 2 in
        // executeBindings and the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        // Each tag is cleared after mapping so the markers used to find the views do not stay on
        // them.
        this.credentials.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, so every view is set before any variable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits, including the -1 start value, with only the full-invalidate
                // bit 0x10. Every mask in executeBindings contains 0x10, so every view is
                // refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; it resets the field to 0 when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; other ids return false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((ILockerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ILockerViewModel ViewModel) {
        // The field is written before bit 0x8 is set, so a rebind triggered by the flag reads the
        // new model. That bit makes every value be re-read from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for actions, 1 for
        // actionEnabled and 2 for searchResults. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchResults((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActions(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActions, int fieldId) {
        // Only fieldId 0 sets the actions bit; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchResults(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel>> ViewModelSearchResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes flagged while the views are
        // being updated land in a fresh set and cause a later bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelActionsGetValue = false;
        java.util.List<com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel> viewModelSearchResultsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActions = null;
        int viewModelTitleRes = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabled = null;
        java.lang.Boolean viewModelActionEnabledGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel>> viewModelSearchResults = null;
        // mViewModel is read once, so every value below comes from the same model even if
        // setViewModel runs in between.
        com.milanor.launchpad.ui.binding.model.locker.ILockerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means actions (0x1), viewModel (0x8) or a full invalidate (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actions
                        viewModelActions = viewModel.getActions();
                    }
                    // Registering slot 0 with the current LiveData, or with null, moves the
                    // observer off an old model's LiveData.
                    updateLiveDataRegistration(0, viewModelActions);
                    // safeUnbox turns a null model, LiveData or value into false, and setVisible
                    // then gets false.
                    viewModelActionsGetValue = ViewDataBinding.safeUnbox(viewModelActions != null ? viewModelActions.getValue() : null);
            }
            // The title resource is not LiveData, so only a new model or a full invalidate
            // re-reads it; a null model leaves 0.
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getTitleRes()
                        viewModelTitleRes = viewModel.getTitleRes();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getActionEnabled()
                        viewModelActionEnabled = viewModel.getActionEnabled();
                    }
                    // Slot 1 is re-registered whenever the model changes, for the same reason as
                    // slot 0.
                    updateLiveDataRegistration(1, viewModelActionEnabled);


                    if (viewModelActionEnabled != null) {
                        // read viewModel.getActionEnabled().getValue()
                        viewModelActionEnabledGetValue = viewModelActionEnabled.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getActionEnabled().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnabledGetValue = ViewDataBinding.safeUnbox(viewModelActionEnabledGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.searchResults
                        viewModelSearchResults = viewModel.getSearchResults();
                    }
                    // A null model or LiveData leaves the list null, and that null is passed to
                    // setItems.
                    updateLiveDataRegistration(2, viewModelSearchResults);


                    if (viewModelSearchResults != null) {
                        // read viewModel.searchResults.getValue()
                        viewModelSearchResultsGetValue = viewModelSearchResults.getValue();
                    }
            }
        }
        // For example, a new actions value gives dirtyFlags 0x1. Only the 0x19 read and this block
        // run, and 0x1 & 0x18 is 0, so the button title is left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, viewModelActionsGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.credentials, viewModelSearchResultsGetValue);
        }
        // The listener object never changes, so it is attached only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no model or no value, the button is disabled because the unboxed value is
            // false.
            this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnabledGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.mboundView3, viewModelTitleRes);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

                // localize variables for thread safety
                com.milanor.launchpad.ui.binding.model.locker.ILockerViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The model was copied to a local so the null check and the submit call use the
                // same reference; a click with no model does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.submit();
                }
    }
}
