/*
 * Binds a two-factor item layout to an ITwoFactorItemViewModel. The view model's logo URL is
 * loaded into the logo ImageView, and clicks on the root ConstraintLayout reach the view model as
 * a ClickEvent. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object's lock and does only the work
 * they call for.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.ITwoFactorItemViewModel;
import com.milanor.authentication.ui.model.base.IItemViewModel;
import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter;

public class TwoFactorItemBindingImpl extends TwoFactorItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // dirty flags: 0x1L = viewModel changed, 0x2L = click listener still to be bound
    private long mDirtyFlags = -1L;

    private final View.OnClickListener mCallback43;
    private final ConstraintLayout mboundView0;

    public TwoFactorItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of views to map: index 0 is the root ConstraintLayout and index 1
        // the logo, which is how the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TwoFactorItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.logo.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. The 0x3 mask in
                // executeBindings still reloads the logo from the current view model on this pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ITwoFactorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ITwoFactorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so no field change can arrive and
        // false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setViewModel that lands during this
        // pass marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ITwoFactorItemViewModel viewModel = mViewModel;
        String viewModelLogoUrl = null;
        // Example: after setViewModel alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // logo reloads while the 0x2 test below fails. After invalidateAll the flags are 0x2 and
        // both blocks run. A null view model leaves the URL null, and loadImage is still called
        // with it.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                }

                // read ImageViewBindingAdapter.loadImage(logo, viewModelLogoUrl, @null, @null)
                ImageViewBindingAdapter.loadImage(this.logo, viewModelLogoUrl, null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback43);
        }
    }

    // callback listener methods
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ITwoFactorItemViewModel viewModel = mViewModel;

        // The view model was copied to a local above, so another thread's setViewModel cannot null
        // it between this check and onEvent. sourceId goes unread because only callback id 1
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // callback: a ClickEvent, which the item turns into its click
            viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
        }
    }
}
