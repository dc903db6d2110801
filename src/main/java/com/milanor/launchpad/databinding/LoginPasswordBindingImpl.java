/*
 * Pushes an ILoginPasswordViewModel into the login password views by way of a dirty bitmask.
 * setViewModel and the LiveData change callbacks only set bits and request a rebind.
 * executeBindings later takes a snapshot of the mask and clears it under the lock, then updates
 * only the views whose bits are set. The included ResetPasswordBinding stub gets the same view
 * model, lifecycle owner, invalidation and execution pass as this binding. A click on the action
 * button comes back through _internalCallbackOnClick and calls submit on the current view model.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.generated.callback.OnClickListener;

public class LoginPasswordBindingImpl extends LoginPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all. The include sits at index 3, the FrameLayout, and its
        // reset_password binding is stored at index 6, which the constructor hands to the base
        // class as stub.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(3, new String[]{"reset_password"},
            new int[]{6}, new int[]{R.layout.reset_password});
        sViewsWithIds = new SparseIntArray();
        // relativeLayout is located only by its id and stored at slot 7; no expression touches it.
        sViewsWithIds.put(R.id.relativeLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public LoginPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an 8-element array whose indexes match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 gives the local field slots used by onFieldChange: 0 for progress, 1 for
        // stub and 2 for actionEnabled.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.milanor.launchpad.databinding.ResetPasswordBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views, now that they are held
        // in fields.
        this.action.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 1);
        // Sets the invalidation flag so the first executeBindings runs every branch, including
        // attaching the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and each mask in executeBindings includes it: 0x19, 0x1c, 0x10
                // and 0x18. For example, 0x10 & 0x19 = 0x10, which is non-zero, so assigning this
                // one bit re-runs all updates.
                mDirtyFlags = 0x10L;
        }
        // The stub keeps its own dirty flags, so a full refresh must invalidate it separately.
        stub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the nested stub still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.viewModel returns false, which tells the caller that this layout
        // does not declare that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.authentication.ui.model.ILoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.authentication.ui.model.ILoginPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is present in the masks 0x19, 0x1c and 0x18, so a new model refreshes
            // progress, actionEnabled and the stub. It misses 0x10, so the click listener is not
            // reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 and 2 come from the
        // updateLiveDataRegistration calls in executeBindings, and 1 is the stub. Unknown slots
        // return false, which triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeStub((com.milanor.launchpad.databinding.ResetPasswordBinding) object, fieldId);
            case 2 :
                return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Only fieldId 0 marks the progress bit dirty; any other id returns false and leaves the
        // views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.ResetPasswordBinding Stub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelProgressGetValue = false;
        boolean booleanAsFlip = false;
        boolean viewModelActionEnabledGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
        com.milanor.authentication.ui.model.ILoginPasswordViewModel viewModel = mViewModel;

        // 0x19 covers bits 0, 3 and 4: a progress change, a new view model, or full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Points slot 0 at the current progress LiveData, so its later changes come back
                // through onFieldChange case 0. A null view model passes null here.
                updateLiveDataRegistration(0, viewModelProgress);


                if (viewModelProgress != null) {
                    // read viewModel.progress.getValue()
                    viewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress.getValue());
                }
                // read !viewModel.progress.getValue()
                booleanAsFlip = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelProgressGetValue);
        }
        // 0x1c covers bits 2, 3 and 4: an actionEnabled change, a new view model, or full
        // invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.actionEnabled
                    viewModelActionEnabled = viewModel.getActionEnabled();
                }
                updateLiveDataRegistration(2, viewModelActionEnabled);


                if (viewModelActionEnabled != null) {
                    // read viewModel.actionEnabled.getValue()
                    viewModelActionEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionEnabled.getValue());
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view model or a null LiveData value, the button gets false.
            this.action.setEnabled(viewModelActionEnabledGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation, because it never changes once it
            // has been built.
            this.action.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The title, description and include container receive the inverse of progress, while
            // the ProgressBar receives progress itself, so the two groups are passed opposite
            // values.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.description, booleanAsFlip);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView3, booleanAsFlip);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView5, viewModelProgressGetValue);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.title, booleanAsFlip);
        }
        // 0x18 covers bits 3 and 4, so the stub is given the model only when the model changes or
        // on a full refresh, not on LiveData updates.
        if ((dirtyFlags & 0x18L) != 0) {

            this.stub.setViewModel(viewModel);
        }
        // Runs the stub's pending bindings in this same pass, after it has received the new view
        // model above.
        executeBindingsOn(stub);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.milanor.authentication.ui.model.ILoginPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives before setViewModel, or after the model is set to null, does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progress
        flag 1 (0x2L): stub
        flag 2 (0x4L): viewModel.actionEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
