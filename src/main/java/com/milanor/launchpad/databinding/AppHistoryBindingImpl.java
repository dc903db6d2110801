/*
 * Binds the layout behind AppHistoryBinding to an IHistoryViewModel and keeps five dirty bits so
 * each view is updated only when its source changes. The LiveData from getLoading drives the
 * progress bar. A Compose MutableState from getExpandedState drives the two text views, one
 * getting the value and the other its negation. The items LiveData feeds the RecyclerView.
 * Observers and setViewModel only set bits and request a rebind, and executeBindings later reads
 * the view model and applies the changed values. Clicks on the two texts toggle expansion and the
 * image sends a CloseEvent, all routed by source id.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class AppHistoryBindingImpl extends AppHistoryBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. Only the toolbar is located by id, at slot 6, and the rest
     * are found by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    /**
     * mCallback77 uses source id 1, mCallback78 id 2 and mCallback79 id 3, and each forwards to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public AppHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 7 views indexed by slot, and the private constructor unpacks them by
        // fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the slot count for progress (0), expanded state (1) and items (2). Every id
        // used for registration and in onFieldChange must stay below it.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding, so binding the same view again returns this instance.
        setRootTag(root);
        // listeners
        mCallback78 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
        mCallback79 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // This overwrites the all-ones initial value of mDirtyFlags with 0x10 and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every branch mask (0x19, 0x1a, 0x1c) and alone selects
                // listener setup, so this one bit forces a full pass.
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
        // Any id other than BR.viewModel returns false. A value of the wrong type throws
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.history.IHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.history.IHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns all three reads and re-registers the slots against the new view
            // model, but does not reattach the listeners.
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding are told that viewModel changed, and the views update later,
        // when executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Slot 1 is a Compose MutableState rather than a LiveData, so the cast here must
                // match what updateStateRegistration registered.
                return onChangeViewModelVisible((androidx.compose.runtime.MutableState<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // fieldId 0 is a change of the observed value itself. Other ids return false and request
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.compose.runtime.MutableState<java.lang.Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel>> ViewModelItems, int fieldId) {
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
            // Snapshot and reset happen under one lock, so a change during binding sets new bits
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = false;
        androidx.compose.runtime.MutableState<java.lang.Boolean> viewModelVisible = null;
        // A single read of mViewModel keeps all branches on one instance even if setViewModel runs
        // concurrently.
        com.milanor.launchpad.ui.binding.model.history.IHistoryViewModel viewModel = mViewModel;
        boolean JavaLangBooleanFalseJavaLangBooleanViewModelVisibleGetValue = false;
        java.lang.Boolean viewModelVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel>> viewModelItems = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel> viewModelItemsGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is progress, viewModel and full bind. A change of the loading LiveData
            // sets only 0x1, and 0x1 & 0x19 = 0x1, so only this read and the progress bar update
            // run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getLoading();
                    }
                    // Registering null when there is no view model drops the observer of any
                    // earlier LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelProgress);
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            // Slot 1 reads getExpandedState(). A null view model or a null state value unboxes to
            // false, so mboundView1 gets false and mboundView2 gets true.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandedState
                        viewModelVisible = viewModel.getExpandedState();
                    }

                    // Compose state needs updateStateRegistration instead of the LiveData variant.
                    // Its changes still arrive in onFieldChange as localFieldId 1 and set bit 0x2.
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 1, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.getValue()
                    viewModelVisibleGetValue = viewModelVisible.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                JavaLangBooleanFalseJavaLangBooleanViewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue);
            }
            // getItemsLive() is cast to a raw LiveData to fit slot 2. Its value goes to setItems
            // unchanged, and is null when there is no view model or no value yet.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = (androidx.lifecycle.LiveData) viewModel.getItemsLive();
                    }

                    updateLiveDataRegistration(2, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidation. They read mViewModel when clicked,
        // so a view model swap needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback77);
            this.mboundView2.setOnClickListener(mCallback78);
            this.mboundView3.setOnClickListener(mCallback79);
        }
        // Both texts are updated from the same read, so their values come from one pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, JavaLangBooleanFalseJavaLangBooleanViewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.progress, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is fixed per listener: ids 1 and 2 both toggle expansion, and id 3 sends a new
        // CloseEvent to the view model.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.milanor.launchpad.ui.binding.model.history.IHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click is dropped instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleExpanded();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.milanor.launchpad.ui.binding.model.history.IHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleExpanded();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.milanor.launchpad.ui.binding.model.history.IHistoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // A fresh CloseEvent is created for every click, so no event object is shared
                    // between clicks.
                    viewModel.onEvent(new com.milanor.launchpad.ui.event.CloseEvent());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
