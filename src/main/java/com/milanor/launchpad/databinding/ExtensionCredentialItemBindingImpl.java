/*
 * Two-way binds a Material text field to an IExtensionCredentialItemViewModel. The model's
 * getLabel() becomes the outer layout's hint, getType() configures the inner edit text through
 * EditTextBindingAdapter.setFieldType, and the ObservableField from getFields() holds the text.
 * executeBindings pushes model values into the views, while mboundView1androidTextAttrChanged
 * pushes each edit back into the field. Dirty bits are 0x1 for the field's value, 0x2 for a new
 * model and 0x4 for full invalidation; the field is observed through slot 0, so its changes set
 * 0x1.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class ExtensionCredentialItemBindingImpl extends ExtensionCredentialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root TextInputLayout, slot 0; it carries the hint.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView0;
    /**
     * The edit text inside it, slot 1; it carries the text, the field type and the watcher.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Resolves the model and its field on every edit, so a model swap needs no new listener. With
     * a null model or null field, the edit never reaches the model.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.fields
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel viewModel = mViewModel;
            // viewModel.fields != null
            boolean viewModelFieldsJavaLangObjectNull = false;
            // viewModel.fields
            androidx.databinding.ObservableField<java.lang.String> viewModelFields = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFields = viewModel.getFields();

                viewModelFieldsJavaLangObjectNull = (viewModelFields) != (null);
                if (viewModelFieldsJavaLangObjectNull) {




                    viewModelFields.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ExtensionCredentialItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by binding tags: the layout at 0 and the edit text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExtensionCredentialItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed slot 0, which holds viewModel.getFields().
        super(bindingComponent, root, 1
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
                // Sets only 0x4, which passes every test in executeBindings, so hint, type and
                // text are refreshed and the watcher is installed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh the hint and type as well as the text, which 0x1
            // alone does not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFields((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFields(androidx.databinding.ObservableField<java.lang.String> ViewModelFields, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            // Bit 0x1 refreshes only the text; returning true lets the base class schedule that
            // pass.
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
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelFieldsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFields = null;
        com.milanor.launchpad.model.base.FieldType viewModelType = null;
        com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            // getLabel() and getType() are read only when the model was replaced (0x2) or on full
            // invalidation (0x4). A change to the text alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.getLabel();
                // read viewModel.type
                viewModelType = viewModel.getType();
            }

                    if (viewModel != null) {
                        // read viewModel.fields
                        viewModelFields = viewModel.getFields();
                    }
                    // Moves slot 0 to the current field: the new field is observed and, when it
                    // differs or is null, the previous one stops being observed.
                    updateRegistration(0, viewModelFields);


                    if (viewModelFields != null) {
                        // read viewModel.fields.get()
                        viewModelFieldsGet = viewModelFields.get();
                    }
        }
        // A replaced model whose label is null clears the hint, and its type is passed to
        // setFieldType even when null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setHint(viewModelLabel);
            com.milanor.launchpad.ui.binding.adapter.EditTextBindingAdapter.setFieldType(this.mboundView1, viewModelType, null);
        }
        // Example: typing "abc" calls fields.set, slot 0 raises 0x1, and the next pass sees
        // dirtyFlags 0x1. That matches 0x7, so the text is re-read and set (unchanged, so the view
        // is left alone), but it fails 0x6, so the hint and type stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFieldsGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 pass, so the watcher is added once per full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fields
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
