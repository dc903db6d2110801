/*
 * Drives the notes screen from an INotesViewModel through four dirty bits: 0x1 for the watched
 * empty flag, 0x2 for the watched items LiveData, 0x4 for a new view model and 0x8 for the
 * one-time fab listener setup. The library calls onFieldChange when an observable registered in
 * slot 0 or 1 changes, and that sets the matching bit. executeBindings then updates only the views
 * whose mask includes a set bit. As a result, the empty text's visibility and the list contents
 * refresh independently, while the fab forwards clicks as AddEvents.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

@SuppressWarnings("unchecked")
public class NotesBindingImpl extends NotesBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public NotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by index: 0 the refresh layout, 1 the list, 2 the fab, 3 the empty
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots, 0 for the empty StateFlow and 1 for the items LiveData, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.emptyView.setTag(null);
        this.fab.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask tested in executeBindings (0xd, 0xe, 0x8 and the
                // outer 0xf), so the first pass binds all views.
                mDirtyFlags = 0x8L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.notes.INotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.notes.INotesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model makes both the empty flag and
            // the items be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the ids given to the registration calls in executeBindings; an
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel>> ViewModelItems, int fieldId) {
        // Only a whole-object change (id 0) sets bit 0x2 and returns true, which asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.notes.INotesViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onEvent(new com.milanor.launchpad.ui.event.AddEvent());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEmpty = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel> viewModelItemsGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel>> viewModelItems = null;
        com.milanor.launchpad.ui.binding.model.notes.INotesViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = false;
        java.lang.Boolean viewModelItemsEmptyGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: an empty-flag change, a new view model or a full
            // invalidation. A change to the items alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEmpty()
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // Moves slot 0 to the current StateFlow, or clears it when the value is null,
                    // so an old view model's flag stops being watched.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelEmpty);


                    // A null flow or null value leaves the Boolean null, and safeUnbox turns that
                    // into false for setVisible.
                    if (viewModelEmpty != null) {
                        // read viewModel.isEmpty().getValue()
                        viewModelItemsEmptyGetValue = viewModelEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEmpty().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemsEmptyGetValue);
            }
            // 0xe is 0x2 | 0x4 | 0x8, so an empty-flag change alone (0x1) leaves the list
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    // Re-points slot 1 at whatever viewModelItems holds; a null argument removes
                    // the registration.
                    updateLiveDataRegistration(1, viewModelItems);


                    // Without a LiveData, the list adapter receives null.
                    if (viewModelItems != null) {
                        // read viewModel.getItems().getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.emptyView, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
        }
        // Only a full invalidation sets 0x8, so the fab listener is attached once rather than on
        // every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.fab.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelEmpty
        flag 1 (0x2L): viewModelItems
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
