/*
 * Keeps the content_extension_locker views in step with an IExtensionLockerViewModel in both
 * directions. Pending work is recorded as bits in mDirtyFlags, set by setViewModel, by
 * onFieldChange when a registered observable fires, or by invalidateAll. A requested rebind later
 * runs executeBindings, which takes and clears the bits under a lock and writes only the affected
 * values into the views. Text typed into the two edit texts flows back through the two
 * InverseBindingListener fields, which executeBindings attaches on the full-invalidate bit. Local
 * field 0 is the name-error LiveData and field 1 is the name ObservableField.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class ContentExtensionLockerBindingImpl extends ContentExtensionLockerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This map lists views that have an id but no binding expression. mapBindings places them
        // after the bound views in slots 0 to 4: the locker header goes to slot 5, the url layout
        // to slot 6 and the credentials header to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locker_header, 5);
        sViewsWithIds.put(R.id.url, 6);
        sViewsWithIds.put(R.id.credentials_header, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This edit text is bindings[2] and shows viewModel.name; mboundView3, bindings[3], shows the
     * URL. Both are private because only this class reads or fills them.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // onChange runs on each text change once executeBindings has attached this listener
        // through setTextWatcher; if the view model or its name field is null, the edit is
        // dropped.
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into the view model's url
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // getUrl() is dereferenced without a check, so it must not return null while a
                // view model is set.
                viewModel.getUrl().set(text);
            }
        }
    };

    public ContentExtensionLockerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 slots: the tagged bound
        // views plus the three id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentExtensionLockerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the count of locally observed fields, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            );
        // Clearing these tags removes the markers mapBindings used to find the views. setRootTag
        // then ties this binding to the root view so it can be found from the root.
        this.credentials.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings fills every view and attaches
        // both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. Every mask tested in executeBindings (0xf, 0xd,
                // 0xe, 0xc and 0x8) contains it, so this assignment forces every branch even
                // though it overwrites the other bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the moment a change is recorded until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.viewModel, so callers can tell that the variable does
     * not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a new view model. Masks 0xd, 0xe and 0xc all contain it, so the error,
            // name and url/list branches are all run again.
            mDirtyFlags |= 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes made together share one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration or
        // updateRegistration in executeBindings. Returning true tells ViewDataBinding that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameError((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameError(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelNameError, int fieldId) {
        // Only fieldId 0, meaning the observable's value as a whole, sets the bit; any other
        // property id returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelNameError = null;
        com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelUrl = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel> viewModelItems = null;
        java.lang.String viewModelNameGet = null;
        java.lang.Integer viewModelNameErrorGet = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Worked example: if only the name field fired, the flags are 0x2. Then 0x2 & 0xd
                // is 0, so this branch is skipped; 0x2 & 0xe is 0x2, so the name branch runs; 0x2
                // & 0xc is 0, so url and list are skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        // Registering slot 0 with the current object moves the observer off any
                        // earlier LiveData; passing null removes the observer.
                        updateLiveDataRegistration(0, viewModelNameError);


                        if (viewModelNameError != null) {
                            // read viewModel.nameError.getValue()
                            viewModelNameErrorGet = viewModelNameError.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.getName()
                            viewModelName = viewModel.getName();
                        }
                        // Registers slot 1 on the name field so its set() calls reach
                        // onChangeViewModelName and set bit 0x2; with no view model the value is
                        // null and the listener is dropped.
                        updateRegistration(1, viewModelName);


                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {



                        // The URL and the credential list are read but not registered, so the
                        // views show their changes only after the view model is replaced or
                        // everything is invalidated.
                        if (viewModel != null) {
                            // read viewModel.getUrl()
                            viewModelUrl = viewModel.getUrl().get();
                            // read viewModel.getItems()
                            viewModelItems = viewModel.getCredentials();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.credentials, viewModelItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUrl);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // value pushed back by the inverse listener does not echo into the field again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both watchers are attached only on the full-invalidate bit; the listener objects
            // never change, so there is no need to attach them again on later passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The error value is a nullable Integer handed to
            // TextInputLayoutBindingAdapter.setError on the name layout.
            com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setError(this.name, viewModelNameErrorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameError
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
