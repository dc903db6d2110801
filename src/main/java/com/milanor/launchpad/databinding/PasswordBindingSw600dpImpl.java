/*
 * Binds a second layout of the password screen to an IPasswordViewModel. This layout holds only a
 * ScrollView root, a ConstraintLayout and an included reset_password binding, so there is no
 * button and no click handling here. Setting the view model marks bit 0x2 and requests a rebind.
 * executeBindings passes the model on to the included binding and then runs that binding's pending
 * work in the same pass.
 */
package com.milanor.launchpad.databinding;

import android.view.View;
import com.milanor.launchpad.BR;

public class PasswordBindingSw600dpImpl extends PasswordBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots: the layout at slot 1 contains the reset_password include, whose
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, 
            new String[] {"reset_password"},
            new int[] {2},
            new int[] {com.milanor.launchpad.android.R.layout.reset_password});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public PasswordBindingSw600dpImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a three-element array: 0 is the ScrollView root, 1 the
        // ConstraintLayout and 2 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PasswordBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 because the included binding in slot 0 is the only observed object;
        // there is no LiveData to watch here.
        super(bindingComponent, root, 1
            , (com.milanor.launchpad.databinding.ResetPasswordBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside mask 0x6, so the first pass hands
                // the view model to the included binding.
                mDirtyFlags = 0x4L;
        }
        // The included binding is refreshed as well, so a full refresh reaches both layouts.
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
        // Work still pending in the included binding counts as pending here too.
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is refused with false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.settings.IPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.milanor.launchpad.ui.binding.model.settings.IPasswordViewModel ViewModel) {
        // Stored before bit 0x2 is set so the rebind it requests reads this model;
        // notifyPropertyChanged then tells observers of this binding that viewModel changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding can observe LiveData with the same lifecycle owner as
        // this one.
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, so any other localFieldId returns false and
                // no rebind is requested.
                return onChangeStub((com.milanor.launchpad.databinding.ResetPasswordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.ResetPasswordBinding Stub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is outside mask 0x6, so a change reported by the included binding
                    // only leads to executeBindingsOn(stub) on the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock so that a change arriving mid-pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.settings.IPasswordViewModel ViewModel = mViewModel;
        // Example: the bits are 0x2 after setViewModel and 0x4 after invalidateAll, and both pass
        // the 0x6 test; 0x1 alone does not.
        if ((dirtyFlags & 0x6L) != 0) {

            this.stub.setViewModel(ViewModel);
        }
        // Always runs, so the included binding's own pending changes are applied even when no bit
        // here was set.
        executeBindingsOn(stub);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stub
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
            flag mapping end*/
}
