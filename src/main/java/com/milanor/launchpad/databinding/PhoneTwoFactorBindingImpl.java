/*
 * Binds the phone two-factor screen to an IPhoneTwoFactorViewModel through a NestedScrollView
 * root, a ConstraintLayout, a label TextView and an included FragmentCodeTwoFactorBinding held as
 * stub. The view model's progress LiveData is observed in slot 0 and the included binding in slot
 * 1; their changes set bits 0x1 and 0x2, setViewModel sets 0x4, and invalidateAll sets 0x8.
 * executeBindings takes and clears the bits under the lock and then shows the label only while
 * progress is not true. It passes the view model to the included binding and runs that binding's
 * work last. Clicks on the label send a ResendSmsEvent to the view model.
 */
package com.milanor.launchpad.databinding;

import android.view.View;
import com.milanor.launchpad.BR;

public class PhoneTwoFactorBindingImpl extends PhoneTwoFactorBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots: the include sits inside the layout at slot 1 and its binding is placed
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"fragment_code_two_factor"},
            new int[] {3},
            new int[] {com.milanor.launchpad.android.R.layout.fragment_code_two_factor});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public PhoneTwoFactorBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array from mapBindings is indexed by slot: 0 is the NestedScrollView, 1 the
        // ConstraintLayout, 2 the label and 3 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private PhoneTwoFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 for the progress LiveData and slot 1 for the included
        // binding, in the order onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.milanor.launchpad.databinding.FragmentCodeTwoFactorBinding) bindings[3]
            );
        this.label.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x8 lies inside every mask tested in executeBindings (0xd, 0x8,
                // 0xc).
                mDirtyFlags = 0x8L;
        }
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false without changing state.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.authentication.ui.model.IPhoneTwoFactorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.milanor.authentication.ui.model.IPhoneTwoFactorViewModel ViewModel) {
        // Stored before bit 0x4 is set; 0x4 falls in masks 0xd and 0xc, so the label's visibility
        // and the included binding's model are both refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only registered with the progress LiveData in
                // executeBindings.
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStub((com.milanor.launchpad.databinding.FragmentCodeTwoFactorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true requests a rebind; bit 0x1 is in mask 0xd, so only the progress value
            // and the label's visibility are recomputed.
            return true;
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.FragmentCodeTwoFactorBinding Stub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in no mask below, so a change in the included binding only
                    // reaches executeBindingsOn(stub).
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
            // Taken and cleared atomically so that changes arriving during the pass set new bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> androidxLifecycleLiveDataJavaLangBooleanViewModelProgress = null;
        boolean viewModelProgressGetBoolean1 = false;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelProgressGet = false;
        boolean viewModelProgressGetBoolean = false;
        com.milanor.authentication.ui.model.IPhoneTwoFactorViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProgressGet1 = null;

        // Mask 0xd covers a progress change (0x1), a new view model (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read ViewModel.progress
                    androidxLifecycleLiveDataJavaLangBooleanViewModelProgress = viewModel.getProgress();
                }
                // Points the slot-0 observer at the current progress LiveData, so a replaced view
                // model's old LiveData stops driving the label.
                updateLiveDataRegistration(0, androidxLifecycleLiveDataJavaLangBooleanViewModelProgress);


                // A null view model, LiveData or value leaves the Boolean null, which safeUnbox
                // turns into false.
                if (androidxLifecycleLiveDataJavaLangBooleanViewModelProgress != null) {
                    // read ViewModel.progress.getValue()
                    viewModelProgressGet1 = androidxLifecycleLiveDataJavaLangBooleanViewModelProgress.getValue();
                }


                // read ViewModel.progress.getValue().booleanValue()
                viewModelProgressGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet1);


                // read !ViewModel.progress.getValue().booleanValue()
                androidDatabindingViewDataBindingSafeUnboxViewModelProgressGet = !viewModelProgressGetBoolean;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!ViewModel.progress.getValue().booleanValue())
                viewModelProgressGetBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(androidDatabindingViewDataBindingSafeUnboxViewModelProgressGet);
        }
        // The click listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.label.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: progress true gives !true = false, so setVisible gets false; progress false
            // or missing gives true.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.label, viewModelProgressGetBoolean1);
        }
        // The included binding gets the model only when the model itself changed or on a full
        // refresh, not on progress changes.
        if ((dirtyFlags & 0xcL) != 0) {

            this.stub.setViewModel(viewModel);
        }
        // Runs the included binding's pending work after it has received the view model, so the
        // whole screen is updated in one pass.
        executeBindingsOn(stub);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.milanor.authentication.ui.model.IPhoneTwoFactorViewModel viewModel = mViewModel;

        // ViewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click made while no view model is set does nothing; the model is read once, so the
        // null check and the call use the same object.
        if (viewModelJavaLangObjectNull) {

            viewModel.onEvent(new com.milanor.authentication.ui.event.ResendSmsEvent());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): stub
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
            flag mapping end*/
}
