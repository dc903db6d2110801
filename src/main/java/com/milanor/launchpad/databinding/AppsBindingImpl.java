/*
 * Binds the apps list screen. It observes the view model's results LiveData and hands the current
 * list to the recycler view through RecyclerViewBindingAdapter.setItems. Bits in mDirtyFlags
 * record why a pass is due: 0x1 for a new LiveData value, 0x2 for a new view model and 0x4 for a
 * full invalidate. executeBindings clears the bits and re-reads the list for any of them. The
 * SwipeRefreshLayout is the layout root and receives no bound values.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

public class AppsBindingImpl extends AppsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views found only by id, so mapBindings needs no extra
        // tables.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public AppsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are used: index 0 is the SwipeRefreshLayout root and index 1 is the recycler
        // view, as cast in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AppsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.milanor.launchpad.ui.view.ScrollRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // The first pass is requested here with bit 0x4, so setItems runs even before any view
        // model is set, in that case with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IAppsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.apps.IAppsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // On the next pass the new model's results LiveData is observed and the old model's
            // LiveData is dropped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel>> ViewModelItems, int fieldId) {
        // Every emission of the observed LiveData arrives with field id 0 and sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.milanor.launchpad.ui.binding.model.apps.IAppsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel>> viewModelItems = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel> viewModelItemsGetValue = null;

        // Mask 0x7 covers every bit this class uses, so all three causes lead to the same re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = (androidx.lifecycle.LiveData) viewModel.getResults();
                }
                // Observes the LiveData as local field 0, so later emissions go to
                // onChangeViewModelItems. Passing null stops observing the previous LiveData.
                updateLiveDataRegistration(0, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
        }
        // This test repeats the one above, so reading the list and applying it always happen
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model, a null LiveData or a LiveData with no value yet all pass null to
            // setItems.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
}
