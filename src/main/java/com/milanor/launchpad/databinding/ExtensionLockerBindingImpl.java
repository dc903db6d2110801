/*
 * Binds a screen to an IExtensionLockerViewModel; the screen has a root scroll view, one button
 * and an included content layout. Setters and LiveData callbacks record what changed as bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and refreshes only the views the set bits touch. The button is enabled while the
 * actionEnabled LiveData holds true, takes its text from the view model's title resource, and
 * calls submit when clicked. The included content binding gets the same view model and lifecycle
 * owner, and it is rebound at the end of every pass.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.generated.callback.OnClickListener;

public class ExtensionLockerBindingImpl extends ExtensionLockerBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {

        // There are four binding slots. The include sits inside the view at slot 1 and its binding
        // lands in slot 3, which leaves slot 0 for the root scroll view and slot 2 for the button.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"content_extension_locker"}, new int[] {3}, new int[] {R.layout.content_extension_locker});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback8;

    public ExtensionLockerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExtensionLockerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // There are two observed local fields: 0 is the included binding and 1 is the
        // actionEnabled LiveData. The button comes from slot 2 and the include from slot 3.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.milanor.launchpad.databinding.ContentExtensionLockerBinding) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views, then tags the root
        // with this binding so the binding can be found from the view.
        this.button.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // This runs after the click listener is created, so the first full rebind (bit 0x8) can
        // install it on the button.
        invalidateAll();
    }

    /**
     * Bit 0x8 marks a full rebind, and only a full rebind installs the click listener. The
     * included binding is invalidated too, so both refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        stub.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any of this binding's dirty bits is set, or if the included binding still has
     * work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the viewModel variable is known here. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel) variable);
            }   
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x4 marks a new view model, which makes executeBindings re-read the LiveData and the
     * title resource and pass the view model to the include again.
     */
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded so the included layout observes its LiveData with the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stub.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its dirty bit: field 0 (the included binding) sets 0x1 and field 1
     * (actionEnabled) sets 0x2. Only fieldId 0 marks anything; other field ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStub((com.milanor.launchpad.databinding.ContentExtensionLockerBinding) object, fieldId);
            case 1 :
                return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStub(com.milanor.launchpad.databinding.ContentExtensionLockerBinding Stub, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and zeroes them under the lock, so a change that arrives during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelActionEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabledLiveData = null;
        int buttonTextRes = 0;
        com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel viewModel = mViewModel;
        boolean viewModelActionEnabledJavaLangObjectNull = false;

        // Mask 0xe covers an actionEnabled change (0x2), a new view model (0x4) or a full rebind
        // (0x8). Re-registering field 1 each time moves the observation to the current view
        // model's LiveData, and it registers nothing when the view model is null.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.actionEnabled
                    viewModelActionEnabledLiveData = viewModel.getActionEnabled();
                }
                updateLiveDataRegistration(1, viewModelActionEnabledLiveData);

                if (viewModelActionEnabledLiveData != null) {
                    // read viewModel.actionEnabled.getValue()
                    viewModelActionEnabled = viewModelActionEnabledLiveData.getValue();
                }

                // A missing value counts as disabled. For example, an actionEnabled LiveData that
                // holds null leaves the button disabled instead of unboxing null.
                viewModelActionEnabledJavaLangObjectNull = (viewModelActionEnabled) == (null);
        }
        // Mask 0xc applies because the title resource changes only with a new view model or a full
        // rebind, so a LiveData change alone skips it. With no view model, the resource id stays
        // 0.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.buttonTextRes
                    buttonTextRes = viewModel.getTitleRes();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.button.setEnabled(viewModelActionEnabledJavaLangObjectNull ? false : viewModelActionEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.button, buttonTextRes);
            this.stub.setViewModel(viewModel);
        }
        // Runs on every pass, so pending work inside the included binding, including the 0x1 case,
        // is flushed in the same pass.
        executeBindingsOn(stub);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Reads mViewModel at the moment of the click, so a click before any view model is set
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
