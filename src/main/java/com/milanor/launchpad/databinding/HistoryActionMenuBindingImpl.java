/*
 * Keeps the history button of history_action_menu in step with an IHistoryActionViewModel, which
 * supplies five LiveData values (title, visibility, accessibility actions, state description,
 * content description), each observed in its own slot from 0 to 4. A change to one LiveData, a new
 * view model or a full invalidation sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected values,
 * re-registers observers and pushes the results onto the button. A click on the button calls clear
 * on the current view model.
 */
package com.milanor.launchpad.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

/**
 * Implements the click Listener so that the button's click callback is routed back into this
 * binding.
 */
public class HistoryActionMenuBindingImpl extends HistoryActionMenuBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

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
    private final FrameLayout mboundView0;
    /**
     * Created once in the constructor and never replaced, so it is attached to the button only
     * when the full-rebind bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x40 before
     * any bind runs. Bits 0x1 to 0x10 mark a changed LiveData, 0x20 marks a new view model and
     * 0x40 marks a full rebind.
     */
    private  long mDirtyFlags = -1L;

    public HistoryActionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views from their layout tags: index 0 is the root FrameLayout and
        // index 1 is the MaterialButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HistoryActionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots and matches cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        // Clears the tag the layout placed on each bound view once that view has been picked up.
        this.history.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding so that later lookups on the root find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 on its own matches every mask in executeBindings,
                // so any bits already pending are still covered.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel variable is accepted; any other id returns false and leaves the
        // binding untouched. A value of the wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.history.IHistoryActionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.history.IHistoryActionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all five read masks, so replacing the view model, including with
            // null, re-reads every LiveData and moves every observer on the next bind. The click
            // listener is not set again.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own bindable viewModel property before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Unknown slots
        // return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAccessibilityActions((androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>>) object, fieldId);
            case 3 :
                return onChangeViewModelStateDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives with fieldId 0. Only then is bit 0x1 set and true returned so
        // that a rebind is requested.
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
    private boolean onChangeViewModelAccessibilityActions(androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>> ViewModelAccessibilityActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStateDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelStateDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock. A change that lands while this method runs
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel> viewModelAccessibilityActionsGetValue = null;
        // Read once, so every slot in this pass uses the same view model even if setViewModel runs
        // in the meantime.
        com.milanor.launchpad.ui.binding.model.history.IHistoryActionViewModel viewModel = mViewModel;
        java.lang.String viewModelStateDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelContentDescriptionGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStateDescription = null;
        boolean viewModelVisibleGetValue1 = false;
        androidx.lifecycle.LiveData<java.util.List<com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel>> viewModelAccessibilityActions = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelContentDescription = null;

        // 0x7f covers all seven bits; with none set no LiveData is read, though each apply step
        // below still checks its own mask.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines title (0x1), new view model (0x20) and full rebind (0x40). Example:
            // only the title LiveData emits, so dirtyFlags is 0x1. This block runs, while 0x1 &
            // 0x62 is 0 and the visibility block is skipped.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves the slot 0 observer to the current title LiveData; with a null view
                    // model the slot is given null and nothing is observed there.
                    updateLiveDataRegistration(0, viewModelTitle);


                    // A null view model or LiveData leaves the title null, and that null is passed
                    // to setText as is.
                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisibilityLive();
                    }
                    updateLiveDataRegistration(1, viewModelVisible);


                    // safeUnbox turns a null Boolean into false, so a missing or unset value
                    // reaches setVisible as false.
                    if (viewModelVisible != null) {
                        // read viewModel.visible.getValue()
                        viewModelVisibleGetValue1 = safeUnbox(viewModelVisible.getValue());
                    }
            }
            // Slot 2 carries the accessibility action list passed to setAccessibilityActions.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessibilityActions
                        viewModelAccessibilityActions = viewModel.getAccessibilityActions();
                    }
                    // A null list value is passed on to setAccessibilityActions unchanged.
                    updateLiveDataRegistration(2, viewModelAccessibilityActions);


                    if (viewModelAccessibilityActions != null) {
                        // read viewModel.accessibilityActions.getValue()
                        viewModelAccessibilityActionsGetValue = viewModelAccessibilityActions.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // Slot 3 feeds setStateDescription.
                    if (viewModel != null) {
                        // read viewModel.stateDescription
                        viewModelStateDescription = viewModel.getStateDescription();
                    }
                    // The slot 3 observer follows the current state description LiveData, or is
                    // cleared when there is none.
                    updateLiveDataRegistration(3, viewModelStateDescription);


                    if (viewModelStateDescription != null) {
                        // read viewModel.stateDescription.getValue()
                        viewModelStateDescriptionGetValue = viewModelStateDescription.getValue();
                    }
            }
            // 0x70 is content description (0x10) plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.getContentDescription();
                    }
                    updateLiveDataRegistration(4, viewModelContentDescription);


                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.getValue()
                        viewModelContentDescriptionGetValue = viewModelContentDescription.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Set only on a full rebind, because mCallback1 never changes after construction.
            this.history.setOnClickListener(mCallback1);
        }
        // Uses the same 0x61 mask as the read block, so the title is applied exactly when it was
        // re-read.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.history, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.history, viewModelVisibleGetValue1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The content description is applied only when getBuildSdkInt() reports 4 or more;
            // otherwise the button keeps its current one.
            if(getBuildSdkInt() >= 4) {
                this.history.setContentDescription(viewModelContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setStateDescription(this.history, viewModelStateDescriptionGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The third argument is always null here.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setAccessibilityActions(this.history, viewModelAccessibilityActionsGetValue, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.history.IHistoryActionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not consulted. mViewModel is copied to a local first so that a concurrent
        // setViewModel cannot null it between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // With no view model bound, a click does nothing.
            viewModel.clear();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.visible
        flag 2 (0x4L): viewModel.accessibilityActions
        flag 3 (0x8L): viewModel.stateDescription
        flag 4 (0x10L): viewModel.contentDescription
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
