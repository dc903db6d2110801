/*
 * Binds one row of a folder-management list: a name label, an on/off switch and an included
 * app-icon layout. The view model's name, checked state, badge, icon and badge visibility are
 * pushed to the views whenever a pass runs. Toggling the switch goes back to the view model as a
 * CheckedChange event. Changes are recorded as bits in mDirtyFlags, and executeBindings applies
 * only the blocks whose bits are set.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.base.ISwitchItemViewModel;

/**
 * Implements the checked-change Listener so that mCallback80 can forward switch toggles to
 * _internalCallbackOnCheckedChanged.
 */
public class ManageFolderItemBindingImpl extends ManageFolderItemBinding implements com.milanor.launchpad.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the root (slot 0) includes the app_icon layout, whose binding fills
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[]{"app_icon"},
            new int[]{3},
            new int[]{R.layout.app_icon});
        // Null because no view here has an id without also being bound.
        sViewsWithIds = null;
    }


    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.LinearLayout mboundView0;
    // listener Fields
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback80;

    public ManageFolderItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root LinearLayout, 1 the name TextView, 2 the
        // added switch and 3 the included icon binding.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManageFolderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included stub, which is watched as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.milanor.launchpad.databinding.AppIconBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.added.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.milanor.launchpad.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets 0x4 so the first pass runs every block, including the one-time listener wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because 0x4 alone falls inside both masks in
            // executeBindings (0x6 and 0x4).
            mDirtyFlags = 0x4L;
        }
        // The stub is invalidated as well so that its own bindings are redone in the same pass.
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
        // Pending work in the included icon layout counts as pending for this row too.
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel) variable);
        }
        else {
            // Reporting false for unknown ids lets the caller know the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches mask 0x6, so the next pass rereads every view-model value but does
            // not re-set the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; any other id is ignored and returns false.
                return onChangeStub((com.milanor.launchpad.databinding.AppIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.AppIconBinding Stub, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 matches neither 0x6 nor 0x4, so a change in the stub is handled
                        // only by executeBindingsOn(stub) at the end of the pass.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as the row, so its observers follow
        // the row's lifecycle.
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelBadge = null;
        boolean viewModelVisible = false;
        java.lang.String viewModelName = null;
        boolean viewModelChecked = false;
        java.lang.String viewModelIcon = null;
        com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel viewModel = mViewModel;

        if ((dirtyFlags &  0x6L) != 0) {

            // With no view model the defaults stay in place: the switch unchecked, the name null
            // and the badge hidden.
            if (viewModel != null) {
                // read boolean viewModel.getState().getValue()
                viewModelChecked = androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getState().getValue());
                // read boolean viewModel.isBadgeVisible()
                viewModelVisible = viewModel.isBadgeVisible();
                // read java.lang.String viewModel.getIcon()
                viewModelIcon = viewModel.getIcon();
                // read java.lang.Integer viewModel.getBadge()
                viewModelBadge = viewModel.getBadge();
                // read java.lang.String viewModel.getName()
                viewModelName = viewModel.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // safeUnbox turns a null state value into false, so a state holding null shows the
            // switch unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.added, viewModelChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            this.stub.setBadge(viewModelBadge);
            this.stub.setIcon(viewModelIcon);
            this.stub.setVisible(viewModelVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Wired only on a full invalidate; the null inverse listener means no two-way
            // write-back, so toggles reach the view model only through mCallback80.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.added, mCallback80, (androidx.databinding.InverseBindingListener)null);
            // Stroke is always false on this row.
            this.stub.setStroke(java.lang.Boolean.FALSE);
        }
        // Runs last so that the badge, icon and visibility set above on the stub are applied in
        // this same pass.
        executeBindingsOn(stub);
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // If no view model is bound, the toggle is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Carries only the new checked state; the source id and the button itself are not
            // passed on.
            viewModel.onEvent(new com.milanor.launchpad.ui.event.CheckedChange(callbackArg_1));
        }
    }
}
