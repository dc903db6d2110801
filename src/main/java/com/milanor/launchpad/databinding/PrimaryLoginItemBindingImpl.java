/*
 * Binds a login item's root ConstraintLayout, logo and text to an ILoginItemViewModel. Setting the
 * model marks bit 0x1 and invalidateAll marks 0x2. executeBindings reads the model's icon and text
 * resource ids and passes them to the image and text binding adapters whenever either bit is set.
 * The click listener is attached to the root only on a full refresh, and a click sends a
 * LoginEvent to the current model. No LiveData or included binding is observed, so rebinds come
 * only from setViewModel or invalidateAll.
 */
package com.milanor.launchpad.databinding;

import android.view.View;
import com.milanor.launchpad.BR;

public class PrimaryLoginItemBindingImpl extends PrimaryLoginItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings works from the three tagged
        // views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback90;

    public PrimaryLoginItemBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: 0 is the root ConstraintLayout, 1 the logo and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PrimaryLoginItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it passes both the 0x3 and 0x2 masks, so the first
                // pass sets the icon, the text and the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits count, since it contains no child binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.authentication.ui.model.base.ILoginItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.milanor.authentication.ui.model.base.ILoginItemViewModel ViewModel) {
        // Bit 0x1 only passes mask 0x3, so a new model refreshes the icon and text but leaves the
        // click listener as is.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed slots the switch has no cases, so every call returns false and never
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock so that a setViewModel during the pass leads to a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIcon = 0;
        int viewModelText = 0;
        com.milanor.authentication.ui.model.base.ILoginItemViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both ids stay 0, and 0 is what the adapters receive.
                if (ViewModel != null) {
                    // read ViewModel.text
                    viewModelText = ViewModel.getLoginTextRes();
                    // read ViewModel.icon
                    viewModelIcon = ViewModel.getIconRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setViewModel the bits are 0x1, and 0x1 & 0x3 is nonzero, so both
            // adapters are called with the new ids.
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setImageResource(this.logo, viewModelIcon);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.text, viewModelText);
        }
        // The listener does not depend on the model, so it is set only when the full-refresh bit
        // is present.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.milanor.authentication.ui.model.base.ILoginItemViewModel viewModel = mViewModel;

        // ViewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks while no model is set are dropped; the model is read once, so the check and the
        // call see the same object.
        if (viewModelJavaLangObjectNull) {



            viewModel.onEvent(new com.milanor.authentication.ui.event.LoginEvent());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
            flag mapping end*/
}
