/*
 * Keeps the discussions views in step with an IDiscussionsViewModel by recording what changed as
 * bits in mDirtyFlags and redrawing only the affected views. setViewModel and the LiveData
 * callbacks routed through onFieldChange set bits and request a rebind. executeBindings later
 * takes and clears the mask under the lock, reads the model, re-registers the two LiveData
 * observers and pushes the values to the views. The constructor calls invalidateAll after creating
 * the click callback, so the first pass can install the header listener.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.android.R;

/**
 * Binds IDiscussionsViewModel to the discussions screen. empty feeds the text view, items feeds
 * the list, and refreshing feeds header and separator visibility. A header click calls onAdd().
 */
public class DiscussionsBindingImpl extends DiscussionsBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only add and card are listed because they carry ids but no bound values; each number is
        // that view's slot in the bindings array read by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add, 5);
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.card, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final View.OnClickListener mCallback29;

    public DiscussionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots, one for each view the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DiscussionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the empty LiveData and slot 1 for the
        // items LiveData, matching updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clears the tags the layout used to mark bound views, now that the views are held in
        // fields.
        this.header.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.separator.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick; this is the only callback, so
        // that method never checks the id.
        mCallback29 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), yet every mask tested in executeBindings (0xd, 0xc, 0xe,
                // 0x8) contains that bit, so a full invalidation rereads everything and reattaches
                // the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IDiscussionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IDiscussionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xc, 0xd and 0xe, so a new model causes empty, refreshing
            // and items all to be reread on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 for empty and 1 for
        // items; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd, so only the empty-text visibility is
                    // recomputed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel>> ViewModelItems, int fieldId) {
        // Bit 0x2 lies only in mask 0xe, so an items change rebinds only the list.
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        boolean viewModelRefreshing = false;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel>> viewModelItems = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel> viewModelItemsGetValue = null;
        com.milanor.launchpad.ui.binding.model.classes.IDiscussionsViewModel viewModel = mViewModel;

        // 0xf covers all four flags, and the inner tests pick what to read. For example, if only
        // the items LiveData fired, dirtyFlags is 0x2: the 0xd and 0xc tests fail and only the 0xe
        // block rereads items.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmptyLiveData()
                        viewModelEmpty = viewModel.getEmptyLiveData();
                    }
                    // Called even when viewModelEmpty is null, so that an observer left on an
                    // earlier model's LiveData is replaced or removed.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.getEmptyLiveData().getValue()
                        viewModelEmptyGetValue = viewModelEmpty.getValue();
                    }
            }
            // refreshing comes from a plain getter rather than LiveData, so it is reread only on
            // flags 0x4 or 0x8, that is, when setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefreshing()
                        viewModelRefreshing = viewModel.isRefreshing();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItems()
                        viewModelItems = viewModel.getItems();
                    }
                    updateLiveDataRegistration(1, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.getItems().getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.header.setOnClickListener(mCallback29);
        }
        // The header and the separator both follow the same refreshing value.
        if ((dirtyFlags & 0xcL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.header, viewModelRefreshing);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.separator, viewModelRefreshing);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
            // passes false to setVisible.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView4, androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // viewModelItemsGetValue is null when the view model, its LiveData or the LiveData's value is
            // null.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
    /**
     * When no model is set, a click does nothing. sourceId is not inspected because mCallback29 is
     * the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.milanor.launchpad.ui.binding.model.classes.IDiscussionsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onAdd();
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
