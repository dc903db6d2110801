/*
 * Keeps the three password fields of the reset-password form in two-way sync with an
 * IBasePasswordViewModel, and shows the model's three error values and a helper text on the
 * surrounding TextInputLayouts. Each bindable source has its own dirty bit, listed at the end.
 * Observable text fields and error LiveData report through onFieldChange into bits 0x1 to 0x20,
 * setViewModel sets 0x40, and invalidateAll sets 0x80. executeBindings snapshots the bits,
 * re-reads and re-registers only the sources whose bit (or a global bit) is set, and writes only
 * the views tied to them. Three InverseBindingListeners copy typed text back into the model's
 * ObservableFields; they are installed as text watchers on invalidation passes.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.milanor.launchpad.BR;

public class ResetPasswordBindingImpl extends ResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextInputEditText mboundView2;
    @NonNull
    private final TextInputLayout mboundView3;
    @NonNull
    private final TextInputLayout mboundView5;
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            // localize variables for thread safety
            // viewModel.confirmPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmPassword != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel
            com.milanor.authentication.ui.model.base.IBasePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The field getter is called on every change, so the text goes to whichever field
                // the current model returns at that moment.
                viewModelConfirmPassword = viewModel.getConfirmPasswordField();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {




                    viewModelConfirmPassword.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for the old-password edit text mboundView2, feeding the model's old password
     * field, which is watched in slot 5.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel.oldPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
            // viewModel
            com.milanor.authentication.ui.model.base.IBasePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOldPassword = viewModel.getOldPasswordField();

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    viewModelOldPassword.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    /**
     * Same path for the new password edit text, feeding the field watched in slot 1.
     */
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPassword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            com.milanor.authentication.ui.model.base.IBasePasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelNewPassword = viewModel.getNewPasswordField();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    public ResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's 7 tagged views, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, 0 to 5, one per observable, shared by onFieldChange and the
        // registration calls in executeBindings. Indexes 6, 4 and 1 go to the superclass; the rest
        // are kept here.
        super(bindingComponent, root, 6
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.confirmPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.newPassword.setTag(null);
        this.old.setTag(null);
        setRootTag(root);
        // Sets bit 0x80 before the first pass. Every mask tested also contains 0x80, so that pass
        // installs the text watchers and reads every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 alone refreshes all views and reinstalls the three text watchers,
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.authentication.ui.model.base.IBasePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.authentication.ui.model.base.IBasePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every value mask from 0xc1 to 0xe0. A new model therefore
            // re-reads all six sources, moves each registration to the new model's observables and
            // refreshes the helper text, without reinstalling the watchers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the first argument that executeBindings gives to updateRegistration
        // or updateLiveDataRegistration. Slots 0, 3 and 4 hold error LiveData; slots 1, 2 and 5
        // hold text fields. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPasswordError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelOldPasswordError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPasswordError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNewPasswordError, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set and LiveData updates
        // report. Any other property id returns false, which schedules no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Same rule. Bit 0x2 makes the next pass re-read only the new password text and rewrite
        // that edit text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Bit 0x4 limits the next pass to re-reading the confirm text and rewriting
        // confirmPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPasswordError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelOldPasswordError, int fieldId) {
        // Bit 0x8 limits the next pass to the old-password error shown on the old layout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelConfirmPasswordError, int fieldId) {
        // Bit 0x10 limits the next pass to the mismatch error shown on mboundView5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        // Bit 0x20 limits the next pass to re-reading the old password and rewriting mboundView2.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and clearing under the lock lets changes that arrive during the pass set new
            // bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.authentication.ui.model.base.IBasePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNewPasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
        java.lang.String viewModelConfirmPasswordGet = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelOldPasswordError = null;
        java.lang.String viewModelHelperText = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelConfirmPasswordError = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelOldPasswordGet = null;
        java.lang.Integer viewModelNewPasswordErrorGetInt0 = null;
        java.lang.Integer viewModelConfirmPasswordErrorGetInt0 = null;
        java.lang.Integer viewModelOldPasswordErrorGetInt0 = null;

        // 0xff covers all eight bits, so a pass with no bit set reads nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is bit 0x1 plus the global bits 0x40 and 0x80; 0xc2, 0xc4, 0xc8, 0xd0 and
            // 0xe0 follow the same pattern. For example, an old-password change sets 0x20, which
            // passes only 0xe0, so only that field is re-read and only mboundView2's text is
            // rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPasswordError
                        viewModelNewPasswordError = (androidx.lifecycle.LiveData) viewModel.getNewPasswordEvent();
                    }
                    // Called even when the model is null, so a null LiveData removes the slot 0
                    // observer instead of leaving the old model's one in place. LiveData is
                    // observed only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelNewPasswordError);


                    // The value stays null when there is no LiveData or when it holds no value,
                    // and that null is passed to setError as is.
                    if (viewModelNewPasswordError != null) {
                        // read the value of viewModel.newPasswordError
                        viewModelNewPasswordErrorGetInt0 = viewModelNewPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPasswordField();
                    }
                    // Registers slot 1 on the current field, so later sets reach onFieldChange
                    // with local id 1; a null field clears the slot.
                    updateRegistration(1, viewModelNewPassword);


                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.get()
                        viewModelNewPasswordGet = viewModelNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPassword
                        viewModelConfirmPassword = viewModel.getConfirmPasswordField();
                    }
                    updateRegistration(2, viewModelConfirmPassword);


                    if (viewModelConfirmPassword != null) {
                        // read viewModel.confirmPassword.get()
                        viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPasswordError
                        viewModelOldPasswordError = (androidx.lifecycle.LiveData) viewModel.getOldPasswordEvent();
                    }
                    // Slot 3 follows the same null rule as slot 0, tracking the old-password error
                    // of the current model only.
                    updateLiveDataRegistration(3, viewModelOldPasswordError);


                    if (viewModelOldPasswordError != null) {
                        // read the value of viewModel.oldPasswordError
                        viewModelOldPasswordErrorGetInt0 = viewModelOldPasswordError.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmPasswordError
                        viewModelConfirmPasswordError = (androidx.lifecycle.LiveData) viewModel.getMismatchEvent();
                    }
                    // The mismatch LiveData drives the confirm layout's error through slot 4.
                    updateLiveDataRegistration(4, viewModelConfirmPasswordError);


                    if (viewModelConfirmPasswordError != null) {
                        // read the value of viewModel.confirmPasswordError
                        viewModelConfirmPasswordErrorGetInt0 = viewModelConfirmPasswordError.getValue();
                    }
            }
            // The helper text is not observed. It is re-read only when the model is set or the
            // binding invalidated, so a later change to it shows only after one of those.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helperText
                        viewModelHelperText = viewModel.getNewPasswordHelper();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPassword
                        viewModelOldPassword = viewModel.getOldPasswordField();
                    }
                    updateRegistration(5, viewModelOldPassword);


                    if (viewModelOldPassword != null) {
                        // read viewModel.oldPassword.get()
                        viewModelOldPasswordGet = viewModelOldPassword.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc4L) != 0) {

            // Writes happen only after every read, so each view receives values from the same
            // snapshot of flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, viewModelConfirmPasswordGet);
        }
        // Watchers are installed only on invalidation passes. The listeners read mViewModel when
        // they fire, so a new model needs no new watcher.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, null, null, null, confirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, null, null, null, newPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // mboundView2 is the old-password edit text whose watcher feeds slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setError(this.mboundView3, viewModelNewPasswordErrorGetInt0);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Set directly on the layout, with no adapter; a null model gives null helper text.
            this.mboundView3.setHelperText(viewModelHelperText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setError(this.mboundView5, viewModelConfirmPasswordErrorGetInt0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // An unchanged string is skipped by setText, which keeps the cursor in place while the
            // user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The old layout shows the error from the old-password LiveData held in slot 3.
            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setError(this.old, viewModelOldPasswordErrorGetInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newPasswordError
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.confirmPassword
        flag 3 (0x8L): viewModel.oldPasswordError
        flag 4 (0x10L): viewModel.confirmPasswordError
        flag 5 (0x20L): viewModel.oldPassword
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
