/*
 * Keeps the views of the manage-folder layout in step with an IManageFolderViewModel and sends
 * user input back to it. setViewModel stores the model and marks it dirty. Each observable the
 * model exposes is registered under a slot number, and a change in that slot sets one bit in
 * mDirtyFlags. Later, executeBindings reads only the values behind the set bits and pushes them
 * into the views. Text typed into folderName goes back to the model through folderNameAttrChanged,
 * and a click on save reaches the model's submit through _internalCallbackOnClick. After
 * construction, mDirtyFlags is read and written only under this object's lock.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

/**
 * Bit layout of mDirtyFlags: 0x1 progress (slot 0), 0x2 header (slot 1), 0x4 text (slot 2), 0x8
 * textError (slot 3), 0x10 actionEnabled (slot 4), 0x20 items (slot 5), 0x40 a new viewModel, and
 * 0x80 a full invalidation.
 */
public class ManageFolderBindingImpl extends ManageFolderBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so there are no included layouts and no views found only by id;
     * mapBindings locates every bound view through the tags in the layout.
     */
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
     * A single click listener, created once, that forwards to _internalCallbackOnClick with source
     * id 1. Because it is reused, rebinding never allocates a new listener.
     */
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x80 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ManageFolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views indexed 0 to 6; the private constructor then takes
        // each view by its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ManageFolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which matches localFieldId cases 0 to 5 in
        // onFieldChange. The views at indices 1, 2, 4, 5 and 6 go to the superclass fields.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.milanor.launchpad.ui.view.ScrollRecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        // The tags have already served to locate the views, so they are cleared here.
        this.editor.setTag(null);
        this.folderName.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.save.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // finds this object.
        setRootTag(root);
        // listeners
        mCallback = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Queues the first full pass. Until that pass runs, the views show whatever the layout
        // itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x80, so this
                // one bit refreshes every view. It is also the only bit that attaches the text
                // watcher and the click listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. For any other id the value is ignored and false is returned,
     * which tells the caller the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IManageFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.apps.IManageFolderViewModel ViewModel) {
        // Stored outside the lock. executeBindings copies it into a local once, so a single pass
        // works against a single model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every read mask includes 0x40, so a new model re-reads all values and re-registers
            // all slots. The 0x80-only block is not run, so the listeners are not attached again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index that was passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings. The two sides must use the same
        // numbering, or a change would set the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextError((com.milanor.authentication.SingleLiveEvent<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Field id 0 means the whole observable changed, which is how LiveData and ObservableField
        // report a change. Any other field id returns false, and no rebind is requested. The other
        // five handlers work the same way, each with its own bit.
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
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelHeader, int fieldId) {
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
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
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
    private boolean onChangeViewModelTextError(com.milanor.authentication.SingleLiveEvent<java.lang.Integer> ViewModelTextError, int fieldId) {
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
    private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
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
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel>> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (false, 0, null) are what the views receive when the model or one of its
        // observables is null.
        boolean viewModelProgressGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabled = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel> viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelHeader = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        int viewModelHeaderGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextError = null;
        boolean viewModelActionEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel>> viewModelItems = null;
        int viewModelSaveText = 0;
        int viewModelEditorHint = 0;
        java.lang.String viewModelTextGet = null;
        java.lang.Integer viewModelTextErrorGetValue = null;
        com.milanor.launchpad.ui.binding.model.apps.IManageFolderViewModel viewModel = mViewModel;

        // 0xff covers all eight bits; the blocks below are skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // getTitleRes and getActionTextRes are plain getters with no registration, so they are
            // re-read only for a new model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editorHint
                        viewModelEditorHint = viewModel.getTitleRes();
                        // read viewModel.saveText
                        viewModelSaveText = viewModel.getActionTextRes();
                    }
            }
            // Example: progress emits, and onChangeViewModelProgress sets 0x1. Here 0x1 & 0xc1 is
            // nonzero, so progress is re-read, while 0x1 & 0xc2 is 0 and the header block is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Re-registers slot 0 with the current LiveData, or with null when there is no
                    // model. Swapping models therefore stops observation of the old model's
                    // progress. LiveData updates arrive only while the binding has a lifecycle
                    // owner.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read safeUnbox(viewModel.progress.getValue())
                        viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress.getValue());
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.header
                        viewModelHeader = viewModel.getHeader();
                    }
                    updateLiveDataRegistration(1, viewModelHeader);


                    if (viewModelHeader != null) {
                        // read safeUnbox(viewModel.header.getValue())
                        viewModelHeaderGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeader.getValue());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // text is an ObservableField rather than a LiveData, so it uses
                    // updateRegistration, which does not need a lifecycle owner.
                    updateRegistration(2, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.textError
                        viewModelTextError = viewModel.getMessageEvent();
                    }
                    updateLiveDataRegistration(3, viewModelTextError);


                    // The Integer is not unboxed. A null value reaches setError as null, not as 0.
                    if (viewModelTextError != null) {
                        // read viewModel.textError.getValue()
                        viewModelTextErrorGetValue = viewModelTextError.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.actionEnabled
                        viewModelActionEnabled = viewModel.getActionEnabled();
                    }
                    updateLiveDataRegistration(4, viewModelActionEnabled);


                    if (viewModelActionEnabled != null) {
                        // read safeUnbox(viewModel.actionEnabled.getValue())
                        viewModelActionEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = (androidx.lifecycle.LiveData) viewModel.getApps();
                    }
                    updateLiveDataRegistration(5, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // All reads come before any write. Each write is gated by the same mask as its read, so a
        // view is touched only when its source changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setError(this.editor, viewModelTextErrorGetValue);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setHint(this.editor, viewModelEditorHint);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.save, viewModelSaveText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.folderName, viewModelTextGet);
        }
        // Runs only on a full invalidation. Both listeners read mViewModel when an event fires, so
        // a later model swap needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.folderName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, folderNameAttrChanged);
            this.save.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.header, viewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView3, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The button is disabled when actionEnabled is missing or holds null.
            this.save.setEnabled(viewModelActionEnabledGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.authentication.ui.model.base.IActionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because only one callback exists. The model is read once into a
        // local; with no model set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
    // listener impls
    private androidx.databinding.InverseBindingListener folderNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher attached in the 0x80 block after folderName changes. It
        // copies the current text into the model's text field.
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



            // If no model is set, the typed text is simply not stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelText = viewModel.getText();

                viewModelJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the field notifies slot 2, which sets 0x4, and the rebind writes the
                    // same string back. The androidx setText adapter skips text whose contents are
                    // unchanged, so this echo does not reset the field.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
