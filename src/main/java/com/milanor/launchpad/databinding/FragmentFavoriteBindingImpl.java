/*
 * Ties an IFavoritesViewModel's expanded StateFlow to the visibility of a clickable view,
 * mboundView1, whose click calls toggleExpanded. mDirtyFlags uses 0x1 for a flow emission, 0x2 for
 * a new view model and 0x4 for a full refresh. executeBindings takes and clears these bits under
 * the lock. The favorites ComposeView is only looked up by id and handed to the superclass; no
 * value is bound to it here.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class FragmentFavoriteBindingImpl extends FragmentFavoriteBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // favorites has an id but no binding tag, so this entry places it in slot 2; the root and
        // mboundView1 take slots 0 and 1.
        sViewsWithIds.put(R.id.favorites, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public FragmentFavoriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the expanded StateFlow registration.
        super(bindingComponent, root, 1
            , (androidx.compose.ui.platform.ComposeView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, because every mask in executeBindings includes it.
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
            setViewModel((com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, so the next pass fetches the new model's flow and moves the registration to it.
     */
    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpanded((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A flow emission sets 0x1, which falls inside mask 0x7, so the next pass re-reads the flow's
     * value.
     */
    private boolean onChangeViewModelExpanded(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelExpanded = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded = false;

        // 0x7 covers all three bits, so any change re-reads the flow and reapplies the visibility.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.expanded
                    viewModelExpanded = viewModel.getExpandedFlow();
                }
                // Moves observation slot 0 to the current flow; with a null view model the flow is
                // null and nothing is observed.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelExpanded);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.expanded.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded = androidx.databinding.ViewDataBinding.safeUnbox(
                        (viewModelExpanded != null) ? viewModelExpanded.getValue() : null
                    );
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback31);
        }
        // safeUnbox turns a missing value into false. Example: with a null view model, mboundView1
        // gets setVisible(false); once the flow holds true and emits, bit 0x1 triggers a pass that
        // calls setVisible(true).
        if ((dirtyFlags & 0x7L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelExpanded);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Reads mViewModel once, so the null check and the call use the same reference; a click
        // while no view model is set does nothing.
        com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleExpanded();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
