/*
 * Two-way binds an EditText to the MutableState returned by an INoteEditViewModel's getBody().
 * From model to view, executeBindings reads the state, registers it in observer slot 0 and writes
 * its value into the EditText; a later state change returns through onFieldChange as dirty bit 0x1
 * and triggers another pass. From view to model, a text watcher installed on the full-invalidation
 * pass calls textandroidTextAttrChanged, which writes the edited text into the current model's
 * state. Dirty bits 0x1 (state), 0x2 (model) and 0x4 (full) are set and cleared under the object
 * lock.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class EditNoteBindingImpl extends EditNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Looks up mViewModel and getBody() on every edit, so it keeps working after the model is
     * replaced. With a null model or null state, the edit stays only in the view.
     */
    private androidx.databinding.InverseBindingListener textandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // push the edited text back into viewModel.body
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(text);
            com.milanor.launchpad.ui.binding.model.notes.INoteEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.body
            androidx.compose.runtime.MutableState<java.lang.String> viewModelBody = null;
            // viewModel.body != null
            boolean viewModelBodyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBody = viewModel.getBody();

                viewModelBodyJavaLangObjectNull = (viewModelBody) != (null);
                if (viewModelBodyJavaLangObjectNull) {




                    viewModelBody.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public EditNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found by binding tags: the root LinearLayout at 0 and the EditText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EditNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single observed slot 0, which holds the field returned
        // by viewModel.getBody().
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which alone passes the 0x7 test, so the text is refreshed and the
                // watcher is installed.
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
            setViewModel((com.milanor.launchpad.ui.binding.model.notes.INoteEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.notes.INoteEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the body state.
                return onChangeViewModelBody((androidx.compose.runtime.MutableState<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBody(androidx.compose.runtime.MutableState<java.lang.String> ViewModelBody, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            // Marking 0x1 and returning true lets the base class schedule a rebind that reloads
            // the text; any other field id is ignored.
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
        androidx.compose.runtime.MutableState<java.lang.String> viewModelBody = null;
        java.lang.String viewModelBodyGet = null;
        com.milanor.launchpad.ui.binding.model.notes.INoteEditViewModel viewModel = mViewModel;

        // Any of the three bits re-reads the body: a state change, a new model or a full
        // invalidation. Example: typing writes the state, slot 0 reports 0x1, and this pass reads
        // back the same string.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.body
                        viewModelBody = viewModel.getBody();
                    }
                    // Registration runs on every pass, even with null, so the observer follows
                    // whichever state the current model returns.
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 0, viewModelBody);

                    // With no model or no state, the text is set to null.
                    if (viewModelBody != null) {
                        // read viewModel.body.getValue()
                        viewModelBodyGet = viewModelBody.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the contents
            // are unchanged, so the echo of the user's own typing does not reset the text or the
            // cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, viewModelBodyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 pass, so the watcher is added once per full invalidation; the
            // three null callbacks leave only the inverse listener active.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.text, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.body
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
