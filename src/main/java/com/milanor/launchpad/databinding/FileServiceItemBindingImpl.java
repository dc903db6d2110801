/*
 * Binds one file-service row to an IFileServiceItemViewModel: the drive icon, the drive name, a
 * connection-status string, the enabled state of the status text and icon, and the switch's
 * checked state. setViewModel and the three field handlers set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the mask, reads the view model's state, icon and name, and
 * applies them to the views. Toggling the switch reaches the view model as a CheckedChange event
 * through _internalCallbackOnCheckedChanged.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnCheckedChangeListener;

/**
 * Implementing the checked-change Listener interface lets mCallback40 forward each switch toggle
 * to _internalCallbackOnCheckedChanged.
 */
public class FileServiceItemBindingImpl extends FileServiceItemBinding implements com.milanor.launchpad.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback40;

    /**
     * mapBindings collects 5 views: the root at index 0, the icon at 1, the name at 2, the status
     * at 3 and the switch at 4.
     */
    public FileServiceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FileServiceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, numbered 0 to 2 for status, enabled and tint, which are the ids
        // onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[4]
            );
        this.connectionStatus.setTag(null);
        this.driveIcon.setTag(null);
        this.driveName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onOfSwitch.setTag(null);
        // Tags the root with this binding after the captured views have had their tags cleared.
        setRootTag(root);
        // listeners
        mCallback40 = new OnCheckedChangeListener(this, 1);
        // The last step, so the first pass runs with the full-rebind bit and installs the switch
        // listener.
        invalidateAll();
    }

    /**
     * 0x10 is the full-rebind flag, and every condition in executeBindings contains it (0x19,
     * 0x18, 0x1a, 0x1c, 0x10). Setting only this bit therefore runs every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains, until executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in every read mask, so a new view model re-reads icon, name and state. It does
     * not reinstall the switch listener, which waits for 0x10.
     */
    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots 0 to 2 map to bits 0x1, 0x2 and 0x4. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTint((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only for fieldId 0, the change of the value as a whole.
     */
    private boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTint(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so bits set during the pass are kept for the
     * next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelStatus = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTint = null;
        java.lang.Integer viewModelTintLiveDataGetValue = null;
        int viewModelIcon = 0;
        java.lang.Integer viewModelStatusLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        int viewModelName = 0;
        java.lang.Boolean viewModelEnabledLiveDataGetValue = null;
        com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is status (0x1), viewModel (0x8) and full rebind (0x10). The state value picks
            // the string resource: true gives R.string.connected and false gives
            // R.string.not_connected.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatusLiveDataGetValue = viewModel.getState().getValue() ? com.milanor.launchpad.android.R.string.connected : com.milanor.launchpad.android.R.string.not_connected;
                    }
                updateLiveDataRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusLiveDataGetValue = viewModelStatus.getValue();
                }
            }
            // 0x18 runs only on a new view model or a full rebind. Icon and name are plain ints
            // with no observer, so later changes to them appear only after setViewModel or
            // invalidateAll.
            if (((dirtyFlags & 0x18L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            // The enabled value is the same getState() value that the status block uses. It drives
            // the switch's checked state and the enabled state of both the status text and the
            // icon.
            if (((dirtyFlags & 0x1aL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabledLiveDataGetValue = viewModel.getState().getValue();
                    }
                updateLiveDataRegistration(1, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledLiveDataGetValue = viewModelEnabled.getValue();
                }
            }
            if (((dirtyFlags & 0x1cL) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.tint
                        viewModelTintLiveDataGetValue = null;
                    }
                updateLiveDataRegistration(2, viewModelTint);


                if (viewModelTint != null) {
                    // read viewModel.tint.getValue()
                    viewModelTintLiveDataGetValue = viewModelTint.getValue();
                }
            }
        }
        // safeUnbox turns null into false. With no view model, the status text and icon are
        // disabled and the switch is unchecked.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.connectionStatus.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledLiveDataGetValue));
            this.driveIcon.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledLiveDataGetValue));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.onOfSwitch, androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabledLiveDataGetValue));
        }
        // With no view model the Integer stays null, and safeUnbox passes 0 to setTextResource.
        if ((dirtyFlags & 0x19L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.connectionStatus, androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatusLiveDataGetValue));
        }
        // The icon and name resource ids are 0 when no view model is set, because the locals start
        // at 0.
        if ((dirtyFlags & 0x18L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setImageResource(this.driveIcon, viewModelIcon);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.driveName, viewModelName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setTint(this.driveIcon, viewModelTintLiveDataGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full rebind (0x10). No inverse listener is given, so toggling
            // the switch does not write into enabled; the change goes to the view model as a
            // CheckedChange event instead. On the first pass, setChecked above runs before this, so
            // the initial state does not reach the view model. Later enabled changes that flip the
            // switch do, because CompoundButton notifies its listener of programmatic changes too.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.onOfSwitch, mCallback40, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // callbackArg_1 is the switch's new checked state. sourceId is not checked, because
        // mCallback40 (id 1) is the only listener that calls this method.
        if (viewModelJavaLangObjectNull) {


            // The toggle reaches the view model as a CheckedChange event, as the compose row sends
            // it. With no view model, the toggle is ignored.
            viewModel.onEvent(new com.milanor.launchpad.ui.event.CheckedChange(callbackArg_1));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.enabled
        flag 2 (0x4L): viewModel.tint
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
