/*
 * Binds an icon view model to a card-style item with four views: an image loaded from the model's
 * URL with a placeholder drawable, a name text, a CardView whose corner radius comes from a
 * resource, and a root click that calls the model's update method. Changes set bits in mDirtyFlags
 * under a lock, and requestRebind schedules executeBindings. That pass snapshots and clears the
 * bits, then writes only the views tied to set bits. Bit 0x1 marks a new view model and bit 0x2
 * marks one-time setup, which the constructor raises through invalidateAll before any pass.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class IconItemBindingImpl extends IconItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings has no included layouts and no id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;

    /**
     * mapBindings fills 4 slots: root LinearLayout at 0, CardView at 1, ImageView at 2 and
     * TextView at 3, matching the casts below.
     */
    public IconItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IconItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, which is why onFieldChange
        // returns false for every call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing tags drops the binding markers once the views are captured in fields.
        this.iconImageView.setTag(null);
        this.iconName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Value 2 sets only the setup bit, but 2 & 0x3 is nonzero, so a full invalidate also
            // refreshes image and name.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed.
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
            setViewModel((com.milanor.launchpad.ui.binding.model.apps.IIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.apps.IIconViewModel ViewModel) {
        // The field is written before the bit is raised and the pass reads mViewModel later, so
        // when several setters run before one pass, the last model wins.
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Copying and clearing under the lock lets changes that arrive during the pass raise fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUrl = null;
        java.lang.String viewModelName = null;
        com.milanor.launchpad.ui.binding.model.apps.IIconViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableIconImageViewContextImplGetR1Drawable = null;

        // Mask 0x3 covers a model change or setup; with a null model, url and name stay null while
        // the placeholder is still resolved.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.url
                    viewModelUrl = viewModel.getUrl();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImageView.getContext(), R.drawable.ic_app_placeholder)
                androidxAppcompatContentResResourcesGetDrawableIconImageViewContextImplGetR1Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImageView.getContext(), R.drawable.ic_app_placeholder);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable goes in the last argument and the second argument is null.
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.iconImageView, viewModelUrl, null, androidxAppcompatContentResResourcesGetDrawableIconImageViewContextImplGetR1Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconName, viewModelName);
        }
        // Only the setup bit attaches the click listener and applies the radius percent, since
        // neither depends on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback27);
            com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter.setRadiusPercent(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.app_radius_percent));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.authentication.ui.model.base.IItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was read once into a local so a concurrent setViewModel cannot swap it
        // between check and call; a click with no model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.update();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
