/*
 * Renders one notification card: title and info texts, an icon passed a shown flag, and a title
 * passed bold while the read state is false, with a card click forwarded to onItemClick. Three
 * dirty bits drive it: 0x1 when the watched read state changes, 0x2 for a new view model and 0x4
 * for the one-time listener setup. The read state is a Compose MutableState registered in observed
 * slot 0. Toggling it rebinds only the bold styling, while title, info and icon are re-read only
 * on a new view model or a full invalidation.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

@SuppressWarnings("unchecked")
public class NotificationCardBindingImpl extends NotificationCardBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public NotificationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root ConstraintLayout, the clickable CardView, two TextViews
        // and the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, 0, holds the read state.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, which passes the 0x4, 0x6 and 0x7 tests, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x6 and 0x7 but not 0x4: texts, icon and bold state refresh, while the
            // click listener stays as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRead((androidx.compose.runtime.MutableState<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRead(androidx.compose.runtime.MutableState<java.lang.Boolean> ViewModelRead, int fieldId) {
        // 0 is the id for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives with no view model is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onItemClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.compose.runtime.MutableState<java.lang.Boolean> viewModelRead = null;
        boolean viewModelIsShown = false;
        java.lang.String viewModelTitle = null;
        com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel viewModel = mViewModel;
        // With no view model the read value is null, safeUnbox gives false and its negation true,
        // so setBold receives true; a read state of true gives setBold false.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotViewModelReadGetValue = false;
        java.lang.String viewModelInfo = null;
        java.lang.Boolean viewModelReadGetValue = null;

        // 0x7 covers all three bits, so any pending change re-reads and re-registers the read
        // state.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getState() (the read flag)
                    viewModelRead = viewModel.getState();
                }
                // Re-points slot 0 at the read state, or at null when there is no view model.
                androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 0, viewModelRead);

                if (viewModelRead != null) {
                    // read viewModel.isRead().getValue()
                    viewModelReadGetValue = viewModelRead.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRead().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRead().getValue()))
                androidxDatabindingViewDataBindingSafeUnboxNotViewModelReadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelReadGetValue);

            // 0x6 is 0x2 | 0x4, so a read-state change alone (0x1) skips re-reading title, info
            // and shown.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShown()
                        viewModelIsShown = viewModel.isShown();
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.getInfo()
                        viewModelInfo = viewModel.getInfo();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener goes on the inner CardView at index 1, not on the root, and is attached
            // only on a full invalidation.
            this.mboundView1.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, since the bold state depends on both the read state
            // and which view model is bound.
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setBold(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxNotViewModelReadGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, title and info are null and the icon's setVisible receives
            // false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfo);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView4, viewModelIsShown);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelRead
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
