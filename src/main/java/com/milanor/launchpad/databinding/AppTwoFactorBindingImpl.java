/*
 * Implements the two-factor screen binding. The root NestedScrollView includes the code-entry
 * layout, and each pass hands the current view model down to that included stub binding.
 * mDirtyFlags uses 0x1 for a change reported by the stub, 0x2 for a new view model and 0x4 for a
 * full invalidate. executeBindings clears these bits and then always runs the stub's own pending
 * bindings.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class AppTwoFactorBindingImpl extends AppTwoFactorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots are used: the scroll view root at index 0 and the included
        // fragment_code_two_factor binding at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_code_two_factor"},
            new int[] {1},
            new int[] {R.layout.fragment_code_two_factor});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    public AppTwoFactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppTwoFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, index 0, which is the stub, as onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (com.milanor.launchpad.databinding.FragmentCodeTwoFactorBinding) bindings[1]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x4, which also invalidates the stub.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.authentication.ui.model.IAppTwoFactorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.authentication.ui.model.IAppTwoFactorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is enough for the next executeBindings to forward the new model to stub.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStub((com.milanor.launchpad.databinding.FragmentCodeTwoFactorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.FragmentCodeTwoFactorBinding Stub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change inside the stub only sets 0x1, which does not resend the view
                    // model. The stub's change is still applied through executeBindingsOn(stub).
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.authentication.ui.model.IAppTwoFactorViewModel viewModel = mViewModel;

        // Mask 0x6 means 0x2 or 0x4, so the view model is passed on after setViewModel or
        // invalidateAll, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.stub.setViewModel(viewModel);
        }
        // Called on every pass, so the included layout is brought up to date in the same pass as
        // this binding.
        executeBindingsOn(stub);
    }
}
