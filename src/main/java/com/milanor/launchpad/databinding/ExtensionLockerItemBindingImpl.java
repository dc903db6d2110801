/*
 * Binds one row of the locker list to an IExtensionLockerItemViewModel. The row shows the item's
 * name, gives the icon card a corner radius from a dimension resource, and turns clicks into
 * events. A click on the whole row sends a ClickEvent and a click on the delete image sends a
 * DeleteEvent, both through the view model's onEvent. No LiveData is watched, so only setting the
 * view model (bit 0x1) or a full invalidate (bit 0x2) marks the row dirty, and executeBindings
 * clears those bits under the lock before updating the views.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter;

public class ExtensionLockerItemBindingImpl extends ExtensionLockerItemBinding implements OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public ExtensionLockerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in layout order: 0 is the root constraint layout, 1 the icon card, 2 the name
        // text and 3 the delete image. There are no includes and no views mapped by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExtensionLockerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero observed fields, because the row reads only plain getters of the view model.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.bin.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 2);
        mCallback58 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x2 is set. It reapplies the listeners and the radius as well as the name.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 refreshes only the name. The listeners stay in place because they read mViewModel
     * when clicked.
     */
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No fields are observed, so no change notification can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;

        // Mask 0x3 covers a new view model or a full rebind, and either one reads the name. With a
        // null view model the name stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // One-time setup on each full rebind: installs both listeners and reads app_radius_percent
        // with getDimension, then passes the value to the card adapter.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bin.setOnClickListener(mCallback59);
            CardView icon = this.icon;
            CardViewBindingAdapter.setRadiusPercent(icon, icon.getResources().getDimension(R.dimen.app_radius_percent));
            this.mboundView0.setOnClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each click builds a new event object, and the event is dropped when no view model has
        // been set yet.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
                }
                break;
            }
            case 2: {
                // viewModel
                com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onEvent(new com.milanor.launchpad.ui.event.DeleteEvent());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
