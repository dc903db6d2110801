/*
 * Binds the same ManageFolderBinding fields to an IManageFolderViewModel for a layout variant that
 * has no save button. setViewModel and each registered observable set bits in mDirtyFlags, and
 * executeBindings refreshes only the views whose bits are set. Typed text flows back to the model
 * through folderNameAttrChanged. The variant has five observable slots, never reads actionEnabled
 * or getActionTextRes, and has no click callback. Its slot and bit numbering differs from
 * ManageFolderBindingImpl.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

/**
 * Bit layout of mDirtyFlags: 0x1 text (slot 0), 0x2 progress (slot 1), 0x4 textError (slot 2), 0x8
 * header (slot 3), 0x10 items (slot 4), 0x20 a new viewModel, and 0x40 a full invalidation.
 */
public class ManageFolderBindingSw600dpImpl extends ManageFolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ManageFolderBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 6 views are mapped, indices 0 to 5, because this layout has no save button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ManageFolderBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count is 5, and save is passed as null. Any code that reads save through the
        // base type must handle null for this variant.
        super(bindingComponent, root, 5
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.milanor.launchpad.ui.view.ScrollRecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) null
            );
        this.editor.setTag(null);
        this.folderName.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask of executeBindings, so this single bit refreshes
                // every view and attaches the watcher.
                mDirtyFlags = 0x40L;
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
            // Any variable id other than BR.viewModel is ignored and returns false.
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IManageFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.apps.IManageFolderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 re-reads every value and re-registers every slot, but it does not reattach the
            // watcher, which only the 0x40 block does.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the indices used for registration in executeBindings. text
        // is slot 0 here, not slot 2 as in ManageFolderBindingImpl.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTextError((com.milanor.authentication.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only field id 0, the whole-object change, sets a bit; any other id returns false and
        // requests no rebind. The other four handlers follow the same pattern with their own bits.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTextError(com.milanor.authentication.SingleLiveEvent<java.lang.Integer> ViewModelTextError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel>> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass
            // triggers another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProgressGetValue = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        int viewModelEditorHint = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Integer viewModelTextErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeader = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel>> viewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextError = null;
        int viewModelHeaderGetValue = 0;
        java.util.List<com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel> viewModelItemsGetValue = null;
        com.milanor.launchpad.ui.binding.model.apps.IManageFolderViewModel viewModel = mViewModel;

        // 0x7f covers all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // getTitleRes is not observed, so it is read again only on 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editorHint
                        viewModelEditorHint = viewModel.getTitleRes();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Registering null when there is no model drops observation of the previous
                    // model's field.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // Example: header emits, and onChangeViewModelHeader sets 0x8. Only the masks 0x68
            // (read) and 0x68 (write) match, so only the header view is updated.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // LiveData slots deliver updates only while the binding has a lifecycle owner;
                    // ObservableField slots do not need one.
                    updateLiveDataRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read safeUnbox(viewModel.progress.getValue())
                        viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.textError
                        viewModelTextError = viewModel.getMessageEvent();
                    }
                    updateLiveDataRegistration(2, viewModelTextError);


                    if (viewModelTextError != null) {
                        // read viewModel.textError.getValue()
                        viewModelTextErrorGetValue = viewModelTextError.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(3, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read safeUnbox(viewModel.header.getValue())
                        viewModelHeaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeader.getValue());
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = (androidx.lifecycle.LiveData) viewModel.getApps();
                    }
                    updateLiveDataRegistration(4, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // The writes below reuse the read masks, so each view changes only when its own source was
        // marked dirty.
        if ((dirtyFlags & 0x64L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setError(this.editor, viewModelTextErrorGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setHint(this.editor, viewModelEditorHint);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderName, viewModelTextGet);
        }
        // Runs only on a full invalidation. The watcher reads mViewModel when text changes, so
        // model swaps need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.folderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, folderNameAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.header, viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView3, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // A missing model or LiveData passes a null list to setItems.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
    // listener impls
    private androidx.databinding.InverseBindingListener folderNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called after folderName changes. It copies the current text into the model's text field,
        // if both the model and the field exist.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(folderName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            com.milanor.launchpad.ui.binding.model.base.IEditTextDialogViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelText = viewModel.getText();

                viewModelJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelJavaLangObjectNull) {




                    // This notifies slot 0, which sets 0x1, and the rebind writes the same string
                    // back. The androidx setText adapter skips text whose contents are unchanged,
                    // so the cursor is left alone.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
