/*
 * Drives the two-factor screen from its view model. A progress bar is shown while the progress
 * LiveData is true, and the code field stays in two-way sync with an ObservableField of String.
 * The confirm button is enabled from the actionEnabled LiveData and calls onConfirm. Button text,
 * info text and icon come from plain getters. Each source owns a bit in mDirtyFlags: 0x1 progress,
 * 0x2 code, 0x4 actionEnabled, 0x8 a new model, 0x10 first-time setup. executeBindings takes and
 * clears the bits, recomputes only the values whose mask overlaps them, and moves observers to the
 * current model's objects.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class OpenAppTwoFactorBindingImpl extends OpenAppTwoFactorBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Title and editor take no bound values, so they are found by id at slots 7 and 8; the
        // other views are found by tag.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.editor, 8);
    }
    // writes text typed into the code field back to viewModel.code
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String codeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            com.milanor.launchpad.ui.binding.model.apps.IOpenAppTwoFactorViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(codeText);
                }
            }
        }
    };
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.ImageView iconImage;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    // state
    private long mDirtyFlags = -1L;
    public OpenAppTwoFactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: 0 scroll view, 1 progress bar, 2 icon card, 3 icon image, 4 info, 5
        // code, 6 confirm, 7 title, 8 editor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OpenAppTwoFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for progress, 1 for code and 2 for actionEnabled, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Only views found by tag have their tag cleared; title and editor, found by id, keep
        // theirs.
        this.code.setTag(null);
        this.confirm.setTag(null);
        this.icon.setTag(null);
        this.info.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[3];
        this.iconImage.setTag(null);
        setRootTag(root);
        // listeners
        this.clickCallback = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit, so the first pass installs the text watcher, the click listener and
        // the icon radius, and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask (0x1f, 0x19, 0x18, 0x1a, 0x1c), so this single bit
                // runs every branch, including the one-time setup.
                mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IOpenAppTwoFactorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.apps.IOpenAppTwoFactorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies inside masks 0x19, 0x18, 0x1a and 0x1c, but not 0x10. A new model therefore
            // rereads every value and re-registers observers, but listeners are not installed
            // again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations in executeBindings; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Only field id 0 counts as a change here; any other id returns false and raises no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Copying and clearing under the lock means a bit raised while this pass runs stays in
            // mDirtyFlags for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewModelProgressGetValueSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        int viewModelButtonText = 0;
        java.lang.String viewModelCodeGet = null;
        java.lang.String viewModelInfo = null;
        boolean viewModelActionEnabledGetValueSafeUnbox = false;
        java.lang.String viewModelIcon = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        com.milanor.launchpad.ui.binding.model.apps.IOpenAppTwoFactorViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelActionEnabledGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, a progress change raises only 0x1. 0x1 & 0x19 is nonzero, but 0x1 &
            // 0x18, 0x1a and 0x1c are all zero, so only the progress bar is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Moves the slot 0 observer onto the current LiveData, or drops it when the
                    // model or LiveData is null. LiveData updates reach this binding only once a
                    // lifecycle owner is set on it.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGetValue = viewModelProgress.getValue();
                    }


                    // read safeUnbox(viewModel.progress.getValue())
                    viewModelProgressGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // Without a model these stay at their defaults: 0 for the button text resource
                    // and null for info and icon.
                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.getButtonText();
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Same slot switch as for progress, but for an ObservableField, which needs no
                    // lifecycle owner.
                    updateRegistration(1, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionEnabled
                        viewModelActionEnabled = viewModel.getActionEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelActionEnabled);


                    if (viewModelActionEnabled != null) {
                        // read viewModel.actionEnabled.getValue()
                        viewModelActionEnabledGetValue = viewModelActionEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.actionEnabled.getValue())
                    viewModelActionEnabledGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionEnabledGetValue);
            }
        }
        // Runs for a code change, a new model or setup, so text typed by the user and then set
        // into the field is written back to the view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the final callback, the inverse listener, is passed; the three nulls install no
            // other text callbacks. This happens once, under the setup bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.confirm.setOnClickListener(clickCallback);
            // Reads the radius from the circle_radius_percent dimension resource; it depends on no
            // model value, so it is applied only at setup.
            com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter.setRadiusPercent(this.icon, this.icon.getResources().getDimension(com.milanor.launchpad.android.R.dimen.circle_radius_percent));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs for an actionEnabled change, a new model or setup.
            this.confirm.setEnabled(viewModelActionEnabledGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.confirm, viewModelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelInfo);
            // Two trailing arguments are passed as null; this runs only for a new model or setup,
            // since icon is read from a plain getter.
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.iconImage, viewModelIcon, null, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.progressBar, viewModelProgressGetValueSafeUnbox);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id. mViewModel is read once so the
     * null check and the call use the same model. With no model, a tap on confirm does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.apps.IOpenAppTwoFactorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onConfirm();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.code
        flag 2 (0x4L): viewModel.actionEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
