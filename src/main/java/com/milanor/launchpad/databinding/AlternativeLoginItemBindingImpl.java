/*
 * Drives one login option: an OutlinedImageView whose image comes from the view model's icon
 * resource and whose click posts a LoginEvent to that same model. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and applies only the parts they cover.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;


public class AlternativeLoginItemBindingImpl extends AlternativeLoginItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.milanor.launchpad.ui.view.OutlinedImageView mboundView0;
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. The -1 start value is
     * replaced with 0x2 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;

    public AlternativeLoginItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AlternativeLoginItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.milanor.launchpad.ui.view.OutlinedImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the next executeBindings pass still has work to apply.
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
            setViewModel((com.milanor.authentication.ui.model.base.ILoginItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.milanor.authentication.ui.model.base.ILoginItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setViewModel that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.authentication.ui.model.base.ILoginItemViewModel viewModel = mViewModel;
        int viewModelImageRes = 0;

        // Mask 0x3 covers both bits. Example: a setViewModel after the first bind leaves flags at
        // 0x1, so the icon is refreshed but the 0x2 listener step is skipped. A null view model
        // leaves the resource id at 0, and that 0 is passed to setImageResource.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.iconRes
                    viewModelImageRes = viewModel.getIconRes();
                }
        }
        // The listener is attached only on full invalidation; it reads mViewModel when the click
        // happens, so swapping models needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setImageResource(this.mboundView0, viewModelImageRes);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety

        com.milanor.authentication.ui.model.base.ILoginItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {






            viewModel.onEvent(new com.milanor.authentication.ui.event.LoginEvent());
        }
    }
}
