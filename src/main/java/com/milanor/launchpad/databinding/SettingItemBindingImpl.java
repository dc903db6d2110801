/*
 * Binds a settings row: a LinearLayout root with an icon ImageView and a title TextView. Both take
 * int resource values from an ISettingItemViewModel, passed through the app's image and text
 * adapters. Bit 0x1 (new view model) and bit 0x2 (full rebind) are set by setViewModel and
 * invalidateAll. executeBindings applies the icon and title on either bit, but attaches the root's
 * click listener only on a full rebind.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.authentication.ui.model.base.IItemViewModel;
import com.milanor.launchpad.BR;

public class SettingItemBindingImpl extends SettingItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private final android.view.View.OnClickListener mCallback1;

    public SettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are found by binding tags: 0 is the root layout, 1 the icon and 2 the title.
        // Passing 0 observable fields means nothing is watched for changes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The listener has source id 1 and is attached to the root, so a click anywhere on the row
        // reaches _internalCallbackOnClick.
        mCallback1 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind, which re-applies the icon and title and sets the
                // click listener again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No values are observed, so only setViewModel and invalidateAll can make this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both stay 0 when the view model is null, and that 0 is still passed to the adapters.
        int viewModelIcon = 0;
        int viewModelTitle = 0;
        com.milanor.launchpad.ui.binding.model.settings.ISettingItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // After setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x2 is 0, so the listener is left
        // as it was. Because 0x1 & 0x3 is non-zero, the icon and title are still re-applied.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setImageResource(this.mboundView1, viewModelIcon);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.mboundView2, viewModelTitle);
        }
    }
    /**
     * sourceId can only be 1, since mCallback1 is the single callback; neither argument is read.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // The setting item has no click of its own; the settings list handles clicks.
    }
    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 0x2.
     */
    private  long mDirtyFlags = -1L;
}
