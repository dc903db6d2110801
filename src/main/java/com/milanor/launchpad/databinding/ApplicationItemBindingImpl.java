/*
 * Binds an IApplicationItemViewModel onto an application row. It sets the title text, forwards the
 * icon to the nested AppIconBinding, sets delete and locked visibility and accessibility actions,
 * and installs click handlers. Dirty bits track four things: the nested binding, the view model's
 * accessibilityActions LiveData, the view model itself and one-time setup. setViewModel and
 * LiveData changes set bits and request a rebind. executeBindings reads the view model,
 * re-registers the LiveData in observer slot 1, updates views and then runs the nested binding.
 * Two OnClickListener callbacks carry source ids that route clicks to update or delete on
 * whichever view model is current.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.authentication.ui.model.base.IItemViewModel;
import com.milanor.launchpad.BR;

@SuppressWarnings("unchecked") public class ApplicationItemBindingImpl extends ApplicationItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the bindings array. setIncludes says the view at index 0 holds the
        // app_icon include, whose binding goes to index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_icon"},
            new int[] {4},
            new int[] {com.milanor.launchpad.android.R.layout.app_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier is mapped by its id rather than a tag, landing at index 5.
        sViewsWithIds.put(com.milanor.launchpad.android.R.id.barrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ApplicationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ApplicationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 is the nested stub binding and slot 1 the
        // accessibilityActions LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.milanor.launchpad.databinding.AppIconBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.delete.setTag(null);
        this.locked.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Registers the nested binding so its changes come back through onFieldChange as slot 0.
        setContainedBinding(this.stub);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
        this.mCallback2 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the setup bit; the nested binding is invalidated too, so the icon view
                // is fully refreshed on the next pass.
                mDirtyFlags = 0x8L;
        }
        this.stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding counts as pending here as well.
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x4, which makes executeBindings re-read every getter and swap
            // the LiveData registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding uses the same lifecycle owner as this one.
        this.stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStub((com.milanor.launchpad.databinding.AppIconBinding) object, fieldId);
            case 1 :
                return onChangeViewModelAccessibilityActions((androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.AppIconBinding Stub, int fieldId) {
        // fieldId 0 is the all-properties id; any other property change of the stub is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessibilityActions(androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>> ViewModelAccessibilityActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x2 so the next pass re-reads the LiveData value without calling the
                    // plain getters again.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel> viewModelAccessibilityActionsGetValue = null;
        java.lang.String viewModelLiveDataValueTitle = null;
        boolean viewModelLiveDataValuePinned = false;
        java.lang.String viewModelLiveDataValueIcon = null;
        com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>> viewModelAccessibilityActions = null;
        boolean viewModelLiveDataValueEnabled = false;

        // 0xe combines the LiveData bit 0x2, the view model bit 0x4 and the setup bit 0x8.
        if ((dirtyFlags & 0xeL) != 0) {

                // The plain getters run only for a new view model or setup. If only 0x2 is set,
                // they are skipped, and so is the block that uses them.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelLiveDataValueTitle = viewModel.getTitle();
                        // read viewModel.icon
                        viewModelLiveDataValueIcon = viewModel.getIcon();
                        // read viewModel.isEnabled()
                        viewModelLiveDataValueEnabled = viewModel.isEnabled();
                        // read viewModel.isPinned()
                        viewModelLiveDataValuePinned = viewModel.isPinned();
                    }
                }

                if (viewModel != null) {
                    // read viewModel.accessibilityActions
                    viewModelAccessibilityActions = viewModel.getAccessibilityActions();
                }
                // Runs on every 0xe pass, so observation moves to the new view model's LiveData;
                // with a null view model it is given null.
                updateLiveDataRegistration(1, viewModelAccessibilityActions);

                // The value can still be null if the LiveData hasn't emitted yet; it is passed on
                // as null.
                if (viewModelAccessibilityActions != null) {
                    // read viewModel.accessibilityActions.getValue()
                    viewModelAccessibilityActionsGetValue = viewModelAccessibilityActions.getValue();
                }
        }
        // One-time setup installs both click listeners and resets the stub's badge, stroke and
        // visible. The stub setters mark its own bits for executeBindingsOn below.
        if ((dirtyFlags & 0x8L) != 0) {

            this.delete.setOnClickListener(this.mCallback1);
            this.boundView0.setOnClickListener(this.mCallback2);
            this.stub.setBadge(null);
            com.milanor.launchpad.databinding.AppIconBinding stubVisible = this.stub;
            stubVisible.setStroke(false);
            stubVisible.setVisible(false);
        }
        // With a null view model, these receive the defaults: both icons hidden, a null icon and a
        // null title.
        if ((dirtyFlags & 0xcL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.delete, viewModelLiveDataValuePinned);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.locked, viewModelLiveDataValueEnabled);
            this.stub.setIcon(viewModelLiveDataValueIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelLiveDataValueTitle);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The third argument is passed as null.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setAccessibilityActions(this.boundView0, viewModelAccessibilityActionsGetValue, null);
        }
        // Runs the nested binding now, so values pushed through the stub setters above appear in
        // this same pass.
        executeBindingsOn(stub);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1, the row root, calls update; id 2, the delete button, calls delete. Clicks are
        // ignored while the view model is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                // delete button
                com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.delete();
                }
            }
        } else {
            // item root
            com.milanor.launchpad.ui.binding.model.classes.IApplicationItemViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.update();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stub
        flag 1 (0x2L): viewModel.accessibilityActions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
