/*
 * Binds the applications screen to an IApplicationsViewModel. Four LiveData values (empty,
 * visible, unfilled, items) and a plain refreshing flag control the visibility of two text views,
 * the list and the add button, and also the list's contents. Each LiveData is observed through a
 * numbered slot; a change there, a new view model or invalidateAll sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings reads and clears the bits, re-reads only the values whose
 * bits are set and updates only the matching views. Clicks on the add button come back through
 * _internalCallbackOnClick and are forwarded to onAdd.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class ApplicationsBindingImpl extends ApplicationsBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * All bits are set at first; invalidateAll in the constructor narrows this to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ApplicationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the swipe-refresh root, 1 the list, 2 and 3 the two text views, and 4
        // the add button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ApplicationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each LiveData slot registered in executeBindings.
        super(bindingComponent, root, 4
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.add.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Created once; source id 1 is the value _internalCallbackOnClick receives. It is attached
        // to the button only on a full invalidation.
        mCallback13 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 empty, 0x2 visible, 0x4 unfilled, 0x8 items, 0x10 new view model, 0x20
                // full invalidation. Setting 0x20 alone is enough, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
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
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IApplicationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IApplicationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every mask except the click listener's, so a new view model re-reads
            // every value and re-registers all four observers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 empty, 1 visible, 2
        // unfilled, 3 items. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUnfilled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only field id 0 sets the bit; returning true reports that the change affects this
        // binding.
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
    private boolean onChangeViewModelUnfilled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelUnfilled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new list value sets 0x8, which later hands the list to RecyclerViewBindingAdapter.setItems
     * without touching any other view.
     */
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that lands mid-pass sets
            // a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        boolean viewModelEmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        boolean viewModelVisibleGetValue = false;
        boolean viewModelRefreshing = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelUnfilled = null;
        boolean viewModelUnfilledGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel>> viewModelItems = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel> viewModelItemsGetValue = null;
        com.milanor.launchpad.ui.binding.model.classes.IApplicationsViewModel viewModel = mViewModel;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each block's mask is its own bit plus 0x30. For example, if only the empty LiveData
            // changed, dirtyFlags is 0x1: only this block and the mboundView3 update below match,
            // and the other LiveData are neither re-read nor re-registered.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmptyLiveData();
                    }
                    // Moves the slot-0 observer to the LiveData just read; with a null view model,
                    // null is passed.
                    updateLiveDataRegistration(0, viewModelEmpty);

                    // read viewModel.empty.getValue()
                    viewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmpty != null ? viewModelEmpty.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);

                    // read viewModel.visible.getValue()
                    viewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            }
            // refreshing is a plain getter, not a LiveData, so it is re-read only for a new view
            // model or a full invalidation; a change to it alone triggers nothing here.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.isRefreshing();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unfilled
                        viewModelUnfilled = viewModel.getUnfilled();
                    }
                    updateLiveDataRegistration(2, viewModelUnfilled);

                    // read viewModel.unfilled.getValue()
                    viewModelUnfilledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUnfilled != null ? viewModelUnfilled.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(3, viewModelItems);

                    // items is not unboxed, so a null LiveData or a null value reaches setItems as
                    // null.
                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // The listener reads mViewModel at click time, so a change of view model needs no
        // re-attach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.add.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The add button's visibility follows isRefreshing.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.add, viewModelRefreshing);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView2 follows unfilled and mboundView3 follows empty; each one updates only
            // when its own bit or 0x30 is set.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, viewModelUnfilledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView3, viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The list's visibility comes from the visible LiveData and is separate from its
            // contents.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.recyclerView, viewModelVisibleGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mViewModel is read once into a local variable; a click while no view model is set does
        // nothing. sourceId is not checked, since only one callback is created.
        com.milanor.launchpad.ui.binding.model.classes.IApplicationsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onAdd();
        }
    }
}
