/*
 * Binds the notifications dialog: the progress bar's visibility follows a Boolean LiveData, the
 * list follows a Compose MutableState of card view models, and the title is written from the value
 * held in slot 1. Each source is registered in its own local slot (0 for progress, 1 for title, 2
 * for items), so a change sets a dirty bit through onFieldChange. setViewModel sets bit 0x8 and
 * invalidateAll sets bit 0x10. executeBindings then copies and clears the bits and updates only
 * the views whose masks match; nothing flows back from these views.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class DialogNotificationsBindingImpl extends DialogNotificationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public DialogNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: the root, the title, the progress bar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed here is the number of local observer slots, matching the three cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. Every mask tested in executeBindings (0x1f,
                // 0x19, 0x1a and 0x1c) contains it, so this bit forces every branch.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.notifications.INotificationsDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.notifications.INotificationsDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is contained in 0x19, 0x1a and 0x1c, so a new view model re-reads progress,
            // title and items together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers match the calls in executeBindings: slot 0 comes from
                // updateLiveDataRegistration for progress, slot 1 from the title registration, and
                // slot 2 from ViewDataBindingCompose.updateStateRegistration for the Compose
                // state.
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Only fieldId 0, meaning the observable's value as a whole, sets the bit; any other id
        // returns false and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel>> ViewModelItems, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProgressGet = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        com.milanor.launchpad.ui.binding.model.notifications.INotificationsDialogViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.notifications.NotificationItemCardViewModel>> viewModelItems = null;
        java.lang.Boolean viewModelProgressGetBoolean = null;
        java.lang.String viewModelTitleGet = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.notifications.NotificationItemCardViewModel> viewModelItemsGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Worked example: a progress change sets 0x1. Then 0x1 & 0x19 is not 0, so this branch
            // and the visibility update run; 0x1 & 0x1a and 0x1 & 0x1c are both 0, so title and
            // list are skipped.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelProgress = viewModel.getLoading();
                }
                // Registering slot 0 with the current LiveData moves the observer off any earlier
                // one; a null value removes the observer.
                updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetBoolean = viewModelProgress.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
                viewModelProgressGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetBoolean);
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    // The view model holds no title, so viewModelTitle stays null.
                    updateLiveDataRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGet = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getDialogState()
                        viewModelItems = viewModel.getDialogState();
                    }
                    // Observes the Compose state in slot 2, so its changes reach
                    // onChangeViewModelItems and set bit 0x4.
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 2, viewModelItems);

                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGet = viewModelItems.getValue();
                    }
            }
        }
        // Each view is written only when its own mask matches, so a change in one source leaves
        // the other views untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list passed here is null when there is no view model or the state holds no
            // value.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItemsGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
