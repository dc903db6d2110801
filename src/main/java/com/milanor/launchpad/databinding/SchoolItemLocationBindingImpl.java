/*
 * Binds a school location card: a button, a progress bar, an image and a text view under a
 * CardView root. A LiveData<Boolean> progress value drives both the button and the progress bar,
 * and a click on the button calls update() on the view model. Dirty bits 0x1 (progress changed),
 * 0x2 (new view model) and 0x4 (full rebind) are set by the observer, setViewModel and
 * invalidateAll. executeBindings consumes them, re-registers the LiveData and pushes the unboxed
 * value to the views.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.authentication.ui.model.base.IItemViewModel;
import com.milanor.launchpad.BR;

public class SchoolItemLocationBindingImpl extends SchoolItemLocationBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.image, 3);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.text, 4);
    }
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * A single listener with source id 1 is created once and forwards every button click to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback1;

    public SchoolItemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SchoolItemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order maps slots to views: 1 is the button, 3 the image, 0 the card and 4
        // the text. The leading 1 reserves one observed-value slot, index 0, for the progress
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.button.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.schoolCard.setTag(null);
        setRootTag(root);
        mCallback1 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches the click listener.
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
            setViewModel((com.milanor.authentication.ui.model.school.ISchoolLocationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.authentication.ui.model.school.ISchoolLocationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new view model; the 0x7 mask in executeBindings then re-reads and
            // re-registers the progress LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LiveData registered in executeBindings; a change reported for any
                // other slot is ignored and returns false.
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress, int fieldId) {
        // A fieldId of 0 is the whole-value change the LiveData observer reports. Setting bit 0x1
        // and returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProgress = false;
        com.milanor.authentication.ui.model.school.ISchoolLocationItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress1 = null;

        // All three bits lead here. For example, when the LiveData emits, dirtyFlags is 0x1, and
        // 0x1 & 0x7 is non-zero, so the value is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress1 = viewModel.getProgress();
                }
                // Registering runs even with null, which drops the observer from the previous
                // LiveData when the view model is cleared or swapped. LiveData updates only arrive
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelProgress1);

                if (viewModelProgress1 != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgress = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress1.getValue());
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The button and the progress bar receive the same boolean, so both update in the same
            // pass.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setButtonEnabled(this.button, viewModelProgress);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, viewModelProgress);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind. A later view-model swap still
            // reaches the new model, because the callback reads mViewModel at click time.
            this.button.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        IItemViewModel viewModel = mViewModel;
        // A click before any view model is set, or after it is cleared, does nothing.
        if (viewModel != null) {
            viewModel.update();
        }
    }
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x4.
     */
    private  long mDirtyFlags = -1L;
}
