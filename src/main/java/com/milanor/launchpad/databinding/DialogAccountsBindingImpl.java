/*
 * Connects an IAccountsViewModel to the accounts dialog by observing its accounts LiveData in
 * local field 0 and handing the current list to RecyclerViewBindingAdapter.setItems on the
 * recycler view. Changes arrive through setViewModel or onFieldChange. Each one sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates the view in one pass. Bit 0x1 marks the list, 0x2 the view model and 0x4
 * a full invalidation.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.model.IAccountsViewModel;
import com.milanor.launchpad.android.R;

public class DialogAccountsBindingImpl extends DialogAccountsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only title is found by id; the root and recycler view are found through their binding
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DialogAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: 0 the root LinearLayout, 1 the recycler view, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, because the accounts LiveData is the only observed value.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        // The view tags are cleared once resolved, and setRootTag marks the root so this binding
        // can later be fetched from it.
        setRootTag(root);
        // Schedules a first bind so the recycler view receives a list (null until a view model is
        // set).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 alone passes the 0x7 mask in executeBindings, so
                // the list is re-read and re-applied.
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for any id other than BR.viewModel, telling the caller this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IAccountsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The LiveData observer is not moved here; executeBindings re-registers it when it
            // sees bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the accounts LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.IAccountItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.IAccountItemViewModel>> ViewModelItems, int fieldId) {
        // fieldId 0 is a change of the LiveData value; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that lands during the bind sets fresh bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.milanor.launchpad.ui.binding.model.IAccountItemViewModel> viewModelItemsGet = null;
        com.milanor.launchpad.ui.binding.model.IAccountsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.IAccountItemViewModel>> viewModelItems = null;

        // A new view model (0x2), a list emission (0x1) or invalidateAll (0x4) each gives a
        // nonzero result with 0x7.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = (androidx.lifecycle.LiveData) viewModel.getAccounts();
                }
                // Moves slot 0's observer to the current LiveData, dropping the one on a previous
                // view model's LiveData; passing null leaves the slot unobserved.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGet = viewModelItems.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // viewModelItemsGet is null when the view model or its LiveData is null or no value
            // has been set yet, and that null is passed to setItems as is.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
