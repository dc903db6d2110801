/*
 * Binds the favorites layout to an IExpandedFavoriteViewModel and keeps five dirty bits so each
 * view is updated only when its source changes. Three LiveData slots are observed: progress drives
 * the progress bar, the LiveData from getLoading drives the two text views (one gets the value and
 * the other its negation), and items feeds the RecyclerView. setViewModel, the field-change
 * callbacks and invalidateAll only set bits and request a rebind. The views change later, when
 * executeBindings reads the view model and applies the values the bits select. Clicks on the two
 * texts and the image come back through _internalCallbackOnClick by source id.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class AppFavoriteBindingImpl extends AppFavoriteBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts for mapBindings to resolve. Only the toolbar is found by its
     * id; the other bound views are found by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 must match the Toolbar index cast in the private constructor and stay below the
        // count of 7 passed to mapBindings, which covers slots 0 to 6.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 and mboundView2 always receive opposite values from the loading slot, and
     * mboundView3 only carries the close click.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    /**
     * Each listener forwards to _internalCallbackOnClick with the source id given in the
     * constructor: mCallback54 uses id 1, mCallback55 id 2 and mCallback56 id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public AppFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 7 views indexed by binding
        // slot, which the private constructor unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (progress, loading, items); the ids 0 to 2 used
        // with updateLiveDataRegistration and onFieldChange must stay below it.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing each tag after mapping removes the marker that mapBindings used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding, so a later bind on the same view returns this instance
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback56 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 3);
        mCallback54 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
        // The field initializer has already set mDirtyFlags to all ones, so this call replaces
        // that with 0x10 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone gives a full pass, because each of the masks 0x19, 0x1a and 0x1c
                // includes it. It is also the only bit that selects the listener setup block.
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
        // Only BR.viewModel is accepted, and any other id returns false so the caller knows the
        // value was not taken. A value of the wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reruns all three reads and re-registers the slots against the new view
            // model. It leaves the click listeners alone, since those depend only on 0x10.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed.
        // requestRebind then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // requests a rebind; an unknown slot returns false and sets nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is ignored, so no rebind
        // is requested.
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
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel>> ViewModelItems, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets fresh bits and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelProgressGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        // Reading mViewModel once keeps every branch on the same instance even if setViewModel
        // runs meanwhile.
        com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteViewModel viewModel = mViewModel;
        boolean JavaLangBooleanFalseJavaLangBooleanViewModelVisibleGetValue = false;
        java.lang.Boolean viewModelVisibleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel>> viewModelItems = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel> viewModelItemsGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 combines progress (0x1), viewModel (0x8) and full bind (0x10). For
            // example, after setViewModel only 0x8 is set, and 0x8 & 0x19 = 0x8, so progress is
            // read again.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.getProgress();
                    }
                    // Registering even when viewModelProgress is null replaces what slot 0
                    // observed before, so the LiveData of an old view model stops marking this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewModelProgress);
                // If there is no LiveData or it holds null, safeUnbox yields false, so the
                // progress bar receives false instead of the unboxing failing.
                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = viewModelProgress.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
            }
            // Slot 1 holds the LiveData from getLoading(). With no view model or a null value, the
            // first boolean is false and its negation is true, so mboundView1 gets false and
            // mboundView2 gets true.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getLoading();
                    }

                    updateLiveDataRegistration(1, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.getValue()
                    viewModelVisibleGetValue = viewModelVisible.getValue();
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                JavaLangBooleanFalseJavaLangBooleanViewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGetValue);
            }
            // Items are passed on without unboxing, so a missing view model or an unset LiveData
            // hands null to setItems.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }

                    updateLiveDataRegistration(2, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
            }
        }
        // Only a full invalidation attaches the listeners. They are fixed objects that read
        // mViewModel at click time, so swapping the view model needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback54);
            this.mboundView2.setOnClickListener(mCallback55);
            this.mboundView3.setOnClickListener(mCallback56);
        }
        // Both texts are set in one step from the same read, so they never show values from
        // different passes.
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
        // sourceId is the id given to each OnClickListener. Ids 1 (mboundView1) and 2
        // (mboundView2) call toggleEditMode, and id 3 (mboundView3) calls onClose.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A null view model turns the click into a no-op instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleEditMode();
                }
                break;
            }
            // mboundView2 also toggles edit mode. Without a view model the click does nothing.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.toggleEditMode();
                }
                break;
            }
            // The image click closes through the view model and is skipped when none is set.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClose();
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
