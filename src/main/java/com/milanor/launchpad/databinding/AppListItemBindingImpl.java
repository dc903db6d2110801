/*
 * Binds one row of the apps list to an IAppListItemViewModel. The row has a name label, a "more"
 * button with a popup menu, a visibility icon and an included app_icon binding held in stub.
 * Changes are recorded as bits in mDirtyFlags: 0x1 means the visible LiveData emitted, 0x2 means
 * the stub changed, 0x4 means a new view model was set and 0x8 means a full rebind.
 * executeBindings later takes and clears those bits, reads only the view model properties they
 * cover, and pushes them to the views and the stub. Clicks on the row and on the more button
 * return through _internalCallbackOnClick, which forwards them to the view model current at that
 * moment.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.authentication.ui.model.base.IItemViewModel;
import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel;

public class AppListItemBindingImpl extends AppListItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are used. Index 0 is the root ConstraintLayout, which includes the
        // app_icon layout placed in slot 4. Slots 1 to 3 hold the name, more and visibility views,
        // as cast in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"app_icon"},
            new int[] {4},
            new int[] {R.layout.app_icon});
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    private final android.widget.ImageView visibilityView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Listener for the whole row. It carries source id 1, which is mapped to onItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public AppListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields are declared: 0 is the view model's visible LiveData and 1 is
        // the included stub binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.milanor.launchpad.databinding.AppIconBinding) bindings[4]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags only served mapBindings to locate the views, so they are cleared once the
        // fields hold the views.
        this.container.setTag(null);
        this.visibilityView = (android.widget.ImageView) bindings[3];
        this.visibilityView.setTag(null);
        this.more.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Runs after both listeners exist, because the first executeBindings pass under bit 0x8
        // attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 alone makes the next pass run every
                // branch, because each mask tested there (0xd, 0xc, 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        // The included icon binding keeps its own flags, so it has to be invalidated separately.
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included stub still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IAppListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.apps.IAppListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread every view model property and register the new
            // model's visible LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The stub gets the same lifecycle owner so that its own LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field index set up in the constructor. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStub((com.milanor.launchpad.databinding.AppIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
        // Field id 0 signals a change of the whole observed LiveData. Any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.AppIconBinding Stub, int fieldId) {
        // Sets bit 0x2. No branch in executeBindings tests it alone, but the final
        // executeBindingsOn(stub) lets the stub apply its own changes.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes that arrive while
            // binding runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every property below comes from the same view model even if
        // setViewModel runs meanwhile.
        com.milanor.launchpad.ui.binding.model.apps.IAppListItemViewModel viewModel = mViewModel;
        java.util.List<com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel<com.milanor.launchpad.ui.binding.model.apps.AppActionType>> ViewModelOptions = null;
        boolean ViewModelMoreVisible = false;
        java.lang.String viewModelIcon = null;
        boolean viewModelVisible = false;
        com.milanor.launchpad.ui.factory.PopupType ViewModelPopupType = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisibleAndroidxLifecycleLiveDataJavaLangBooleanNull = null;
        java.lang.Integer viewModelBadge = null;
        boolean viewModelStubVisible = false;
        java.lang.String viewModelName = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOptionsAction = null;

        // Mask 0xd covers bits 0x1, 0x4 and 0x8, which are the cases where the visible value, the
        // options or the popup inputs can differ. A stub-only change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {


                // Mask 0xc (0x4 or 0x8) limits these plain getters to a new view model or a full
                // rebind. A visible emission alone (0x1) leaves them unread, which is fine because
                // they are applied only under the same mask below.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.moreVisible
                        ViewModelMoreVisible = viewModel.isMoreVisible();
                        // read viewModel.stubVisible
                        viewModelStubVisible = viewModel.isStubVisible();
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.badge
                        viewModelBadge = viewModel.getBadge();
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                }

                // With a null view model these values stay null, and the registration below then
                // drops any earlier LiveData observation.
                if (viewModel != null) {
                    // read viewModel.options
                    ViewModelOptions = viewModel.getOptions();
                    // read viewModel.popupType
                    ViewModelPopupType = viewModel.getPopupType();
                    // read viewModel.visible
                    viewModelVisibleAndroidxLifecycleLiveDataJavaLangBooleanNull = viewModel.getVisible();
                    // read viewModel.optionsAction
                    viewModelOptionsAction = viewModel.getOptionsAction();
                }
                // Observes the LiveData as local field 0, so later emissions reach
                // onChangeViewModelVisible and set bit 0x1. A null LiveData or a null value is
                // turned into false by safeUnbox before it reaches setVisible and setPopupMenu.
                updateLiveDataRegistration(0, viewModelVisibleAndroidxLifecycleLiveDataJavaLangBooleanNull);


                // read viewModel.visible.getValue()
                viewModelVisible = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelVisibleAndroidxLifecycleLiveDataJavaLangBooleanNull != null) ? viewModelVisibleAndroidxLifecycleLiveDataJavaLangBooleanNull.getValue() : null));
        }
        // Only invalidateAll sets bit 0x8. The listeners, the clickable state and the stub's false
        // stroke are therefore applied once per full rebind, not on every property change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mCallback2);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setClickable(this.container, true);
            this.more.setOnClickListener(mCallback3);
            this.stub.setStroke(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The same visible flag drives the icon and is also passed to the popup menu adapter
            // together with the options, popup type and action.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.visibilityView, viewModelVisible);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setPopupMenu(this.more, ViewModelOptions, viewModelVisible, ViewModelPopupType, viewModelOptionsAction);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only under 0x4 or 0x8 because these values come from unobserved getters. A
            // change in them shows only after setViewModel or invalidateAll.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.more, ViewModelMoreVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            this.stub.setBadge(viewModelBadge);
            this.stub.setIcon(viewModelIcon);
            this.stub.setVisible(viewModelStubVisible);
        }
        // Runs the stub's pending bindings now, so the badge, icon and visibility set above take
        // effect in the same pass.
        executeBindingsOn(stub);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 for the row and 2
        // for the more button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.milanor.launchpad.ui.binding.model.apps.IAppListItemViewModel viewModel = mViewModel;
                // A click that arrives before a view model is set, or after it is set to null,
                // does nothing.
                if ((viewModel) != (null)) {
                    viewModel.onItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.milanor.launchpad.ui.binding.model.apps.IAppListItemViewModel viewModel = mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.onMoreClick();
                }
                break;
            }
        }
    }
}
