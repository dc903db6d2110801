/*
 * Binds one profile card to an IProfileItemViewModel. setViewModel stores the model and sets bit
 * 0x1, and invalidateAll sets bit 0x2. Each scheduled executeBindings pass copies and clears those
 * bits, reads name, role, group name and selection from the model, and writes them to the card's
 * views. The click listener on the inner layout is attached only on passes that carry bit 0x2, and
 * it reads the current model when the click happens, so swapping models needs no reattachment. No
 * observable fields are watched, so a model whose values change must be set again, or the binding
 * invalidated, before the views refresh.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the shared click callback route clicks on the inner
 * layout back into _internalCallbackOnClick.
 */
public class ProfileItemBindingImpl extends ProfileItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ProfileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the layout's 6 tagged views, indexes 0 to 5, and returns them in an
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change. Indexes 3,
        // 5 and 2 go to the superclass; indexes 0, 1 and 4 are kept here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find each view, leaving the tag free once
        // binding is set up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name.setTag(null);
        this.radio.setTag(null);
        this.role.setTag(null);
        setRootTag(root);
        // listeners
        mCallback37 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with bit 0x2 alone, so the first pass both binds the
        // model's values and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1 bit. No update is lost, because
                // bit 0x2 alone passes both the 0x3 value check and the listener check.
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
        // Only the viewModel variable id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns only the value block, so the click listener from the first pass stays
            // attached.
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
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel viewModel = mViewModel;
        // viewModel.cardColor
        int viewModelCardColor = 0;
        // viewModel.color
        java.lang.Integer viewModelColor = null;
        // viewModel.name
        java.lang.String viewModelName = null;
        // viewModel.roleName
        java.lang.String viewModelRoleName = null;
        // viewModel.groupName
        java.lang.String viewModelGroupName = null;

        // With a non-null model, the card color always comes from the message_background resource
        // rather than from anything the model holds.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null view model, the defaults are pushed to the views: card color 0, no tint
            // and null for all three texts. The radio is tinted accent only when selected.
            if (viewModel != null) {
                // read viewModel.cardColor
                viewModelCardColor = getColorFromResource(mboundView0, com.milanor.launchpad.android.R.color.message_background);
                // read viewModel.color
                viewModelColor = viewModel.getSelected() ? getColorFromResource(radio, com.milanor.launchpad.android.R.color.accent) : null;
                // read viewModel.name
                viewModelName = viewModel.getName();
                // read viewModel.roleName
                viewModelRoleName = viewModel.getRoleName();
                // read viewModel.groupName
                viewModelGroupName = viewModel.getGroupName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter.setCardColor(this.mboundView0, viewModelCardColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setTint(this.radio, viewModelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.role, viewModelRoleName);
        }
        // Only invalidateAll sets bit 0x2, so the listener is attached on the first pass and after
        // later invalidations, never on a pass caused by setViewModel alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel viewModel = mViewModel;



        // The model is read once into a local, so the null check and the call see the same object.
        // With no model the click is dropped, and each click sends a new ClickEvent. sourceId is
        // not checked because mCallback37 is the only callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
