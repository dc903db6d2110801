/*
 * Drives one save button from an IActionViewModel: its enabled state follows the model's
 * actionEnabled LiveData, its label comes from the model's title resource, and a click calls
 * submit on the model. Bits 0x1 (a LiveData change), 0x2 (setViewModel) and 0x4 (invalidateAll)
 * decide what each executeBindings pass re-reads and rewrites.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnClickListener;

public class SaveMenuItemBindingImpl extends SaveMenuItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback86;

    public SaveMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are expected: the root frame at index 0 and the button at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SaveMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, used for the actionEnabled LiveData; the button at index 1
        // goes to the superclass.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.save.setTag(null);
        setRootTag(root);
        // listeners
        mCallback86 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested contains 0x4, so invalidation re-reads everything and
                // reattaches the click listener.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.authentication.ui.model.base.IActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.authentication.ui.model.base.IActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the title resource and actionEnabled and re-registers slot 0 on the
            // new model's LiveData, but leaves the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered, so every other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
        // For example, when actionEnabled changes to true, this sets bit 0x1. The pass then
        // matches 0x7 but not 0x6, so it re-reads only actionEnabled, re-registers slot 0 and
        // calls save.setEnabled(true), leaving the label and listener untouched.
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
            // Snapshotting and clearing under the lock keeps changes made during the pass for the
            // next one.
            mDirtyFlags = 0;
        }
        int viewModelTextRes = 0;
        com.milanor.authentication.ui.model.base.IActionViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabled = null;
        java.lang.Boolean viewModelActionEnabledGetInt0 = null;
        boolean viewModelActionEnabledViewDataBindingSafeUnboxViewModelActionEnabledGetInt0 = false;

        // actionEnabled is re-read on any dirty bit, but titleRes only under 0x6. A change to
        // actionEnabled alone (0x1) leaves the label as it is.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null model, viewModelTextRes stays 0, and that 0 is still passed to
                // setTextResource.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.titleRes
                        viewModelTextRes = viewModel.getTitleRes();
                    }
                }


                    if (viewModel != null) {
                        // read viewModel.actionEnabled
                        viewModelActionEnabled = viewModel.getActionEnabled();
                    }
                    // A null LiveData, from a null model or a getter that returns null, clears the
                    // slot, so the old model's LiveData no longer schedules passes.
                    updateLiveDataRegistration(0, viewModelActionEnabled);


                    if (viewModelActionEnabled != null) {
                        // read the value of viewModel.actionEnabled
                        viewModelActionEnabledGetInt0 = viewModelActionEnabled.getValue();
                    }


                    // unbox the value of viewModel.actionEnabled, null meaning false
                    viewModelActionEnabledViewDataBindingSafeUnboxViewModelActionEnabledGetInt0 = ViewDataBinding.safeUnbox(viewModelActionEnabledGetInt0);
            }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass that has any bit set, so the enabled state always reflects the
            // latest LiveData value, or false when there is none.
            this.save.setEnabled(viewModelActionEnabledViewDataBindingSafeUnboxViewModelActionEnabledGetInt0);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on invalidation passes; the listener reads mViewModel at click time,
            // so a new model needs no reattachment.
            this.save.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.save, viewModelTextRes);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.authentication.ui.model.base.IActionViewModel viewModel = mViewModel;



        // The model is read once into a local, and a null model ignores the click. sourceId is not
        // checked because mCallback86 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.actionEnabled
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
