/*
 * Binds a library app row: a switch that mirrors a checked LiveData and writes toggles back, a
 * progress bar, a lock icon, a name, accessibility state and actions on the root, and a nested
 * icon binding that gets icon, badge and visibility. Each observed source owns one bit of
 * mDirtyFlags, listed in the table at the end. setViewModel, onFieldChange and invalidateAll set
 * those bits under a lock. executeBindings snapshots the bits, re-registers and reads only the
 * LiveData whose bit, or the model bit, is set, writes the matching views and then runs the nested
 * binding. A toggle calls setChecked on the model, and a row click calls performDetailsClick.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.model.base.ISwitchItemViewModel;

public class LibraryAppItemBindingImpl extends LibraryAppItemBinding implements com.milanor.launchpad.generated.callback.OnCheckedChangeListener.Listener, com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in total; the root at index 0 includes the app_icon layout, and its binding
        // lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"app_icon"}, new int[] {5}, new int[] { com.milanor.launchpad.android.R.layout.app_icon});
        // No id-only views, so every other slot is found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public LibraryAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 0 root ConstraintLayout, 1 name, 2 switch, 3 progress bar, 4 lock, 5 icon
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LibraryAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six onFieldChange cases: three Boolean LiveData, the stub,
        // the action list and the state text.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.milanor.launchpad.databinding.AppIconBinding) bindings[5]
            );
        this.added.setTag(null);
        this.lock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        // Links the nested icon binding to this one as its parent.
        setContainedBinding(this.stub);
        setRootTag(root);
        // listeners
        mCallback43 = new com.milanor.launchpad.generated.callback.OnCheckedChangeListener(this);
        mCallback42 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the setup bit, and every read mask below (0xc1, 0xc2, 0xc0, 0xc4, 0xd0,
                // 0xe0) includes it, so an invalidate rereads every source and rewrites every
                // view.
                mDirtyFlags = 0x80L;
        }
        // The icon's views are not covered by this object's bits, so the nested binding is
        // invalidated separately.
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
        // Pending work in the nested binding counts as pending for the row, so a caller that waits
        // for this row also waits for its icon.
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every read mask, so a new model re-registers all LiveData and
            // rewrites every model-driven view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the nested binding observe its own LiveData under the same
        // lifecycle.
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; each handler sets
        // its own bit, for example slot 2 sets 0x4. Returning true tells the base class the row
        // needs rebinding.
        switch (localFieldId) {
            case 0 :
            {
                return onChangeViewModelChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1 :
            {
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 2 :
            {
                return onChangeViewModelSwitch((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 3 :
            {
                return onChangeStub((com.milanor.launchpad.databinding.AppIconBinding) object, fieldId);
            }
            case 4 :
            {
                return onChangeViewModelAccessibilityActions((androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>>) object, fieldId);
            }
            case 5 :
            {
                return onChangeViewModelStateDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            }
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }

    private boolean onChangeViewModelChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelChecked, int fieldId) {
        // fieldId 0 is the whole-value change reported for a LiveData slot; any other id is
        // ignored.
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

    private boolean onChangeViewModelSwitch(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStub(com.milanor.launchpad.databinding.AppIconBinding Stub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccessibilityActions(androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>> ViewModelAccessibilityActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStateDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelStateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock so changes that arrive mid-pass raise bits for a later
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults when the model is null: unchecked, no progress, unlocked, null name and a
        // hidden stub. The switch is also hidden, because a null enabled value unboxes to false
        // and its negation is true.
        java.lang.Integer viewModelSsoIconRes = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressLiveDataValue = false;
        boolean viewModelIsStubVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelChecked = null;
        com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel viewModel = mViewModel;
        java.lang.String viewModelIcon = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>> viewModelAccessibilityActions = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwitch = null;
        java.lang.Boolean viewModelCheckedLiveDataValue = null;
        java.lang.Boolean viewModelProgressLiveDataValue = null;
        java.lang.Boolean viewModelSwitchLiveDataValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchLiveDataValue = false;
        boolean viewModelIsLocked = false;
        java.lang.String viewModelSelectedLiveDataValue = null;
        java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel> viewModelAccessibilityActionsLiveDataValue = null;
        java.lang.String viewModelName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLiveDataValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelChecked1ViewModelIsSwitchEnabled = false;


        // 0xf7 is every bit except the stub bit 0x8, so a stub-only change skips all model reads.
        if ((dirtyFlags & 0xf7L) != 0) {


            // 0xc1 combines the checked bit, the model bit and the setup bit; any of them
            // refetches and re-observes the checked LiveData.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getAddedLiveData();
                    }
                    // Re-registering slot 0 with the current LiveData replaces the one observed
                    // before, so changes from a model no longer bound stop reaching this row.
                    updateLiveDataRegistration(0, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.checked.getValue()
                        viewModelCheckedLiveDataValue = viewModelChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedLiveDataValue);
            }
            // Same pattern for progress in slot 1; safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getInProgressLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressLiveDataValue = viewModelProgress.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressLiveDataValue);
            }
            // These plain getters are not observed, so they are reread only when the model bit or
            // setup bit is set.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ssoIconRes
                        viewModelSsoIconRes = viewModel.getSsoIconRes();
                        // read viewModel.isStubVisible
                        viewModelIsStubVisible = viewModel.isSso();
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.isLocked
                        viewModelIsLocked = viewModel.isLocked();
                    }
            }
            // The switch's invisibility is the negation of the enabled value: true gives visible,
            // while false or null hides it.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switch
                        viewModelSwitch = viewModel.getEnabledLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelSwitch);


                    if (viewModelSwitch != null) {
                        // read viewModel.switch.getValue()
                        viewModelSwitchLiveDataValue = viewModelSwitch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switch.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwitchLiveDataValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.switch.getValue()) ? false : true)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelChecked1ViewModelIsSwitchEnabled = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelSwitchLiveDataValue ? false : true);
            }
            // Slot 4 holds the accessibility action list; a null LiveData leaves the list null.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessibilityActions
                        viewModelAccessibilityActions = viewModel.getAccessibilityActions();
                    }
                    updateLiveDataRegistration(4, viewModelAccessibilityActions);

                    if (viewModelAccessibilityActions != null) {
                        // read viewModel.accessibilityActions.getValue()
                        viewModelAccessibilityActionsLiveDataValue = viewModelAccessibilityActions.getValue();
                    }
            }
            // Slot 5 holds the state description text for the root view.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateDescription
                        viewModelStateDescription = viewModel.getStateDescription();
                    }
                    updateLiveDataRegistration(5, viewModelStateDescription);

                    if (viewModelStateDescription != null) {
                        // read viewModel.stateDescription.getValue()
                        viewModelSelectedLiveDataValue = viewModelStateDescription.getValue();
                    }
            }
        }
        // The comparison skips setChecked when the switch already shows the model value, for
        // example after the user's own toggle has reached the model.
        if ((dirtyFlags & 0xc1L) != 0) {

            if (this.added.isChecked() != androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLiveDataValue) {
                this.added.setChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedLiveDataValue);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setInvisible(this.added, androidxDatabindingViewDataBindingSafeUnboxViewModelChecked1ViewModelIsSwitchEnabled);
        }
        // Listeners and the icon stroke do not depend on the model, so they are applied only when
        // the setup bit is set.
        if ((dirtyFlags & 0x80L) != 0) {

            this.added.setOnCheckedChangeListener(mCallback43);
            this.mboundView0.setOnClickListener(mCallback42);
            this.stub.setStroke(java.lang.Boolean.FALSE);
        }
        // Lock visibility, name and the three stub fields use the plain getter values read above.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.lock, viewModelIsLocked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            this.stub.setBadge(viewModelSsoIconRes);
            this.stub.setIcon(viewModelIcon);
            this.stub.setVisible(viewModelIsStubVisible);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setStateDescription(this.mboundView0, viewModelSelectedLiveDataValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Passes the action list with a null third argument.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setAccessibilityActions(this.mboundView0, viewModelAccessibilityActionsLiveDataValue, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The progress bar shows only when the progress value is true; null counts as false.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelInProgressLiveDataValue);
        }
        // Runs the nested binding after its badge, icon and visibility were set above, so it
        // applies them in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(stub);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ISwitchItemViewModel viewModel = mViewModel;



        // mViewModel is read once into a local so a concurrent setViewModel cannot swap it between
        // check and call; a toggle with no model is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.setChecked(callbackArg_1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel viewModel = mViewModel;



        // A row click with no model does nothing; otherwise it calls performDetailsClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.performDetailsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.progress
        flag 2 (0x4L): viewModel.switch
        flag 3 (0x8L): stub
        flag 4 (0x10L): viewModel.accessibilityActions
        flag 5 (0x20L): viewModel.stateDescription
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
