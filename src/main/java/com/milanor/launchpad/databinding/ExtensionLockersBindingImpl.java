/*
 * Binds the locker list screen to an IExtensionLockersViewModel. A text view is shown while the
 * empty LiveData is true, the RecyclerView receives a list of item view models, and the floating
 * button sends an AddEvent. Two LiveData fields are observed, empty as field 0 and items as field
 * 1. Their callbacks and setViewModel set dirty bits, and executeBindings takes a snapshot of
 * those bits, clears them, and updates only the views whose masks match. The swipe-to-refresh
 * container is mapped and exposed but gets no binding in this class.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnClickListener;

public class ExtensionLockersBindingImpl extends ExtensionLockersBinding implements OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback106;

    public ExtensionLockersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the swipe-refresh root, 1 the list, 2 the empty-state text
        // and 3 the floating button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExtensionLockersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Two observed fields: 0 for the empty LiveData and 1 for the items LiveData.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new OnClickListener(this, 1);
        // This runs after the single click listener (source id 1) is created, so the first full
        // rebind can install it on the floating button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x8 is the full rebind, and it is the only case that installs the button listener.
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.locker.IExtensionLockersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks a new view model, which makes executeBindings re-read the LiveData and rebind
     * both the empty text and the list.
     */
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.locker.IExtensionLockersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * fieldId 0 means the LiveData value changed: field 0 then sets bit 0x1 and field 1 sets bit
     * 0x2. Other ids return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel>>) object, fieldId);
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
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets them under the lock, so bits set by a LiveData callback during
        // this pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmpty = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyLiveData = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel> viewModelItems = null;
        com.milanor.launchpad.ui.binding.model.locker.IExtensionLockersViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel>> viewModelItemsLiveData = null;
        boolean viewModelEmptyJavaLangObjectNull = false;

        // Mask 0xf means any change at all; the inner masks split it per view.
        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd covers a change to the empty LiveData (0x1), a new view model (0x4) or a
            // full rebind (0x8). Re-registering field 0 here moves the observation to the current
            // view model's LiveData, or drops it when the view model is null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmptyLiveData = viewModel.getEmpty();
                    }
                    updateLiveDataRegistration(0, viewModelEmptyLiveData);

                    if (viewModelEmptyLiveData != null) {
                        // read viewModel.empty.getValue()
                        viewModelEmpty = viewModelEmptyLiveData.getValue();
                    }

                    viewModelEmptyJavaLangObjectNull = (viewModelEmpty) == (null);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    updateLiveDataRegistration(1, viewModelItemsLiveData);

                    if (viewModelItemsLiveData != null) {
                        // read viewModel.items.getValue()
                        viewModelItems = viewModelItemsLiveData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null counts as false, so the empty text stays hidden until the LiveData holds true.
            // For example, a view model whose empty value has not been set yet shows no message.
            boolean viewModelEmpty_1 = (viewModelEmptyJavaLangObjectNull ? false : viewModelEmpty);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, viewModelEmpty_1);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback106);
        }
        // Mask 0xe covers an items change, a new view model or a full rebind, and each of these
        // hands the list to the RecyclerView adapter helper.
        if ((dirtyFlags & 0xeL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelItems);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.milanor.launchpad.ui.binding.model.locker.IExtensionLockersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel at the moment of the click; with no view model set, the click is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onEvent(new com.milanor.launchpad.ui.event.AddEvent());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
