/*
 * Binds the cards screen to an ILibraryCardsViewModel through four LiveData sources: an empty
 * flag, a filter flag, a list of card view models and a list of item view models. Each source has
 * its own dirty bit, set when that LiveData reports a change, while setViewModel and invalidateAll
 * set wider bits. executeBindings snapshots the bits and reads and re-registers only the sources
 * whose masks are hit. It then pushes values to the views: the cards list feeds recyclerView, the
 * item list feeds recyclerViewSearch, and the filter flag gives the two lists opposite visible
 * flags.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

public class LibraryCardsBindingImpl extends LibraryCardsBinding  {

    /**
     * Both tables are null: mapBindings gets no included layouts and no id lookup table.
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
    private final android.widget.FrameLayout mboundView0;

    public LibraryCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: index 0 is the root frame, 1 the card list, 2 the search list and 3 the
        // empty view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LibraryCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are tracked, one for each LiveData id from 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (com.milanor.launchpad.ui.view.ScrollRecyclerView) bindings[1]
            , (com.milanor.launchpad.ui.view.ScrollRecyclerView) bindings[2]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.recyclerViewSearch.setTag(null);
        setRootTag(root);
        // Queues the first pass. With no view model set, every value is null, so emptyView and
        // recyclerView get false, recyclerViewSearch gets true and both lists receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 lies in every mask (0x31, 0x32, 0x34, 0x38), so this single bit
                // refreshes all views and replaces the all-ones start value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning some change has not reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.library.ILibraryCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.library.ILibraryCardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 also lies in every mask, so a new view model re-reads all four LiveData
            // sources and moves the observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 empty, 1 filter, 2 cards, 3 items;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCards((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppCardViewModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Like the other handlers, this sets only its own bit when field id is 0; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCards(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppCardViewModel>> ViewModelCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel>> ViewModelItems, int fieldId) {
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
        // Reading and clearing under the lock keeps bits raised during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.library.ILibraryCardsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppCardViewModel>> viewModelCards = null;
        boolean viewModelVisibleGetValueViewVISIBLEViewGONE = false;
        boolean viewModelEmptyGetValueViewVISIBLEViewGONE = false;
        java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel> viewModelItemsGetValue = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppCardViewModel> viewModelCardsGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        java.lang.Boolean viewModelEmptyGetValue = null;
        boolean viewModelVisibleBoxingBooleanFalseViewModelVisibleGetValue = false;
        java.lang.Boolean viewModelVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel>> viewModelItems = null;

        // 0x3f is the union of all six flags; with none set, no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 covers the empty flag, a new view model or a full refresh. Example: flags
            // 0x1 skip the filter, cards and items branches and update only emptyView.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmptyLiveData();
                    }
                    // Passing null when there is no view model stops observing the old LiveData
                    // under id 0.
                    updateLiveDataRegistration(0, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGetValue = viewModelEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.empty.getValue())
                    viewModelEmptyGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
            }
            // Example: a filter value of true gives true for recyclerView and false for
            // recyclerViewSearch; false or null gives the reverse, since safeUnbox maps null to
            // false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = (androidx.lifecycle.LiveData) viewModel.getFilterLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue = viewModelVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                    viewModelVisibleGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                    viewModelVisibleBoxingBooleanFalseViewModelVisibleGetValue = !viewModelVisibleGetValueViewVISIBLEViewGONE;
            }
            // Mask 0x34 re-reads the card list only on its own change, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cards
                        viewModelCards = (androidx.lifecycle.LiveData) viewModel.getCardsLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelCards);


                    if (viewModelCards != null) {
                        // read viewModel.cards.getValue()
                        viewModelCardsGetValue = viewModelCards.getValue();
                    }
            }
            // Mask 0x38 does the same for the item list, using id 3 for its observer.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = (androidx.lifecycle.LiveData) viewModel.getLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.emptyView, viewModelEmptyGetValueViewVISIBLEViewGONE);
        }
        // The card list and recyclerView's visibility are set in separate blocks, so a cards-only
        // change (0x4) reloads the list without touching visibility.
        if ((dirtyFlags & 0x34L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelCardsGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.recyclerView, viewModelVisibleGetValueViewVISIBLEViewGONE);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.recyclerViewSearch, viewModelVisibleBoxingBooleanFalseViewModelVisibleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // recyclerViewSearch shows the item list from getLiveData, not the card list.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerViewSearch, viewModelItemsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.cards
        flag 3 (0x8L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
