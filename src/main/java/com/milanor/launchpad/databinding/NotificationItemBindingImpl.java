/*
 * Binds one notification row: title and info text come from the view model, the title is bold
 * while the model's read state is false, and a click anywhere on the row sends an
 * OpenNotificationEvent to the model. mDirtyFlags records what changed: 0x1 for the read state,
 * 0x2 for a new model and 0x4 for first-time setup. setViewModel and onFieldChange only raise bits
 * and request a rebind. executeBindings later takes and clears the bits under the lock and touches
 * only the views those bits cover.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

/**
 * Implements the callback Listener so that the shared OnClickListener, created with source id 1,
 * routes clicks into _internalCallbackOnClick.
 */
public class NotificationItemBindingImpl extends NotificationItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views listed by id, mapBindings finds the three views
        // through their tags, which the constructor then clears.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView infoView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener onClickCallback;
    // state
    private long mDirtyFlags = -1L;
    public NotificationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 3 slots: index 0 is the root LinearLayout, 1 the title and 2 the info view,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holds the view model's read state.
        super(bindingComponent, root, 1
            );
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.infoView = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.infoView.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickCallback = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Sets the setup bit, so the first binding pass installs the click listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 lies inside both masks, 0x7 and 0x6, and
                // so already triggers every branch of executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.notifications.INotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.notifications.INotificationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x6 and 0x7, so a new model refreshes title, info and bold state,
            // but the click listener is not installed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, so any other local id returns false and
                // causes no rebind.
                return onChangeViewModelRead((androidx.compose.runtime.MutableState<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRead(androidx.compose.runtime.MutableState<java.lang.Boolean> ViewModelRead, int fieldId) {
        // Field id 0 means the read state changed; flag 0x1 is in 0x7 but not 0x6, so only the
        // bold state rebinds.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a bit raised while this pass runs stays in
        // mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelInfo = null;
        boolean viewModelReadSafeUnbox = false;
        androidx.compose.runtime.MutableState<java.lang.Boolean> viewModelRead = null;
        com.milanor.launchpad.ui.binding.model.notifications.INotificationItemViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelReadGetValue = null;
        boolean viewModelReadGetValueSafeUnbox = false;
        boolean viewModelReadGetValue1;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // Title and info are reread only for a new model or setup; a read-state change
                    // alone (0x1) skips them.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }
                    // read viewModel.state (the read flag)
                    viewModelRead = viewModel.getState();
                }
                // Re-points slot 0 at the read state, or at null when there is no view model.
                androidx.databinding.ViewDataBindingCompose.updateStateRegistration(this, 0, viewModelRead);

                // Without a model, or with a null state, the value stays null. safeUnbox turns it
                // into false, and the negation makes the title bold. For example, a read value of
                // true gives bold false, while no model gives bold true.
                if (viewModelRead != null) {
                    // read viewModel.read.getValue()
                    viewModelReadGetValue = viewModelRead.getValue();
                }


                // read safeUnbox(viewModel.read.getValue())
                viewModelReadGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadGetValue);
                // read !safeUnbox(viewModel.read.getValue())
                viewModelReadGetValue1 = !viewModelReadGetValueSafeUnbox;
                // read safeUnbox(!safeUnbox(viewModel.read.getValue()))
                viewModelReadSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadGetValue1);
        }
        // Only the setup bit installs the listener, so it is attached once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.itemLayout.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits, so a read-state change updates only the bold state.
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setBold(this.titleView, viewModelReadSafeUnbox);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, viewModelInfo);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id. mViewModel is read once into a
     * local so the null check and the call use the same model. With no model, a click does
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.notifications.INotificationItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onEvent(new com.milanor.launchpad.ui.compose.notifications.OpenNotificationEvent());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.read
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
