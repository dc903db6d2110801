/*
 * Keeps the notifications list screen in step with an INotificationsViewModel. A LiveData from
 * getLoading drives a progress bar, and the Compose MutableState from getItemsState both feeds the
 * RecyclerView and decides whether the empty-state text is shown. Setting the view model and
 * changes to observed values only set bits in mDirtyFlags and request a rebind: 0x1 progress, 0x2
 * empty, 0x4 items, 0x8 view model replaced and 0x10 full invalidate. executeBindings takes and
 * clears the bits under the lock, re-registers observers in slots 0 to 2 and updates only the
 * views whose masks match. Slot 0 uses LiveData registration and slots 1 and 2 use Compose state
 * registration, and onFieldChange handles all three.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.binding.model.notifications.INotificationItemViewModel;
import com.milanor.launchpad.ui.binding.model.notifications.INotificationsViewModel;

import java.util.List;

public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Progress bar whose visibility follows the Boolean from getLoading.
     */
    @NonNull
    private final ProgressBar mboundView1;

    public FragmentNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views: 0 the root, 1 the progress bar, 2 the RecyclerView and 3
        // the empty-state text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 for the loading LiveData, and 1 and 2 both for the items
        // state.
        super(bindingComponent, root, 3
            , (TextView) bindings[3]
            , (RecyclerView) bindings[2]
            );
        this.emptyView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // A full invalidate makes the first pass fill every view. With no view model, both the
        // progress bar and the empty text are hidden and the list gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 is in every section mask and so already
                // covers any bit it drops.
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
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is accepted, and other ids return false. A value of the wrong type
            // fails the cast with ClassCastException.
            setViewModel((INotificationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable INotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three masks (0x19, 0x1a and 0x1c), so a new view model recomputes
            // every view and re-registers every slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are both given the object returned by getItemsState, each registered under
        // its own slot, so each one sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((androidx.compose.runtime.MutableState<List<INotificationItemViewModel>>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.compose.runtime.MutableState<List<INotificationItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(LiveData<Boolean> ViewModelProgress, int fieldId) {
        // Only fieldId 0, the whole value changing, marks the bit; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.compose.runtime.MutableState<List<INotificationItemViewModel>> ViewModelEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.compose.runtime.MutableState<List<INotificationItemViewModel>> ViewModelItems, int fieldId) {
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
            // Read and cleared in one locked step, so a change that arrives during binding sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelProgress = null;
        boolean viewModelProgressGetValue = false;
        LiveData<Boolean> viewModelEmpty = null;
        Boolean viewModelEmptyGet = null;
        INotificationsViewModel viewModel = mViewModel;
        boolean viewModelEmptyGetValue = false;
        androidx.compose.runtime.MutableState<? extends List<? extends INotificationItemViewModel>> viewModelItems = null;
        List<? extends INotificationItemViewModel> viewModelItemsGet = null;
        Boolean viewModelProgressGet = null;

        // 0x1f covers every bit, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a loading change sets 0x1, which matches only 0x19, so only the progress
            // bar is updated. A change seen in slot 2 sets 0x4, which matches only 0x1c, so only
            // the list is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.progress
                    viewModelProgress = null;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);



                    if (viewModelJavaLangObjectNull) {


                        viewModelProgress = viewModel.getLoading();
                    }
                    // Moves the slot 0 observer to the current LiveData; with no view model, null
                    // is passed and the slot observes nothing.
                    updateLiveDataRegistration(0, viewModelProgress);


                    if (viewModelProgress != null) {
                        // read viewModel.progress.getValue()
                        viewModelProgressGet = viewModelProgress.getValue();
                    }


                    // read viewModel.progress.getValue().booleanValue()
                    viewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgressGet);
            }
            // The empty flag is computed directly from the items state's list rather than from a
            // LiveData of its own.
            if ((dirtyFlags & 0x1aL) != 0) {



                    // read viewModel.empty
                    viewModelEmpty = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // With no view model, viewModelEmptyGet stays null and safeUnbox gives false,
                    // so the empty-state text stays hidden.
                    if (viewModelJavaLangObjectNull) {


                        // The list is empty when the items state holds no item.
                        viewModelEmptyGet = viewModel.getItemsState().getValue().isEmpty();
                    }
                    // Empty follows the items state. The slot must stay 1 to match onFieldChange.
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 1, viewModelJavaLangObjectNull ? viewModel.getItemsState() : null);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGet = viewModelEmpty.getValue();
                    }


                    // read viewModel.empty.getValue().booleanValue()
                    viewModelEmptyGetValue = ViewDataBinding.safeUnbox(viewModelEmptyGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel.items
                    viewModelItems = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelItems = viewModel.getItemsState();
                    }
                    // Slot 2 observes the items state, or nothing when the view model is null.
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 2, viewModelItems);

                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGet = viewModelItems.getValue();
                    }
            }
        }
        // The empty-state text is shown only when the list held no items at the last empty-section
        // read.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setVisible(this.emptyView, viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapter.setVisible(this.mboundView1, viewModelProgressGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setItems receives null when there is no view model or the state holds null.
            RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
