/*
 * Binds an alternate locker layout that has no button. Its root scroll view includes the content
 * layout directly, and this class only passes the IExtensionLockerViewModel and the lifecycle
 * owner down to that included binding. The dirty bits follow the same scheme as the button
 * variant: 0x1 when the included binding changes, 0x2 for a new view model and 0x4 for a full
 * rebind. executeBindings clears the bits under the lock and then always rebinds the include.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class ExtensionLockerBindingSw600dpImpl extends ExtensionLockerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // There are two slots: the include is declared in the root view at slot 0, and its binding
        // fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"content_extension_locker"}, new int[] {1}, new int[] {R.layout.content_extension_locker});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ExtensionLockerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExtensionLockerBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Only one field is observed, the included binding. Null fills the button slot, so no
        // click listener or enabled state is wired in this variant.
        super(bindingComponent, root, 1
            , null
            , (com.milanor.launchpad.databinding.ContentExtensionLockerBinding) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Here the full-rebind bit is 0x4, with one observed field bit and one variable bit below
        // it.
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
            setViewModel((com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel) variable);
            }   
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x2 marks a new view model. Setting it again, even to the same instance or to null,
     * still hands the view model to the include on the next pass.
     */
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stub.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included binding, is observed. It sets bit 0x1, which
     * executeBindings does not test, but the bit keeps hasPendingBindings true until the next pass
     * clears it.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStub((com.milanor.launchpad.databinding.ContentExtensionLockerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.ContentExtensionLockerBinding Stub, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel viewModel = mViewModel;
        // Mask 0x6 means a new view model or a full rebind. A change inside the include alone is
        // handled by executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {

            this.stub.setViewModel(viewModel);
        }
        executeBindingsOn(stub);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
