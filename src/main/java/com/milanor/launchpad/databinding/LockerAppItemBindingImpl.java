/*
 * Binds an ILockerAppItemViewModel to a locker_app_item row: the name text, a status text whose
 * string and color come from resource ids, and an included app_icon binding that receives the icon
 * and badge. Dirty bits in mDirtyFlags record a stub change (0x1), a new model (0x2) and full
 * invalidation (0x4). executeBindings snapshots and clears these bits, applies one-time setup only
 * on 0x4, refreshes model-derived values on 0x2 or 0x4, and always finishes by executing the
 * stub's pending bindings. Clicks on the root view go through mCallback13 to
 * _internalCallbackOnClick, which sends a ClickEvent to the current model.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class LockerAppItemBindingImpl extends LockerAppItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 name, 2 status, 3 the included app_icon, 4 guideline
        // and 5 arrow; the include's parent is slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"app_icon"},
                        new int[]{3},
                        new int[]{com.milanor.launchpad.android.R.layout.app_icon});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public LockerAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LockerAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: arrow is 5, guideline 4, name 1, status 2 and
        // stub 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.milanor.launchpad.databinding.AppIconBinding) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Full invalidation here makes the first pass run the one-time setup block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also reaches the icon views.
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work for this one.
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares the same lifecycle owner.
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read every model property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStub((com.milanor.launchpad.databinding.AppIconBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.AppIconBinding Stub, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1, which makes hasPendingBindings true and leads to
        // a pass that ends with executeBindingsOn(stub).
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: 0 for the resource ids and color, and null
        // for the strings.
        int viewModelStatus = 0;
        int viewModelBadge = 0;
        java.lang.String viewModelIcon = null;
        int viewModelColor = 0;
        java.lang.String viewModelName = null;
        com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel viewModel = mViewModel;

        // 0x6 = model replaced (0x2) | full refresh (0x4), so a stub-only change (0x1) skips
        // reading the model.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                    // read viewModel.badge
                    viewModelBadge = com.milanor.launchpad.android.R.drawable.ic_key;
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
        }
        // Runs only on full invalidation, such as the constructor's first pass, where 0x4 & 0x4 is
        // nonzero; a later setViewModel (0x2) leaves the listener and the stub's fixed values
        // untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setClickable(this.mboundView0, true);
            // Fixed values for the included icon: no stroke, and visible.
            this.stub.setStroke(java.lang.Boolean.FALSE);
            this.stub.setVisible(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            // Status color and text are passed as resource ids; with a null model both are 0.
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextColorResource(this.status, viewModelColor);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.status, viewModelStatus);
            // Icon and badge are handed to the included binding, whose own pass applies them
            // below.
            this.stub.setBadge(viewModelBadge);
            this.stub.setIcon(viewModelIcon);
        }
        // Runs on every pass, so the stub's pending changes, including the setters above, are
        // applied in the same pass.
        executeBindingsOn(stub);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is copied into a local first, so the check and the call see the same model;
        // sourceId is not consulted, and mCallback13 is the only callback, using id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A new ClickEvent is created per click; with no model bound, the click does nothing.
            viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stub
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
