/*
 * Binds one credential row: a TextInputLayout whose hint and start icon come from an
 * ICredentialItemViewModel, and the edit text inside it, whose text and input behaviour follow the
 * item's field value and FieldType. Nothing is registered for change callbacks, so the views
 * change only when setViewModel or invalidateAll sets a dirty bit and executeBindings runs. Text
 * the user types flows the other way through mboundView1androidTextAttrChanged into getFields().
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class CredentialItemBindingImpl extends CredentialItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both set to null, mapBindings fills just the two tagged slots: the layout at slot 0
        // and the edit text at slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the view model
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // getFields() is dereferenced without a check, so it must not return null while a
                // view model is set; with no view model the edit is dropped.
                viewModel.getFields().set(text);
            }
        }
    };

    public CredentialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CredentialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are registered, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.textfield.TextInputLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Mask 0x3 in executeBindings contains it, so this
                // bit drives both the value branch and the watcher branch.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked example: flags of 0x1 refresh hint, icon, text and type, because 0x1 & 0x3 is
            // not 0, but skip the watcher, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty: with no registered observables, every callback returns false and
        // asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets fresh bits for another pass.
            mDirtyFlags = 0;
        }
        int viewModelGetIcon = 0;
        java.lang.String viewModelGetLabel = null;
        com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel viewModel = mViewModel;
        com.milanor.launchpad.model.base.FieldType viewModelGetType = null;
        java.lang.String viewModelGetFieldsGet = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The field value is read once with get(); later changes to that field reach the
                // view only on the next rebind.
                if (viewModel != null) {
                    // read viewModel.getIcon()
                    viewModelGetIcon = viewModel.getIcon();
                    // read viewModel.getLabel()
                    viewModelGetLabel = viewModel.getLabel();
                    // read viewModel.getFields().get()
                    viewModelGetFieldsGet = viewModel.getFields().get();
                    // read viewModel.getType()
                    viewModelGetType = viewModel.getType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setHint(viewModelGetLabel);
            // With no view model, the label stays null and the icon id stays 0.
            this.mboundView0.setStartIconDrawable(viewModelGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetFieldsGet);
            // The FieldType, which may be null, goes to EditTextBindingAdapter.setFieldType; the
            // third argument is passed as null.
            com.milanor.launchpad.ui.binding.adapter.EditTextBindingAdapter.setFieldType(this.mboundView1, viewModelGetType, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The watcher is attached only on the full-invalidate bit, which is the first pass
            // after construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
