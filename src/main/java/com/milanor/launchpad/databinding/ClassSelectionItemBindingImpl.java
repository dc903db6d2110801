/*
 * Concrete binding for a class selection row that maps five view slots and keeps an
 * IClassSelectionItemViewModel. It pushes the model's title, info, color index and selected state
 * into the views. A setViewModel call, or a change to the model's selected LiveData, sets dirty
 * bits and requests a rebind. executeBindings then snapshots and clears the bits and refreshes
 * only the views those bits cover. Clicks on the row root and on the radio both go through
 * _internalCallbackOnClick, which forwards them to the model's onClick.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class ClassSelectionItemBindingImpl extends ClassSelectionItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public ClassSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 the radio, 2 the icon, 3 the title and 4
        // the info, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ClassSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the selected-state LiveData.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.icon.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) marks a full refresh. It is the only bit that reattaches the click
                // listeners, and it also satisfies the 0x6 and 0x7 masks, so every view is
                // rewritten.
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
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IClassSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IClassSelectionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) falls within both masks 0x6 and 0x7. A new model therefore refreshes
            // text, icon and radio state and re-registers the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the observed LiveData emits; fieldId 0 means its value changed. That sets bit 0,
     * so only the radio state is reread (mask 0x7, not 0x6). Returning true lets the base class
     * schedule a rebind.
     */
    private boolean onChangeViewModelChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means changes arriving during this
        // pass set new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue = false;
        int viewModelColorIndex = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelInfo = null;
        com.milanor.launchpad.ui.binding.model.classes.IClassSelectionItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.isSelected();
                }
                // Registers viewModelChecked as observed field 0, replacing any earlier LiveData.
                // Passing null when there is no model drops the old observation.
                updateLiveDataRegistration(0, viewModelChecked);

                if (viewModelChecked != null) {
                    // read viewModel.checked.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChecked.getValue());
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.info
                viewModelInfo = viewModel.getInfo();
                // read viewModel.colorIndex
                viewModelColorIndex = viewModel.getColorIndex();
            }
        }
        // For example, after only setViewModel the flags are 0x2. 0x2 & 0x4 is 0, so the listeners
        // are not reattached, while 0x2 & 0x6 and 0x2 & 0x7 are nonzero.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback15);
            this.radio.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setImageResource(this.icon, viewModelColorIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model, the unboxed value stays false and the radio is set unchecked.
            if (this.radio.isChecked() != androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue) {
                this.radio.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGetValue);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.launchpad.ui.binding.model.classes.IBaseClassItemViewModel viewModel = mViewModel;

        // Both source ids reach the same onClick, so tapping the row or the radio behaves alike.
        // With a null model the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
