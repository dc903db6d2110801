/*
 * Binds the login screen's views to an ILoginViewModel and keeps them in step in both directions.
 * setViewModel, invalidateAll and the observed LiveData and ObservableField values each set a bit
 * in mDirtyFlags and ask for a rebind. executeBindings later takes those bits in one locked step,
 * re-reads only the view-model values whose bits are set, re-registers observers and pushes the
 * results into views. The four InverseBindingListener fields carry edits to the password, school
 * code, username and remember switch back into the model, and a click on one image posts a
 * ChangeDistrictEvent. Flag bits 0 to 9 match the local field ids used by onFieldChange and by the
 * registration calls.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

/**
 * Implements the callback listener interface so the shared click listener mCallback4 routes clicks
 * back into _internalCallbackOnClick on this object.
 */
public class LoginBindingImpl extends LoginBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; mapBindings puts each at the index given
     * here so the super constructor can take them from fixed slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline, barrier and container land in slots 17, 18 and 19, the top of the 20-slot
        // array that the public constructor requests.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.barrier, 18);
        sViewsWithIds.put(com.google.android.material.R.id.container, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views with binding expressions but no id are kept privately by array slot; mboundView15
     * shows the version text, mboundView16 is the clickable image, and mboundView5, 7 and 9 are
     * the username, password and school-code input layouts.
     */
    @Nullable
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.widget.TextView mboundView15;
    @Nullable
    private final android.widget.ImageView mboundView16;
    @Nullable
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @Nullable
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @Nullable
    private final com.google.android.material.textfield.TextInputLayout mboundView9;
    /**
     * One shared click listener, created once in the constructor with source id 1 and attached to
     * mboundView16 only during a full bind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Collects the root's views into a 20-slot array (indices 0 to 19) by tag and id, and hands it
     * to the private constructor.
     */
    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 10 reserves observer slots 0 to 9, one for each observed
        // view-model property in the flag mapping; the casts take the id-bearing views from their
        // fixed slots.
        super(bindingComponent, root, 10
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.milanor.launchpad.ui.view.ScalingImageView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        // Clears the tags that were used to find each view, now that every view has been placed in
        // its field.
        this.alternativeLogins.setTag(null);
        this.fields.setTag(null);
        this.logins.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.password.setTag(null);
        this.privacy.setTag(null);
        this.progress.setTag(null);
        this.remember.setTag(null);
        this.schoolCode.setTag(null);
        this.username.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds this object.
        setRootTag(root);
        // listeners
        mCallback4 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which fills every view and installs the text watchers and the
        // click and switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 11 (0x800); every mask in executeBindings includes this bit, so
                // all sections run, and the listener-wiring section runs only when this bit is
                // set.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit still waits for executeBindings; the check uses the
        // same lock as every setter of mDirtyFlags.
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
            setViewModel((com.milanor.authentication.ui.model.ILoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.authentication.ui.model.ILoginViewModel ViewModel) {
        // Stores the new model and sets bit 10 (0x400). Every read mask in executeBindings
        // includes 0x400, so each property is read again from the new model and each observer
        // moves to its new objects. A null model is allowed; the views then get null, false or 0
        // defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding hear about the viewModel change before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelRemember((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRememberPasswordVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSchoolCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAlternativeLoginVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUsernameError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelPasswordError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler of this kind sets its bit only for fieldId 0, the whole-value change id;
     * returning true tells the caller to request a rebind, while any other id is ignored and
     * returns false.
     */
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 also fires when the remember switch's inverse listener writes into this field, so a
     * toggle comes back here and schedules a rebind of the checked state.
     */
    private boolean onChangeViewModelRemember(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRemember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRememberPasswordVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRememberPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The password box's inverse listener writes into this field as well, so each keystroke sets
     * 0x10 and a later pass writes the text back to the same box.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Edits in the school-code box reach this handler through its inverse listener and set 0x20.
     */
    private boolean onChangeViewModelSchoolCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSchoolCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlternativeLoginVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelAlternativeLoginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Edits in the username box reach this handler through its inverse listener and set 0x80.
     */
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) is tested through the 0xd00 mask, so a pass with only this bit set refreshes
     * just the username error layout.
     */
    private boolean onChangeViewModelUsernameError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelUsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) is tested through the 0xe00 mask, so a pass with only this bit set refreshes
     * just the password error layout.
     */
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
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
        // Locals start as null, false or 0, and these are what the views receive when the model or
        // one of its properties is null.
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRemember = null;
        boolean viewModelProgressGetValue = false;
        // The model is read once, so the whole pass works against one object even if setViewModel
        // runs during it.
        com.milanor.authentication.ui.model.ILoginViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAlternativeLoginVisible = null;
        java.lang.String viewModelSchoolCodeGet = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelProgressGetValueNot = false;
        java.lang.String viewModelVersion = null;
        java.lang.String androidStringVersionViewModelVersion = null;
        boolean viewModelRememberPasswordVisibleGetValue = false;
        boolean viewModelTabletModeGetValue = false;
        boolean viewModelEmailVisibleGetValue = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnEditorAction = null;
        boolean viewModelAlternativeLoginVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordError = null;
        java.lang.Integer viewModelPasswordErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRememberPasswordVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        int viewModelPasswordRawInputType = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSchoolCode = null;
        java.lang.String viewModelUsernameGet = null;
        java.lang.String viewModelLogo = null;
        boolean viewModelSchoolCodeRequired = false;
        java.lang.Integer viewModelUsernameErrorGetValue = null;
        boolean viewModelRememberGet = false;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelUsernameError = null;

        // 0xfff covers all twelve bits, so the read phase is skipped only when no bit is set.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Progress feeds several views, so both the value and its negation are kept for the
            // write phase.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getLoading();
                    }
                    // Slot 0 follows whichever LiveData the model now returns; passing null
                    // removes an earlier observer, so a cleared model stops feeding bit 0.
                    updateLiveDataRegistration(0, viewModelProgress);


                    // safeUnbox turns a null value into false, so while no progress value is set
                    // the login views stay visible and the progress bar is hidden.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress.getValue());
                    }


                    // read !(viewModel.progress.getValue())
                    viewModelProgressGetValueNot = !viewModelProgressGetValue;
            }
            // The values here come from plain getters with no observer, so they refresh only when
            // the model changes or everything is invalidated, never on their own.
            if ((dirtyFlags & 0xc00L) != 0) {


                    // The editor-action callback is a new lambda on each such pass and posts an
                    // ImeDoneEvent to the captured model; the password input type is a fixed
                    // text-password class, not a value read from the model.
                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogo = viewModel.getLogoUrl();
                        // read viewModel.version
                        viewModelVersion = viewModel.getVersion();
                        // read viewModel.tabletMode
                        viewModelTabletModeGetValue = viewModel.isBackgroundVisible();
                        // read viewModel.passwordInputType
                        viewModelPasswordRawInputType = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD;
                        // read viewModel.onEditorAction
                        viewModelOnEditorAction = () -> { viewModel.onEvent(new com.milanor.authentication.ui.event.ImeDoneEvent()); return kotlin.Unit.INSTANCE; };
                        // read viewModel.schoolCodeRequired
                        viewModelSchoolCodeRequired = viewModel.isSchoolCodeVisible();
                    }
                    // read resources.getString(R.string.version, viewModel.version)
                    androidStringVersionViewModelVersion = mboundView15.getResources().getString(R.string.version, viewModelVersion);
            }
            // Field visibility comes from the isLoginFieldsVisible getter and is written to the
            // fields card in the 0xc02 write block.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailVisible
                        viewModelEmailVisibleGetValue = viewModel.isLoginFieldsVisible();
                    }
                    updateLiveDataRegistration(1, viewModelEmailVisible);

                    if (viewModelEmailVisible != null) {
                        // read viewModel.emailVisible.getValue()
                        viewModelEmailVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmailVisible.getValue());
                    }
            }
            // The remember switch reads the ObservableField in slot 2; safeUnbox turns a null
            // Boolean into unchecked.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remember
                        viewModelRemember = viewModel.getRememberMe();
                    }
                    updateRegistration(2, viewModelRemember);

                    if (viewModelRemember != null) {
                        // read viewModel.remember.get()
                        viewModelRememberGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRemember.get());
                    }
            }
            // Visibility of the remember switch comes from isRememberMeVisible and has its own
            // bit, so it updates apart from the checked state.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rememberPasswordVisible
                        viewModelRememberPasswordVisibleGetValue = viewModel.isRememberMeVisible();
                    }
                    updateLiveDataRegistration(3, viewModelRememberPasswordVisible);

                    if (viewModelRememberPasswordVisible != null) {
                        // read viewModel.rememberPasswordVisible.getValue()
                        viewModelRememberPasswordVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRememberPasswordVisible.getValue());
                    }
            }
            // Password, school code and username each register their ObservableField in their own
            // slot and copy the string out; a null field leaves that text null.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(4, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.schoolCode
                        viewModelSchoolCode = viewModel.getSchoolCode();
                    }
                    updateRegistration(5, viewModelSchoolCode);

                    if (viewModelSchoolCode != null) {
                        // read viewModel.schoolCode.get()
                        viewModelSchoolCodeGet = viewModelSchoolCode.get();
                    }
            }
            // Alternative logins show only when the model's list has at least one entry; an empty
            // list hides them.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alternativeLoginVisible
                        viewModelAlternativeLoginVisibleGetValue = !viewModel.getAlternativeLoginItemsList().isEmpty();
                    }
                    updateLiveDataRegistration(6, viewModelAlternativeLoginVisible);

                    if (viewModelAlternativeLoginVisible != null) {
                        // read viewModel.alternativeLoginVisible.getValue()
                        viewModelAlternativeLoginVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAlternativeLoginVisible.getValue());
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.username
                        viewModelUsername = viewModel.getUsername();
                    }
                    updateRegistration(7, viewModelUsername);

                    if (viewModelUsername != null) {
                        // read viewModel.username.get()
                        viewModelUsernameGet = viewModelUsername.get();
                    }
            }
            // The error values stay boxed Integers, so a null error reaches setError unchanged.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.usernameError
                        viewModelUsernameError = viewModel.getUsernameError();
                    }
                    updateLiveDataRegistration(8, viewModelUsernameError);

                    if (viewModelUsernameError != null) {
                        // read viewModel.usernameError.getValue()
                        viewModelUsernameErrorGetValue = viewModelUsernameError.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    updateLiveDataRegistration(9, viewModelPasswordError);

                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
        }
        // In the write phase each block repeats its read-phase mask, so a view is touched only
        // when its source was read again in this pass.
        if ((dirtyFlags & 0xc40L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.alternativeLogins, viewModelAlternativeLoginVisibleGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.fields, viewModelEmailVisibleGetValue);
        }
        // With progress true the login list, version text, image and privacy text hide and the
        // progress bar shows; with false every one of them flips.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.logins, viewModelProgressGetValueNot);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView15, viewModelProgressGetValueNot);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView16, viewModelProgressGetValueNot);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.privacy, viewModelProgressGetValueNot);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.progress, viewModelProgressGetValue);
        }
        // Tablet mode sets both the visibility of mboundView1 and the tint flag on mboundView16,
        // and schoolCodeRequired toggles both the school-code layout and its edit text.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.logo, viewModelLogo, null, null);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView1, viewModelTabletModeGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, androidStringVersionViewModelVersion);
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setTint(this.mboundView16, getColorFromResource(mboundView16, R.color.material_light_white), viewModelTabletModeGetValue);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView9, viewModelSchoolCodeRequired);
            // Password and school code share one editor-action lambda, so finishing either box
            // posts the same ImeDoneEvent.
            com.milanor.launchpad.ui.binding.adapter.EditTextBindingAdapter.setOnEditorAction(this.password, viewModelOnEditorAction);
            com.milanor.launchpad.ui.binding.adapter.EditTextBindingAdapter.setInputType(this.password, viewModelPasswordRawInputType);
            com.milanor.launchpad.ui.binding.adapter.EditTextBindingAdapter.setOnEditorAction(this.schoolCode, viewModelOnEditorAction);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.schoolCode, viewModelSchoolCodeRequired);
        }
        // Only a full invalidation (0x800) wires the click listener, the text watchers and the
        // switch listener; a new model keeps these same listeners, which read mViewModel each time
        // they fire.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView16.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, null, null, null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.remember, null, rememberandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.schoolCode, null, null, null, schoolCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, null, null, null, usernameandroidTextAttrChanged);
        }
        // Username errors go to the layout in slot 5 and password errors to the layout in slot 7,
        // each under its own mask.
        if ((dirtyFlags & 0xd00L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setError(this.mboundView5, viewModelUsernameErrorGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setError(this.mboundView7, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, viewModelPasswordGet);
        }
        // The switch's checked state and its visibility (0xc08) use separate bits, so each can
        // change alone.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.remember, viewModelRememberGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.remember, viewModelRememberPasswordVisibleGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.schoolCode, viewModelSchoolCodeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUsernameGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the password box and copies the box's text into the model's
        // password field; nothing is written when the model or the field is null. The write
        // notifies slot 4, which sets 0x10 and schedules a rebind of this box.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String passwordandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordIsSet = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.milanor.authentication.ui.model.ILoginViewModel viewModel = mViewModel;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();

                viewModelPasswordIsSet = viewModelPassword != null;
                if (viewModelPasswordIsSet) {

                        viewModelPassword.set((java.lang.String) passwordandroidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Runs whenever the remember switch toggles and copies its checked state into the model's
     * remember field; a null model or field drops the change. The write comes back through slot 2
     * and sets 0x4.
     */
    private androidx.databinding.InverseBindingListener rememberandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.remember.get()
            //         is viewModel.remember.set((boolean) callbackArg_0)
            boolean rememberandroidChecked = remember.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remember
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelRemember = null;
            // viewModel.remember != null
            boolean viewModelRememberJavaLangObjectNull = false;
            // viewModel
            com.milanor.authentication.ui.model.ILoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    // read viewModel.remember
                    viewModelRemember = viewModel.getRememberMe();

                viewModelRememberJavaLangObjectNull = (viewModelRemember) != (null);
                if (viewModelRememberJavaLangObjectNull) {




                    viewModelRemember.set(rememberandroidChecked);
                }
            }
        }
    };
    /**
     * Copies the school-code box's text into the model's schoolCode field on each edit, skipping a
     * null model or field; slot 5 then sets 0x20.
     */
    private androidx.databinding.InverseBindingListener schoolCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.schoolCode.get()
            //         is viewModel.schoolCode.set((java.lang.String) callbackArg_0)
            java.lang.String schoolCodeandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(schoolCode);
            // localize variables for thread safety
            // viewModel.schoolCode != null
            boolean viewModelSchoolCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.milanor.authentication.ui.model.ILoginViewModel viewModel = mViewModel;
            // viewModel.schoolCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSchoolCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    // read viewModel.schoolCode
                    viewModelSchoolCode = viewModel.getSchoolCode();

                viewModelSchoolCodeJavaLangObjectNull = (viewModelSchoolCode) != (null);
                if (viewModelSchoolCodeJavaLangObjectNull) {




                    viewModelSchoolCode.set(((java.lang.String) schoolCodeandroidTextAttrChanged));
                }
            }
        }
    };
    /**
     * Copies the username box's text into the model's username field on each edit, skipping a null
     * model or field; slot 7 then sets 0x80.
     */
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String usernameandroidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel
            com.milanor.authentication.ui.model.ILoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                    // read viewModel.username
                    viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(usernameandroidTextAttrChanged);
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.authentication.ui.model.ILoginViewModel viewModel = mViewModel;



        // The source id is not consulted, because mCallback4 (id 1) is the only listener that
        // calls here; each click on mboundView16 posts a new ChangeDistrictEvent, or does nothing
        // while there is no model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onEvent(new com.milanor.authentication.ui.event.ChangeDistrictEvent());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.emailVisible
        flag 2 (0x4L): viewModel.remember
        flag 3 (0x8L): viewModel.rememberPasswordVisible
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.schoolCode
        flag 6 (0x40L): viewModel.alternativeLoginVisible
        flag 7 (0x80L): viewModel.username
        flag 8 (0x100L): viewModel.usernameError
        flag 9 (0x200L): viewModel.passwordError
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
