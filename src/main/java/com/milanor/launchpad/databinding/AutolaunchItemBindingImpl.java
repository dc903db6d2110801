/*
 * Binds one auto-launch row to an IAutoLaunchItemViewModel and sends switch toggles back to it.
 * Five LiveData slots (0 checkedState, 1 adminState, 2 iconRes, 3 badgeVisible, 4
 * userAutoLaunchState) and the nested AppIconBinding stub in slot 5 each set their own bit in
 * mDirtyFlags; bit 0x40 marks a new model and 0x80 a full refresh. executeBindings reads only the
 * sources whose masks match, updates the switch, lock, name, progress bar and stub, then runs the
 * stub's own pending bindings. A toggle on the switch reaches _internalCallbackOnCheckedChanged
 * through mCallback91 and goes to the model as a CheckedChange event.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.base.ISwitchItemViewModel;

public class AutolaunchItemBindingImpl extends AutolaunchItemBinding implements com.milanor.launchpad.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six entries in the bindings array; the include below puts the app_icon layout,
        // found under the root at index 0, into index 5 as an AppIconBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_icon"},
            new int[] {5},
            new int[] { R.layout.app_icon});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback91;

    public AutolaunchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 here is the number of bound views: root, name, switch, progress bar, lock and the
        // include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AutolaunchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 6 is the number of observed slots: five LiveData plus the stub at slot 5.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (AppIconBinding) bindings[5]
            );
        this.added.setTag(null);
        this.lock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar has no public field; only this class updates it, from adminState.
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback91 = new com.milanor.launchpad.generated.callback.OnCheckedChangeListener(this, 1);
        // Called after mCallback91 is built, so the listener installed under flag 0x80 is never
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 lies in every mask used below (0xdf, 0xc1, 0xc2, 0xc4, 0xc8, 0xc0, 0xd0 and
                // 0x80), so the next pass refreshes every view and reinstalls the listener.
                mDirtyFlags = 0x80L;
        }
        // The nested binding is invalidated too, so its own views are refreshed when
        // executeBindingsOn(stub) runs.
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
        // Pending work in stub counts as pending for this row even when this row's flags are
        // clear.
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in every mask except the bare 0x80 check, so a new model refreshes all
            // values but does not reinstall the switch listener or reset the stroke.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the nested binding observe its own LiveData under the same
        // lifecycle.
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings, and slot
        // 5 is the stub. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAction((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelBadgeVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelClickEvent((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeStub((AppIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAction(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAction, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBadgeVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickEvent(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelClickEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStub(AppIconBinding Stub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x20 lies outside every mask in executeBindings (0xdf leaves it out), so a
                    // stub change re-runs none of this row's branches and only leads to a pass
                    // ending in executeBindingsOn(stub).
                    mDirtyFlags |= 0x20L;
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
            // Reading and zeroing the flags under one lock keeps any change made during this pass
            // for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAction = null;
        java.lang.Boolean viewModelVisibleGetValue = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelIcon = null;
        java.lang.Boolean viewModelBadgeVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        boolean viewModelVisible1 = false;
        boolean viewModelClickEventGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelLoading = null;
        java.lang.Integer viewModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBadgeVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClickEvent = null;
        com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelClickEventGetValue = null;
        java.lang.Boolean viewModelActionGetValue = null;
        boolean viewModelEnabled = false;
        boolean viewModelActionGetValue1 = false;

        // 0xdf is every bit except 0x20, the stub flag.
        if ((dirtyFlags & 0xdfL) != 0) {


            // For example, a checkedState change gives dirtyFlags 0x1. 0x1 & 0xc1 is non-zero,
            // while 0x1 & 0xc2, 0xc4, 0xc8, 0xc0 and 0xd0 are all 0, so only this branch and the
            // matching setChecked run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedState
                        viewModelAction = viewModel.getCheckedState();
                    }
                    updateLiveDataRegistration(0, viewModelAction);


                    if (viewModelAction != null) {
                        // read ViewModel.checkedState.getValue()
                        viewModelActionGetValue = viewModelAction.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.checkedState.getValue())
                    viewModelActionGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionGetValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.adminState
                        viewModelVisible = viewModel.getAdminState();
                    }
                    // The adminState value in slot 1 later decides the progress bar's visibility;
                    // null becomes false.
                    updateLiveDataRegistration(1, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read ViewModel.adminState.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.adminState.getValue())
                    viewModelVisible1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.iconRes
                        viewModelLoading = viewModel.getIconRes();
                    }
                    // The iconRes value stays a possibly null Integer and is passed to
                    // stub.setBadge without unboxing.
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read ViewModel.iconRes.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.badgeVisible
                        viewModelBadgeVisible = viewModel.isBadgeVisible();
                    }
                    // The badgeVisible value, also possibly null, goes to stub.setVisible.
                    updateLiveDataRegistration(3, viewModelBadgeVisible);


                    if (viewModelBadgeVisible != null) {
                        // read ViewModel.badgeVisible.getValue()
                        viewModelBadgeVisibleGetValue = viewModelBadgeVisible.getValue();
                    }
            }
            // name, icon and isEnabled are plain getters, not LiveData, so they are re-read only
            // when the model changes (0x40) or on a full refresh (0x80).
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.isEnabled();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userAutoLaunchState
                        viewModelClickEvent = viewModel.getUserAutoLaunchState();
                    }
                    // userAutoLaunchState uses slot 4 and feeds the same switch as checkedState.
                    updateLiveDataRegistration(4, viewModelClickEvent);


                    if (viewModelClickEvent != null) {
                        // read ViewModel.userAutoLaunchState.getValue()
                        viewModelClickEventGetValue = viewModelClickEvent.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.userAutoLaunchState.getValue())
                    viewModelClickEventGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClickEventGetValue);
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // When 0x1 and 0x10 are both set, or on a model change or full refresh, this call runs
            // first and the userAutoLaunchState call below runs after it, so the switch ends with
            // that second value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.added, viewModelActionGetValue1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.added, viewModelClickEventGetValue1);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // The listener is installed only on a full refresh. Because the two setChecked calls
            // above run first, the first pass sets the switch before mCallback91 is attached, so
            // that pass sends no CheckedChange. The null InverseBindingListener means no value is
            // written back through two-way binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.added, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback91, (androidx.databinding.InverseBindingListener)null);
            // The stroke is fixed at false and set only on a full refresh.
            this.stub.setStroke(false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The lock image's visibility follows isEnabled().
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.lock, viewModelEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            // icon is a String passed to the nested binding unchanged.
            this.stub.setIcon(viewModelIcon);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // A null adminState value reaches this as false after safeUnbox.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView3, viewModelVisible1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.stub.setBadge(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.stub.setVisible(viewModelBadgeVisibleGetValue);
        }
        // Runs on every pass, after the stub setters above, so the values just given to stub are
        // applied in this same pass.
        executeBindingsOn(stub);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel viewModel = mViewModel;



        // With no model the toggle is dropped and nothing is sent.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // callbackArg_1 is the switch's new checked state; a new CheckedChange is built for
            // each toggle.
            viewModel.onEvent(new com.milanor.launchpad.ui.event.CheckedChange(callbackArg_1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.checkedState
        flag 1 (0x2L): ViewModel.adminState
        flag 2 (0x4L): ViewModel.iconRes
        flag 3 (0x8L): ViewModel.badgeVisible
        flag 4 (0x10L): ViewModel.userAutoLaunchState
        flag 5 (0x20L): Stub
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
