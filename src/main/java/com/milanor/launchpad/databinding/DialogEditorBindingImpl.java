/*
 * Ties the dialog_editor views to an IEditTextDialogViewModel in both directions. Text, loading
 * state and error event are observed as local fields 0, 1 and 2, and a change to any of them sets
 * its own bit in mDirtyFlags, while setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings takes and clears the bits under the lock and updates only the views whose mask
 * overlaps them, so a text change alone does not re-read the hint. Text typed into the EditText
 * flows back through editorTextChanged into the view model's ObservableField, which in turn marks
 * the text bit dirty.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.milanor.authentication.SingleLiveEvent;
import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.adapter.EditTextBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.base.IEditTextDialogViewModel;

public class DialogEditorBindingImpl extends DialogEditorBinding  {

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
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editorTextChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the editor's text changes and copies it as a String into viewModel.getText();
        // nothing is written when the view model or its field is null. The set call fires
        // onChangeViewModelText, and the next rebind pushes the same text back through
        // TextViewBindingAdapter.setText, which leaves the EditText alone when the contents
        // already match.
        @Override
        public void onChange() {
            // Inverse of viewModel.text
            //         is viewModel.text = ((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editor);
            // localize variables for thread safety
            // viewModel
            IEditTextDialogViewModel viewModel = mViewModel;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            viewModelTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTextJavaLangObjectNull) {


                // viewModel.text
                androidx.databinding.ObservableField<java.lang.String> viewModelText = viewModel.getText();
                // viewModel.text != null
                boolean viewModelTextJavaLangObjectNull1 = false;
                // viewModel.text
                viewModelTextJavaLangObjectNull1 = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull1) {




                    viewModelText.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public DialogEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved: 0 for the text field, 1 for the progress LiveData and 2
        // for the error event.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.editor.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10, the one bit that installs the text watcher, so the listener is
        // attached at construction and again on any later invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces all pending bits with 0x10, and every update mask below
                // includes 0x10, so no view update is skipped.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.milanor.launchpad.ui.binding.model.base.IEditTextDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.base.IEditTextDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the watcher's 0x10, so a new view model refreshes
            // the hint, text, progress and error but does not reinstall the watcher.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the ids passed to updateRegistration and
        // updateLiveDataRegistration in executeBindings; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTextError((com.milanor.authentication.SingleLiveEvent<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only field id 0, a whole-value change, counts, and returning true lets the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextError(com.milanor.authentication.SingleLiveEvent<java.lang.Integer> ViewModelTextError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEditorHint = 0;
        java.lang.Integer viewModelTextErrorGetValue = null;
        java.lang.String viewModelTextGet = null;
        boolean viewModelProgressBoolean = false;
        IEditTextDialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The hint comes from a plain getter with nothing to observe, so it is re-read only
            // when the view model is new or all was invalidated (0x18); with no view model it
            // stays 0.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.editorHint
                viewModelEditorHint = viewModel.getTitleRes();
            }
            // For example, a typed edit sets 0x1: 0x1 & 0x19 is nonzero, so the text is read,
            // while 0x1 & 0x18 is zero, so the hint is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelText = null;
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Registering in slot 0 replaces any earlier ObservableField there, and
                // registering null stops observing the old view model's field.
                updateRegistration(0, viewModelText);
                if (viewModelText != null) {
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelProgress);
                // safeUnbox maps a null LiveData or an unset value to false, so the editor shows
                // and the progress bar hides until loading is reported as true.
                viewModelProgressBoolean = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                SingleLiveEvent<Integer> viewModelTextError = null;
                if (viewModel != null) {
                    // read viewModel.textError
                    viewModelTextError = viewModel.getMessageEvent();
                }
                updateLiveDataRegistration(2, viewModelTextError);
                if (viewModelTextError != null) {
                    // Null when there is no view model, no event, or no value, and that null is
                    // passed on to setErrorResource as it is.
                    viewModelTextErrorGetValue = viewModelTextError.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            EditTextBindingAdapter.setErrorResource(this.editor, viewModelTextErrorGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.editor.setHint(viewModelEditorHint);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.editor, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // the editor is hidden while loading, the progress bar only then
            ViewBindingAdapter.setVisible(this.editor, !viewModelProgressBoolean);
            ViewBindingAdapter.setVisible(this.progress, viewModelProgressBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on bit 0x10 with no before- or on-change callbacks, so only the
            // after-change path reaches editorTextChanged.
            TextViewBindingAdapter.setTextWatcher(this.editor, null, null, null, editorTextChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.textError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
