/*
 * Binds an error layout to an IErrorViewModel: the message TextView shows the string from the
 * model's getMessage() LiveData, and its visibility follows the Boolean from getErrorLiveData().
 * Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, re-reads only the
 * sources whose bits are set, and pushes the values into the view. LiveData slot 0 holds the error
 * flag and slot 1 the message, so onFieldChange and executeBindings must keep the same slot
 * numbers.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class AppsErrorBindingImpl extends AppsErrorBinding {

    /**
     * Both stay null because no included layouts or id lookups are mapped, so the bindings array
     * holds only the root (index 0) and message (index 1).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AppsErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 2 views, which the private constructor then reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of LiveData slots (0 and 1) watched through
        // updateLiveDataRegistration, not the view count.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        this.message.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view after the per-view tags are cleared.
        setRootTag(root);
        // Schedules the first full pass, so both the text and the visibility get set even before
        // any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 lies in masks 0xf, 0xd and 0xe, so every branch
                // of executeBindings runs on the next pass and no other bit is needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x4 from setViewModel, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            // A value that is not an IErrorViewModel throws ClassCastException here.
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.apps.IErrorViewModel ViewModel) {
        // Only the dirty bit is guarded by the lock, not this field. Bit 0x4 lies in both 0xd and
        // 0xe, so a new model, or null, makes executeBindings re-read both LiveData and
        // re-register their observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the error flag, 1
        // for the message. Other ids return false, and a true return marks the change as one that
        // needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMessage((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 re-runs only the visibility branch (mask 0xd).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.LiveData<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 re-runs only the text branch (mask 0xe).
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
            // Reading and zeroing the flags inside one lock means a change that arrives during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmpt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmpty = false;
        com.milanor.launchpad.ui.binding.model.apps.IErrorViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGetValue = null;

        // 0xf covers all four flags.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x1 | 0x4 | 0x8. For example, a message-only change leaves dirtyFlags at 0x2,
            // and 0x2 & 0xd is 0, so the error LiveData is neither read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getErrorLiveData();
                    }
                    // Registering even a null LiveData replaces whatever slot 0 watched before, so
                    // a swapped or removed model stops sending updates here.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    // A null model, a null LiveData or a null value all end as false after
                    // safeUnbox before reaching setVisible.
                    if (viewModelEmpty != null) {
                        // read ViewModel.empty.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEmpt = viewModelEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.empty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmpty = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelEmpt);
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    // Slot 1 follows the same replace-on-register rule as slot 0.
                    updateLiveDataRegistration(1, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read ViewModel.message.getValue()
                        viewModelMessageGetValue = viewModelMessage.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model or no message value, null is passed as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, viewModelMessageGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The message view's visibility follows the error flag, not a separate visible field.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.message, androidxDatabindingViewDataBindingSafeUnboxViewModelEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.empty
        flag 1 (0x2L): ViewModel.message
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
