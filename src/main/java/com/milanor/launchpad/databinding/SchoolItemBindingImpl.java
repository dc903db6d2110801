/*
 * Implements the school_item binding. It holds the card and its child views and copies plain
 * getter values from ISchoolItemViewModel into them. No LiveData is observed, so the views change
 * only when setViewModel or invalidateAll sets a dirty bit and executeBindings runs. A click on
 * the root card calls the view model's onClick.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class SchoolItemBindingImpl extends SchoolItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view used here has its slot from the layout itself, with none added
        // by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    private final android.view.View.OnClickListener mCallback1;

    public SchoolItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots, 0 to 6, one for each view the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SchoolItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.logo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, which runs both the one-time setup and the
        // model reads.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of both masks that executeBindings tests (0x3 and 0x2).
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
            setViewModel((com.milanor.authentication.ui.model.school.ISchoolItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.authentication.ui.model.school.ISchoolItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only 0x1 is set, so a new model rereads its values without redoing the listener or
            // the backgrounds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock, so a setViewModel during the update
            // sets a fresh bit for the next rebind.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelState = null;
        boolean viewModelIconVisible = false;
        boolean viewModelStateVisible = false;
        com.milanor.authentication.ui.model.school.ISchoolItemViewModel viewModel = mViewModel;

        // 0x3 covers a new model (0x1) or a full invalidation (0x2). For example, setViewModel
        // leaves 0x1: 0x1 & 0x3 is nonzero, so the model values are reread, while 0x1 & 0x2 is
        // zero, so the setup block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model, the strings stay null and both visibility flags stay false, and
                // these are what reach the views.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.iconVisible
                    viewModelIconVisible = viewModel.isIconVisible();
                    // read viewModel.getState()
                    viewModelState = viewModel.getState();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.stateVisible
                    viewModelStateVisible = viewModel.isStateVisible();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on full invalidation. The logo radius and mboundView1's rounded background
            // both use the app_radius_percent dimension, and the background also uses the
            // secondary_background color.
            com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter.setRadiusPercent(this.logo, this.logo.getResources().getDimension(R.dimen.app_radius_percent));
            this.mboundView0.setOnClickListener(mCallback1);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setRoundedBackground(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.app_radius_percent), androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView1, R.color.secondary_background));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView3, viewModelIconVisible);
            // The image URL from the model may be null when no model is set.
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.mboundView4, viewModelImageUrl, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelState);
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView5, viewModelStateVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.authentication.ui.model.school.ISchoolItemViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a model, a click on the card does nothing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
