/*
 * Binds one library card layout to an ILibraryAppCardViewModel. The title text comes from getName,
 * the app list comes from a LiveData of item view models, and an empty-state LiveData decides
 * whether the empty message or the see-all link is visible. A bit field of dirty flags records
 * what changed: setViewModel, the LiveData callbacks routed through onFieldChange and
 * invalidateAll set bits and request a rebind. executeBindings later reads and clears those bits
 * and refreshes only the views they cover. A click on the see-all view comes back through
 * _internalCallbackOnClick, which calls update on the view model.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.authentication.ui.model.base.IItemViewModel;
import com.milanor.launchpad.BR;

public class LibraryCardBindingImpl extends LibraryCardBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no id lookup table
     * for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Click listener for the see-all view; it carries source id 1 and forwards each click to
     * _internalCallbackOnClick on this object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public LibraryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 5 bound views into an array: index 0 is the root card, 1 the title, 2 see-all,
        // 3 the list and 4 the empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibraryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view; setRootTag then marks the root as
        // belonging to this binding.
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.seeAll.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Runs after the click listener is created, so the first executeBindings has a listener to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x8 alone matches every mask in executeBindings,
                // so this one bit forces a full refresh and also replaces the all-ones start
                // value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is known; other ids return false, and a value of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.library.ILibraryAppCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.library.ILibraryAppCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 lies in masks 0xd, 0xc and 0xe, so a new view model refreshes the title,
            // the list and the visibility together and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateLiveDataRegistration in executeBindings: 0
        // for the empty LiveData, 1 for the items LiveData; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only field id 0 sets the empty flag 0x1; other ids return false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel>> ViewModelItems, int fieldId) {
        // Flag 0x2 appears only in the list mask 0xe, so a new item list leaves the title and
        // visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are being
        // set raises fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.library.ILibraryAppCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        java.lang.Boolean viewModelEmptyGetValue = null;
        java.lang.String viewModelName = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel>> viewModelItems = null;
        boolean viewModelEmptyGetValueViewVISIBLEViewGONE = false;
        boolean viewModelEmptyGetValueBoxingBooleanFalseViewModelEmptyGetValue = false;
        java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel> viewModelItemsGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the empty LiveData, a new view model and a full refresh. Example: if
            // only the empty value changed, the flags are 0x1, so this branch runs and the name
            // and items branches are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmptyLiveData();
                    }
                    // Called even when viewModelEmpty is null, which drops observation of any
                    // earlier LiveData under id 0; a non-null value routes later changes to
                    // onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGetValue = viewModelEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                    viewModelEmptyGetValueBoxingBooleanFalseViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                    viewModelEmptyGetValueViewVISIBLEViewGONE = !viewModelEmptyGetValueBoxingBooleanFalseViewModelEmptyGetValue;
            }
            // The name is not a LiveData, so it is re-read only for a new view model or a full
            // refresh (0xc).
            if ((dirtyFlags & 0xcL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = (androidx.lifecycle.LiveData) viewModel.getAppsLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null value into false, so with no data the empty view gets false
            // and see-all gets true; a true value reverses the two.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.emptyView, viewModelEmptyGetValueBoxingBooleanFalseViewModelEmptyGetValue);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.seeAll, viewModelEmptyGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
        // The listener is attached only on a full refresh because it never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.seeAll.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding has a single click callback; when no view
        // model is set, the click does nothing.
        IItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.update();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
