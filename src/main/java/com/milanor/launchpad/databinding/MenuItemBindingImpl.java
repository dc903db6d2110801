/*
 * Binds a menu item view model to an icon, a title and a clickable root. Setting the view model
 * marks bit 0 and requests a rebind. executeBindings then reads the icon and the title resource
 * from the view model and applies them, and on a full rebind it attaches a click callback. Clicks
 * reach _internalCallbackOnClick, which reads the current view model at click time.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class MenuItemBindingImpl extends MenuItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit 0 marks a new view model and bit 1 a full rebind. The constructor's invalidateAll
     * replaces -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final TextView titleView;

    /**
     * A single listener object, created once with source id 1, so rebinding never creates a new
     * one.
     */
    @Nullable
    private final View.OnClickListener callback;

    public MenuItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull final View view) {
        this(
                bindingComponent,
                view,
                mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private MenuItemBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // Index 0 is the ConstraintLayout root, 1 is the title TextView kept here and 2 is the
        // icon. The 0 means no observed fields.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]);
        this.icon.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.menuItem.setTag(null);
        setRootTag(root);
        // Created before invalidateAll requests the first rebind, and that rebind attaches it.
        callback = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only bit 0 is set, so the icon and title refresh but the click listener is not
            // reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelGetIcon = null;
        com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel viewModel = mViewModel;
        // With no view model, the icon stays null and the title resource stays 0, and both values
        // are still passed to the adapters.
        int viewModelGetTitleRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getIcon()
                    viewModelGetIcon = viewModel.getIcon();
                    // read ViewModel.getTitleRes()
                    viewModelGetTitleRes = viewModel.getTitleRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setImageResource(this.icon, viewModelGetIcon);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.titleView, viewModelGetTitleRes);
        }
        // Only a full rebind (bit 1) sets the listener. Because the callback reads mViewModel
        // itself, it needs no reattaching when the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.menuItem.setOnClickListener(callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel viewModel = mViewModel;

        // With no view model set, the click is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
}
