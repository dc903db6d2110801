/*
 * Binds one app grid card: a root ConstraintLayout, a name text and an included app_icon binding,
 * all fed from an IAppGridItemViewModel. Setting the model, a full invalidation, a change in the
 * model's visible LiveData and a change in the stub each set their own bit in mDirtyFlags.
 * executeBindings snapshots those bits, pushes only the affected values into the views and the
 * stub, then runs the stub's own pending bindings. Clicks and long clicks on the root go back to
 * the model through the two callback fields.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.base.IItemViewModel;
import com.milanor.launchpad.BR;

public class AppCardBindingImpl extends AppCardBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener, com.milanor.launchpad.generated.callback.OnLongClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root, 1 the name TextView and 2 the included app_icon
        // layout, which sits under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"app_icon"}, 
            new int[] {2}, 
            new int[] {com.milanor.launchpad.android.R.layout.app_icon});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback49;
    private final android.view.View.OnLongClickListener mCallback50;
    /**
     * Bits: 0x1 means the visible LiveData changed, 0x2 the stub changed, 0x4 a new view model and
     * 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public AppCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (com.milanor.launchpad.databinding.AppIconBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.milanor.launchpad.generated.callback.OnLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the card also invalidates the included icon binding, so both redraw fully
        // on the next pass.
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included stub counts as pending work for the card.
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IAppGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.milanor.launchpad.ui.binding.model.apps.IAppGridItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStub((com.milanor.launchpad.databinding.AppIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
            // Only field id 0, the LiveData value itself, marks the card dirty; any other id
            // returns false, so no rebind is requested.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.AppIconBinding Stub, int fieldId) {
            if (fieldId != 0) {
                return false;
            }
            // Sets 0x2. No mask in executeBindings includes this bit, but the dirty state still
            // produces a pass, and that pass ends with executeBindingsOn(stub).
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner as the card.
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.apps.IAppGridItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        java.lang.Integer viewModelBadge = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        java.util.List<com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel<com.milanor.launchpad.ui.binding.model.apps.AppActionType>> viewModelOptions = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnMenuDismiss = null;
        com.milanor.launchpad.ui.factory.PopupType viewModelPopupType = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleBoolean = false;
        java.lang.Boolean viewModelVisibleBoolean = null;
        boolean viewModelIsStubVisible = false;
        java.lang.String viewModelIcon = null;

        // Mask 0xd covers 0x1, 0x4 and 0x8. Example: when visible emits, flags become 0x1; 0x1 &
        // 0xd is 1, so the options, popup type, visible flag and dismiss callback are re-read and
        // the popup menu and stroke are updated. Because 0x1 & 0xc is 0, the name, badge and icon
        // stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.options
                    viewModelOptions = viewModel.getOptions();
                    // read viewModel.popupType
                    viewModelPopupType = viewModel.getPopupType();
                    // read viewModel.visible
                    viewModelVisible = viewModel.getVisible();
                    // read viewModel.onMenuDismiss
                    viewModelOnMenuDismiss = viewModel.getOnMenuDismiss();
                }


                // Registers the model's visible LiveData as local field 0, so its updates arrive
                // through onFieldChange and set bit 0x1.
                updateLiveDataRegistration(0, viewModelVisible);


                if (viewModelVisible != null) {
                    // read viewModel.visible.getValue()
                    viewModelVisibleBoolean = viewModelVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleBoolean);
        }
        // Mask 0xc: these values are re-read only for a new model or a full invalidation, never
        // for a LiveData update.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.badge
                    viewModelBadge = viewModel.getBadge();
                    // read viewModel.isStubVisible()
                    viewModelIsStubVisible = viewModel.isStubVisible();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        // Listeners are attached only on full invalidation; both callbacks read mViewModel when
        // the event fires.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback49);
            this.mboundView0.setOnLongClickListener(mCallback50);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setPopupMenu(this.mboundView0, viewModelOptions, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleBoolean, viewModelPopupType, viewModelOnMenuDismiss);
            this.stub.setStroke(viewModelVisibleBoolean);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            this.stub.setBadge(viewModelBadge);
            this.stub.setIcon(viewModelIcon);
            this.stub.setVisible(viewModelIsStubVisible);
        }
        // Runs the included binding's pending work after the values above have been handed to it.
        executeBindingsOn(stub);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        com.milanor.launchpad.ui.binding.model.apps.IAppGridItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            // A click posts a ClickEvent to the current model; with no model set, the click does
            // nothing.
            viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        com.milanor.launchpad.ui.binding.model.apps.IAppGridItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongClick()
        boolean viewModelOnLongClickCallApply = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The model's answer is what Android receives as whether the long click was consumed;
            // with no model it stays false, so the event is not consumed.
            viewModelOnLongClickCallApply = viewModel.onLongClick();
        }
        return viewModelOnLongClickCallApply;
    }
}
