/*
 * Drives the classes screen from an IClassesViewModel through three observed sources: an empty
 * flag and an item list held as Compose MutableState, and a rostered flag held as LiveData. Each
 * source is registered in its own slot. A change in a slot sets its dirty bit through
 * onFieldChange, and executeBindings then re-reads only that source and updates the views tied to
 * it. A new view model or invalidateAll sets a bit that all three masks share. The empty flag
 * drives a text view, the rostered flag switches between an inner layout and the list, and the
 * items are handed to the list.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

/**
 * Binds {@link com.milanor.launchpad.ui.binding.model.classes.IClassesViewModel}
 * to an underlying view.
 */
public class ClassesBindingImpl extends ClassesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // image and title have ids but no bound expressions, so they are found by id at indices 4
        // and 5 and, unlike the other views, get no setTag(null) in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ConstraintLayout mboundView3;

    public ClassesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six entries: 0 is the swipe refresh layout, 1 the list, 2 the text view, 3 the inner
        // layout, 4 image and 5 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observation slots: 0 for empty, 1 for rostered and 2 for items, matching the
        // registration calls in executeBindings.
        super(bindingComponent, root, 3, (ImageView) bindings[4], (RecyclerView) bindings[1],
                (SwipeRefreshLayout) bindings[0], (TextView) bindings[5]);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x10 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change signalled during the pass
        // sets new bits for a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.util.List<com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel> viewModelItems = null;
        androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel>> viewModelItemsAndroidxLifecycleLiveDataJavaUtilListComClassLinkLaunchpadUiBindingModelClassesIClassItemViewModel = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRosteredAndroidxLifecycleLiveDataJavaLangBoolean = null;
        com.milanor.launchpad.ui.binding.model.classes.IClassesViewModel viewModel = mViewModel;
        androidx.compose.runtime.MutableState<java.lang.Boolean> viewModelEmptyAndroidxLifecycleLiveDataJavaLangBoolean = null;
        boolean viewModelEmptyGetValue = false;
        boolean viewModelRosteredGetValue = false;
        boolean viewModelRosteredOneWayBoolVMViewModelRosteredGetValue = false;

        // 0x1f covers every flag. Each inner block re-reads only what its own slot or a new
        // view model could change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 plus 0x8 plus 0x1: the initial pass, a new view model, or a change in
            // the empty state.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmptyAndroidxLifecycleLiveDataJavaLangBoolean = viewModel.getEmptyLiveData();
                    }
                    // Slot 0 observes a Compose MutableState rather than LiveData, so it is
                    // registered through ViewDataBindingCompose; a null state still goes through
                    // this call.
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 0, viewModelEmptyAndroidxLifecycleLiveDataJavaLangBoolean);

                    if (viewModelEmptyAndroidxLifecycleLiveDataJavaLangBoolean != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmptyGetValue = safeUnbox(viewModelEmptyAndroidxLifecycleLiveDataJavaLangBoolean.getValue());
                    }
            }
            // 0x1a covers the initial pass, a new view model or a rostered change. For example, if
            // only rostered changes, dirtyFlags is 0x2, so this block and its matching update run
            // while empty and items are left alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rostered
                        viewModelRosteredAndroidxLifecycleLiveDataJavaLangBoolean = viewModel.getRostered();
                    }
                    // Slot 1 holds LiveData and so uses the base class registration instead of the
                    // Compose one.
                    updateLiveDataRegistration(1, viewModelRosteredAndroidxLifecycleLiveDataJavaLangBoolean);


                    if (viewModelRosteredAndroidxLifecycleLiveDataJavaLangBoolean != null) {
                        // read viewModel.rostered.getValue()
                        viewModelRosteredGetValue = safeUnbox(viewModelRosteredAndroidxLifecycleLiveDataJavaLangBoolean.getValue());
                    }


                    // read !viewModel.rostered.getValue()
                    viewModelRosteredOneWayBoolVMViewModelRosteredGetValue = !viewModelRosteredGetValue;
            }
            // 0x1c covers the initial pass, a new view model or a change in items.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItemsAndroidxLifecycleLiveDataJavaUtilListComClassLinkLaunchpadUiBindingModelClassesIClassItemViewModel = (androidx.compose.runtime.MutableState) viewModel.getClassesLiveData();
                    }
                    androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 2, viewModelItemsAndroidxLifecycleLiveDataJavaUtilListComClassLinkLaunchpadUiBindingModelClassesIClassItemViewModel);

                    // A null state leaves viewModelItems null, and setItems then receives that
                    // null.
                    if (viewModelItemsAndroidxLifecycleLiveDataJavaUtilListComClassLinkLaunchpadUiBindingModelClassesIClassItemViewModel != null) {
                        // read viewModel.items.getValue()
                        viewModelItems = viewModelItemsAndroidxLifecycleLiveDataJavaUtilListComClassLinkLaunchpadUiBindingModelClassesIClassItemViewModel.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // safeUnbox maps a null view model, state or value to false, which is what setVisible
            // receives here.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, viewModelEmptyGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two views take opposite values: rostered true shows the list and hides the inner
            // layout, while false or null does the reverse.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView3, viewModelRosteredOneWayBoolVMViewModelRosteredGetValue);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.recyclerView, viewModelRosteredGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs only under 0x1c, so a rostered change does not hand the list its items again.
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItems);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 16 is in every mask, so all three slots are re-read and re-registered.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IClassesViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IClassesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in all three masks, so all three slots are re-read from the new view
            // model.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its viewModel variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots given to updateLiveDataRegistration or
        // updateStateRegistration. A change in one slot dirties only its own block.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.compose.runtime.MutableState<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRostered((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(androidx.compose.runtime.MutableState<java.lang.Boolean> ViewModelEmpty, int fieldId) {
        // Only fieldId 0 marks the empty block dirty; returning true reports the change, so the
        // base class requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRostered(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelRostered, int fieldId) {
        // Same rule for rostered, which sets bit 0x2 so only the visibility pair updates.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.compose.runtime.MutableState<java.util.List<com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel>> ViewModelItems, int fieldId) {
        // Same rule for items, which sets bit 0x4 so only the list block runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.rostered
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
