/*
 * Implements the fragment_schools binding. It maps the inflated views, observes five LiveData
 * values from the ISchoolsViewModel, and copies them into view visibility, the school list and the
 * search text. setViewModel, invalidateAll and the onChange handlers record changes as bits in
 * mDirtyFlags, following the flag mapping at the end. requestRebind later runs executeBindings,
 * which takes and clears the bits under the lock and updates only the views whose bits are set.
 * Clicks on the retry button and the clear icon, and edits in the search field, go back to the
 * view model as events through onEvent.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class SchoolBindingImpl extends SchoolBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get slots 10 to 12 in the array that mapBindings
        // fills, after the bound views in slots 0 to 9. The constructor casts by these positions,
        // so the numbers must agree with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.barrier, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the clear icon, created with source id 2.
     */
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Click listener for the retry button, created with source id 1.
     */
    private final android.view.View.OnClickListener mCallback63;

    public SchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one slot for each mapped view from 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData fields. It matches registration ids 0 to 4 in
        // executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (com.milanor.launchpad.ui.view.ScrollRecyclerView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        // Once a bound view is held in a field, its tag is cleared.
        this.clear.setTag(null);
        this.errorImage.setTag(null);
        this.errorText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.retryButton.setTag(null);
        this.search.setTag(null);
        this.searchContainer.setTag(null);
        this.searchText.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback64 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
        // The source ids 1 and 2 choose the branch in _internalCallbackOnClick.
        mCallback63 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // This replaces the all-ones initial value of mDirtyFlags with 0x40, so the first
        // executeBindings installs the listeners and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests (0x61, 0x62, 0x64, 0x68,
                // 0x70 and 0x40), so a full invalidation rereads and rewrites everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means there are changes that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell that
        // this layout has no such variable.
        if (BR.viewModel == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setViewModel((com.milanor.authentication.ui.model.school.ISchoolsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.authentication.ui.model.school.ISchoolsViewModel ViewModel) {
        // Flag 0x20 makes every value read from the model be reread. notifyPropertyChanged(BR.viewModel)
        // reports the viewModel property to listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateLiveDataRegistration: 0 for
        // getLoading, 1 for getFilter, 2 for getErrorState, 3 for getClear and 4 for getSchools.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFilter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRetry((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelClear((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.school.ISchoolBaseItemViewModel>>) object, fieldId);
        }
        // An unknown id returns false, so no rebind is asked for.
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // fieldId 0 stands for the LiveData value itself changing. The handler sets its own bit,
        // and returning true tells the base class to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFilter(androidx.lifecycle.LiveData<java.lang.String> ViewModelFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRetry(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClear(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelClear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.school.ISchoolBaseItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the same lock the setters use. A change that
        // arrives while the views are being updated sets a fresh bit and gets its own rebind
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. When the model or a LiveData is missing, null text
        // and false flags are what reach the views.
        java.lang.Boolean viewModelProgressGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.school.ISchoolBaseItemViewModel>> viewModelItems = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFilter = null;
        java.lang.String viewModelFilterGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRetry = null;
        java.lang.Boolean viewModelRetryGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelClear = null;
        java.lang.Boolean viewModelClearGet = null;
        boolean viewModelRetryPresenseViewGoneRetryift = false;
        boolean viewModelClearPresenseViewGoneClearift = false;
        java.util.List<com.milanor.authentication.ui.model.school.ISchoolBaseItemViewModel> viewModelItemsAdapterSetItemsL0 = null;
        boolean viewModelClearPresenseViewGoneCleariftViewModelClear = false;
        boolean viewModelProgressPresenseViewGoneProgressiftBooleanUnboxViewModelProgressGet = false;
        boolean viewModelRetryPresenseViewGoneRetryiftViewModelRetry = false;
        // The model is read once into a local, so every block below uses the same instance even if
        // setViewModel runs meanwhile.
        com.milanor.authentication.ui.model.school.ISchoolsViewModel viewModel = mViewModel;

        // 0x61 covers the loading bit (0x1), a new view model (0x20) or a full invalidation
        // (0x40). For example, after setViewModel the flags are 0x20. Since 0x20 & 0x61 is
        // nonzero, loading is reread, and the same holds for every block up to the 0x40 block,
        // which 0x20 skips.
        if ((dirtyFlags & 0x61L) != 0) {



                    // read viewModel.progress
                    viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getLoading();
                }
                // Registration id 0 links later changes of this LiveData to onFieldChange case 0.
                // Passing null drops the earlier observation.
                updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGet = viewModelProgress.getValue();
                }


                // safeUnbox turns a null Boolean into false, so a missing or unset loading value
                // gives the progress view false.
                viewModelProgressPresenseViewGoneProgressiftBooleanUnboxViewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGet);
        }
        // 0x62 covers the filter bit, a new view model or a full invalidation.
        if ((dirtyFlags & 0x62L) != 0) {



                    // read viewModel.filter
                    viewModelFilter = null;
                if (viewModel != null) {
                    // read viewModel.filter
                    viewModelFilter = viewModel.getFilter();
                }
                updateLiveDataRegistration(1, viewModelFilter);


                if (viewModelFilter != null) {
                    // read viewModel.filter.get()
                    viewModelFilterGet = viewModelFilter.getValue();
                }
        }
        // 0x64 covers the error-state bit, a new view model or a full invalidation.
        if ((dirtyFlags & 0x64L) != 0) {



                    // read viewModel.retry
                    viewModelRetry = null;
                if (viewModel != null) {
                    // read viewModel.retry
                    viewModelRetry = viewModel.getErrorState();
                }
                updateLiveDataRegistration(2, viewModelRetry);


                if (viewModelRetry != null) {
                    // read viewModel.retry.getValue()
                    viewModelRetryGet = viewModelRetry.getValue();
                }


                // With the error state true, the error image, the error text and the retry button
                // get true.
                viewModelRetryPresenseViewGoneRetryift = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryGet);
            // The negation drives the list and the search container, so they always get the
            // opposite flag to the error views.
            viewModelRetryPresenseViewGoneRetryiftViewModelRetry = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelRetryPresenseViewGoneRetryift);
        }
        // 0x68 covers the clear bit, a new view model or a full invalidation.
        if ((dirtyFlags & 0x68L) != 0) {



                    // read viewModel.clear
                    viewModelClear = null;
                if (viewModel != null) {
                    // read viewModel.clear
                    viewModelClear = viewModel.getClear();
                }
                updateLiveDataRegistration(3, viewModelClear);


                if (viewModelClear != null) {
                    // read viewModel.clear.getValue()
                    viewModelClearGet = viewModelClear.getValue();
                }


                // The clear icon gets the clear value, and the search icon gets its negation on
                // the next line, so the two icons always get opposite flags.
                viewModelClearPresenseViewGoneClearift = androidx.databinding.ViewDataBinding.safeUnbox(viewModelClearGet);
            viewModelClearPresenseViewGoneCleariftViewModelClear = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelClearPresenseViewGoneClearift);
        }
        // 0x70 covers the schools bit, a new view model or a full invalidation.
        if ((dirtyFlags & 0x70L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = (androidx.lifecycle.LiveData) viewModel.getSchools();
                }
                // With id 4, a change to the school list comes back through onChangeViewModelItems
                // and sets 0x10.
                updateLiveDataRegistration(4, viewModelItems);


                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsAdapterSetItemsL0 = viewModelItems.getValue();
                }
        }
        // Only a full invalidation installs the click listeners, the full-screen settings read
        // from R.bool.full_screen, and the text watcher. These do not depend on the model, so
        // setViewModel does not redo them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clear.setOnClickListener(mCallback64);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setFullScreen(this.recyclerView, this.recyclerView.getResources().getBoolean(R.bool.full_screen));
            this.retryButton.setOnClickListener(mCallback63);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setFullScreen(this.searchContainer, this.searchContainer.getResources().getBoolean(R.bool.full_screen));
            // Each text change in the field calls searchTextandroidTextAttrChanged, which sends
            // the text to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.clear, viewModelClearPresenseViewGoneClearift);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.search, viewModelClearPresenseViewGoneCleariftViewModelClear);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.errorImage, viewModelRetryPresenseViewGoneRetryift);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.errorText, viewModelRetryPresenseViewGoneRetryift);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.recyclerView, viewModelRetryPresenseViewGoneRetryiftViewModelRetry);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.retryButton, viewModelRetryPresenseViewGoneRetryift);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.searchContainer, viewModelRetryPresenseViewGoneRetryiftViewModelRetry);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.progress, viewModelProgressPresenseViewGoneProgressiftBooleanUnboxViewModelProgressGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsAdapterSetItemsL0);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows.
            // Writing the filter back therefore does not start an endless loop with the text
            // watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchText, viewModelFilterGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.authentication.ui.model.school.ISchoolsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 is the retry button and sends a RefreshEvent. Source 2 is the clear icon and
        // sends a FilterEvent with empty text. Without a model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(new com.milanor.authentication.ui.event.RefreshEvent());
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onEvent(new com.milanor.authentication.ui.event.FilterEvent(""));
                }
                break;
            }
        }
    }

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.filter.get()
            //         is viewModel.filter.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchText);
            // localize variables for thread safety
            // viewModel.filter
            androidx.lifecycle.LiveData<java.lang.String> viewModelFilter = null;
            // viewModel.filter != null
            boolean viewModelFilterJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.milanor.authentication.ui.model.school.ISchoolsViewModel viewModel = mViewModel;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The typed text is sent only when both the model and its filter LiveData exist. It
            // goes out as a FilterEvent instead of being written into the LiveData, so the filter
            // updates only if the model handles the event.
            if (viewModelJavaLangObjectNull) {


                // read viewModel.filter
                viewModelFilter = viewModel.getFilter();

                // viewModel.filter != null
                viewModelFilterJavaLangObjectNull = (viewModelFilter) != (null);
                if (viewModelFilterJavaLangObjectNull) {




                    viewModel.onEvent(new com.milanor.authentication.ui.event.FilterEvent(callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.filter
        flag 2 (0x4L): viewModel.retry
        flag 3 (0x8L): viewModel.clear
        flag 4 (0x10L): viewModel.items
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
