/*
 * Binds a two-factor code screen to its view model. The code field is two-way bound to an
 * ObservableField string, the confirm button's enabled state and the progress bar's visibility
 * follow two LiveData booleans, and the icon, info text and button title come from resource ids.
 * setViewModel, invalidateAll and the observer callbacks routed through onFieldChange only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-reads just the affected values and writes just the affected views. Typed text goes back
 * through codeTextAttrChanged, and a confirm click reaches _internalCallbackOnClick, which calls
 * submit.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

/**
 * Implements the generated Listener so that the click listener built in the constructor can route
 * confirm clicks to _internalCallbackOnClick.
 */
public class FragmentCodeTwoFactorBindingImpl extends FragmentCodeTwoFactorBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no bound expressions to their slots in the bindings array:
     * title goes to 6 and the editor to 7, after the six bound views in slots 0 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.editor, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 1 of the bindings array; its visibility tracks viewModel.progress.
     */
    @NonNull
    private final android.widget.ProgressBar progressBar;
    // variables
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code field's text changes, once executeBindings has attached the watcher,
        // and copies that text into viewModel.code. If the view model or its code field is null,
        // the edit is dropped. Setting the ObservableField fires onChangeViewModelCode, which
        // marks flag 0x4 and schedules a rebind of the field with the value just stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) codeText)
            java.lang.String codeText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // viewModel
            com.milanor.authentication.ui.model.base.IBaseCodeTwoFactorViewModel viewModel = mViewModel;
            // viewModel.getCode()
            androidx.databinding.ObservableField viewModelCode = null;
            // viewModel.code.set((java.lang.String) codeText)
            java.lang.String viewModelCodeSet = codeText;

            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // if (viewModel != null) {
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                // The same boolean is reused here to hold whether getCode() returned a non-null
                // field.
                viewModelJavaLangObjectNull = (viewModelCode) != (null);
                // if (viewModel.code != null) {
                if (viewModelJavaLangObjectNull) {

                    viewModelCode.set(((java.lang.String) (viewModelCodeSet)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentCodeTwoFactorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 5 hold the bound views, and slots 6 and
        // 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCodeTwoFactorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding can register, matching local ids 0
        // (progress), 1 (actionEnabled) and 2 (code). The slots used are 4 code, 5 confirm, 7
        // editor, 2 icon, 3 info and 6 title.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.code.setTag(null);
        this.confirm.setTag(null);
        this.icon.setTag(null);
        this.info.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings pass runs every block.
        invalidateAll();
    }

    /**
     * Replaces all bits with flag 4 alone. Every mask in executeBindings includes 0x10, so the
     * next pass re-reads all values and also reattaches the text watcher and click listener, which
     * no other flag does. For example, 0x10 & 0x19 = 0x10, so the progress block runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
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
     * Only BR.viewModel is accepted. Any other id leaves state unchanged and returns false, which
     * tells the caller the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.authentication.ui.model.base.IBaseLoginCodeTwoFactorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 3 (0x8), which is in the masks 0x19, 0x18, 0x1a and 0x1c. All view-model values
     * are therefore re-read and the registrations move to the new model, while the listeners,
     * guarded by 0x10 alone, stay in place. A null model is accepted and yields default values.
     */
    @Override
    public void setViewModel(@Nullable com.milanor.authentication.ui.model.base.IBaseLoginCodeTwoFactorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the id passed to updateLiveDataRegistration or updateRegistration: 0 for
     * progress, 1 for actionEnabled, 2 for code. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks flag 0; returning true tells the base
     * class that a rebind is needed.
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
    private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so a change that arrives during this
     * pass sets fresh bits for the next one. All values are computed first, then each view is
     * written only when one of its source bits is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelActionEnabledGetValue = null;
        int viewModelTextResUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabled = null;
        java.lang.String viewModelCodeGet = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnabledGetValue = false;
        int viewModelTitleRes = 0;
        com.milanor.authentication.ui.model.base.IBaseLoginCodeTwoFactorViewModel viewModel = mViewModel;
        java.lang.Integer viewModelTextRes = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        java.lang.Integer viewModelIconRes = null;
        boolean progressBarVisible = false;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 means progress, viewModel or invalidateAll. Calling updateLiveDataRegistration
            // on every pass moves the observer to the current LiveData, or drops it when the model
            // or its LiveData is null.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getProgress()
                    viewModelProgress = viewModel.getProgress();
                }
                updateLiveDataRegistration(0, viewModelProgress);


                // safeUnbox turns a missing value into false, so a LiveData with no value yet
                // hides the progress bar.
                if (viewModelProgress != null) {
                    // read viewModel.getProgress().getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgress().getValue())
                progressBarVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            // textRes, iconRes and titleRes are plain getters that are not observed. They refresh only
            // when the view model is replaced or all views are invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model, the title and text ids stay 0 and the icon id stays
                // null, and these values are still passed to the adapters below.
                if (viewModel != null) {
                    // read viewModel.getTextRes()
                    viewModelTextRes = viewModel.getTextRes();
                    // read viewModel.getIconRes()
                    viewModelIconRes = viewModel.getIconRes();
                    // read viewModel.getTitleRes()
                    viewModelTitleRes = viewModel.getTitleRes();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getTextRes())
                viewModelTextResUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextRes);
            }
            // 0x1a means actionEnabled, viewModel or invalidateAll; a null or unset value unboxes
            // to false and leaves confirm disabled.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getActionEnabled()
                    viewModelActionEnabled = viewModel.getActionEnabled();
                }
                updateLiveDataRegistration(1, viewModelActionEnabled);


                if (viewModelActionEnabled != null) {
                    // read viewModel.getActionEnabled().getValue()
                    viewModelActionEnabledGetValue = viewModelActionEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getActionEnabled().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionEnabledGetValue);
            }
            // 0x1c means code, viewModel or invalidateAll. Registering the ObservableField under
            // id 2 is what routes its later set calls to onChangeViewModelCode.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCode()
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(2, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no model or no code, null is passed to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only under flag 4, so each invalidateAll reattaches the watcher and listener.
            // Only the after-change hook is supplied, through codeTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextAttrChanged);
            this.confirm.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.confirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelActionEnabledGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The title, icon and info values are resource ids that the app's own adapters apply.
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.confirm, viewModelTitleRes);
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setImageResource(this.icon, viewModelIconRes);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.info, viewModelTextResUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.progressBar, progressBarVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.milanor.authentication.ui.model.base.IActionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = ((viewModel) != (null));
        // if (viewModel != null) {
        if (viewModelJavaLangObjectNull) {




            // sourceId is not checked because confirm has the only listener. mViewModel is read
            // once into a local, so a concurrent setViewModel cannot swap it between the null
            // check and this call; a click with no model does nothing.
            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.actionEnabled
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
