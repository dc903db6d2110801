/*
 * Binds an IFolderMoveItemViewModel to a folder-move list item: the name text, the root's state
 * description, a root click that calls update(), and the included folder icon binding stub. The
 * stub is fed empty, items, locked and a fixed stroke of false. mDirtyFlags uses 0x1 for a stub
 * change, 0x2 for a state-description LiveData change, 0x4 for a new view model and 0x8 for a full
 * refresh. executeBindings reads and clears these bits and recomputes only what they require. It
 * then runs the stub's own pass at once, so the item and its icon update together.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class FolderMoveItemBindingImpl extends FolderMoveItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the folder_icon layout included under the root (slot 0) is mapped into slot
        // 2, which the constructor passes on as stub.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"folder_icon"},
            new int[] {2},
            new int[] {com.milanor.launchpad.android.R.layout.folder_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public FolderMoveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FolderMoveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the cases in onFieldChange: 0 is the stub and 1 is the
        // state-description LiveData.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.milanor.launchpad.databinding.FolderIconBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        // Registers stub as a binding contained in this one.
        setContainedBinding(this.stub);
        setRootTag(root);
        // listeners
        mCallback28 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh also invalidates stub, so the icon redoes its own one-time setup
                // too.
                mDirtyFlags = 0x8L;
        }
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the icon counts as pending work for the whole item.
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IFolderMoveItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, so the next pass re-reads every view model getter and re-registers the
     * state-description LiveData.
     */
    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.apps.IFolderMoveItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStub((com.milanor.launchpad.databinding.FolderIconBinding) object, fieldId);
            case 1 :
                return onChangeViewModelStateDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 matches none of the masks in executeBindings, so a pass caused only by a stub change
     * reaches nothing but executeBindingsOn(stub).
     */
    private boolean onChangeStub(com.milanor.launchpad.databinding.FolderIconBinding Stub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: the observed LiveData emits a new string, so bit 0x2 is set; the next pass matches
     * 0xe but not 0xc, and only the state description is reapplied.
     */
    private boolean onChangeViewModelStateDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelStateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner on to the included icon binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.apps.IFolderMoveItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateDescription = null;
        boolean viewModelHasNoApps = false;
        java.lang.String viewModelName = null;
        boolean viewModelLocked = false;
        java.util.List<com.milanor.launchpad.ui.binding.model.apps.SubAppViewModel> viewModelSubApps = null;
        java.lang.String viewModelStateDescriptionGetValue = null;

        // 0xe covers a state-description change, a new view model and a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {

                // Name, hasNoApps, locked and subApps are read only for a new view model or a full
                // refresh; with a null view model they stay null or false.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read ViewModel.hasNoApps
                            viewModelHasNoApps = viewModel.getHasNoApps();
                            // read ViewModel.name
                            viewModelName = viewModel.getName();
                            // read ViewModel.locked
                            viewModelLocked = viewModel.isLocked();
                            // read ViewModel.subApps
                            viewModelSubApps = (java.util.List) viewModel.getSubApps();
                        }
                }

                if (viewModel != null) {
                    // read ViewModel.stateDescription
                    viewModelStateDescription = viewModel.getStateDescription();
                }
                // Moves observation slot 1 to the current LiveData; a null value, such as from a
                // null view model, leaves nothing observed in that slot.
                updateLiveDataRegistration(1, viewModelStateDescription);


                if (viewModelStateDescription != null) {
                    // read ViewModel.stateDescription.getValue()
                    viewModelStateDescriptionGetValue = viewModelStateDescription.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setStateDescription(this.mboundView0, viewModelStateDescriptionGetValue);
        }
        // Runs only on a full refresh. Stroke is always false for this item, and
        // FolderIconBindingImpl hides the view that stroke drives.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
            this.stub.setStroke(false);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            // Each stub setter only marks a bit and requests a rebind in the stub; the icon views
            // change when executeBindingsOn(stub) runs below.
            this.stub.setEmpty(viewModelHasNoApps);
            this.stub.setItems(viewModelSubApps);
            this.stub.setLocked(viewModelLocked);
        }
        // Runs the icon's pending pass inside this one, right after its inputs were set.
        executeBindingsOn(stub);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads mViewModel once, so the null check and the call use the same reference; a click
        // while no view model is set does nothing.
        com.milanor.launchpad.ui.binding.model.apps.IFolderMoveItemViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.update();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
