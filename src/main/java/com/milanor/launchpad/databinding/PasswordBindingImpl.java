/*
 * Binds the password screen's views to an IPasswordViewModel. The views are a ScrollView root, a
 * ConstraintLayout, a MaterialButton and an included reset_password binding held as stub. Setting
 * the view model, or a change in its actionEnabled LiveData, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the object lock and
 * updates only the views the bits cover. The button's enabled state follows actionEnabled and a
 * click on it calls submit; the view model and lifecycle owner are also passed to the included
 * binding, whose bindings run at the end of every pass.
 */
package com.milanor.launchpad.databinding;

import android.view.View;
import com.milanor.launchpad.BR;

public class PasswordBindingImpl extends PasswordBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view slots in all: the layout at slot 1 contains the reset_password include, whose
        // binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"reset_password"},
            new int[] {3},
            new int[] {com.milanor.launchpad.android.R.layout.reset_password});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @androidx.annotation.NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback94;

    public PasswordBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns a four-element array indexed by slot: 0 is the ScrollView root, 1
        // the ConstraintLayout, 2 the button and 3 the included binding; the private constructor
        // casts each entry by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for the included binding and slot 1 for the
        // actionEnabled LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.milanor.launchpad.databinding.ResetPasswordBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback94 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and replaces any earlier bits; every mask in
                // executeBindings (0xe, 0x8, 0xc) includes it, so the first pass sets all views.
                mDirtyFlags = 0x8L;
        }
        // The included layout is refreshed too, so a full refresh covers both bindings.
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
        // Pending work in the included binding also counts, because its bindings are executed from
        // this binding's pass.
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the value
        // was not taken, and a value that is not an IPasswordViewModel fails the cast.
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
        // Stored before bit 0x4 is set so the next executeBindings reads the new model; 0x4 falls
        // in both the 0xe and 0xc masks, so the button state and the included binding are both
        // refreshed.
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
        // localFieldId is the slot passed when the object was registered; slot 1 is registered
        // only with actionEnabled LiveData in executeBindings, which is what makes the cast hold.
        switch (localFieldId) {
            case 0 :
                return onChangeStub((com.milanor.launchpad.databinding.ResetPasswordBinding) object, fieldId);
            case 1 :
                return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.ResetPasswordBinding Stub, int fieldId) {
        // Bit 0x1 is in none of executeBindings' masks, so a change in the included binding only
        // leads to executeBindingsOn(stub) at the end of the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
        // Returning true asks for a rebind; bit 0x2 is inside mask 0xe, so the next pass re-reads
        // actionEnabled and resets the button's enabled state.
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
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelActionEnabledGet = false;
        java.lang.Boolean viewModelActionEnabled = null;
        com.milanor.launchpad.ui.binding.model.settings.IPasswordViewModel ViewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled = null;

        // Example: after setViewModel alone the bits are 0x4, and 0x4 & 0xe is 0x4, so this block
        // runs; after a change to the included binding alone the bits are 0x1 and it is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.actionEnabled()
                    ViewModelActionEnabled = ViewModel.getActionEnabled();
                }
                // Moves the slot-1 observer onto the current LiveData, so a replaced view model's
                // old LiveData no longer drives the button.
                updateLiveDataRegistration(1, ViewModelActionEnabled);


                // A null view model, null LiveData or null value leaves the Boolean null, which
                // safeUnbox turns into false, so the button is disabled.
                if (ViewModelActionEnabled != null) {
                    // read ViewModel.actionEnabled().getValue()
                    viewModelActionEnabled = ViewModelActionEnabled.getValue();
                }


                // read ViewModel.actionEnabled().getValue()
                ViewModelActionEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionEnabled);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setEnabled(ViewModelActionEnabledGet);
        }
        // The click listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback94);
        }
        // Mask 0xc covers a new view model or a full refresh, but not a change in actionEnabled
        // alone.
        if ((dirtyFlags & 0xcL) != 0) {

            this.stub.setViewModel(ViewModel);
        }
        // Runs the included binding's pending work in the same pass, after it has received the
        // view model above.
        executeBindingsOn(stub);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        com.milanor.launchpad.ui.binding.model.settings.IPasswordViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // ViewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks made while no view model is set are dropped; the model is read once into a local
        // so a concurrent setViewModel cannot swap it between the check and the call.
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stub
            flag mapping end*/
}
