/*
 * Binds an ILoginItemViewModel to a frame layout that holds a background view and two text views.
 * No observable fields are registered, so the only triggers are setViewModel (bit 0x1) and
 * invalidateAll (bit 0x2). On either one, executeBindings reads the percent text, colour resource
 * and alpha from the model. It then applies the alpha to the background, the colour to both text
 * views and the text to percent.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

public class LoginItemBindingImpl extends LoginItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no ID-only views: all four views come from tagged slots 0 to 3.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.view.View background;

    public LoginItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.background = (android.view.View) bindings[1];
        this.background.setTag(null);
        this.percent.setTag(null);
        this.sign.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only non-variable bit; the 0x3 mask in executeBindings treats it the
                // same as a new view model.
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
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough for executeBindings to re-read all three getters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change during the bind leaves its bit set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelAlpha = 0f;
        com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel viewModel = mViewModel;
        int viewModelColor = 0;
        java.lang.String viewModelPercentText = null;

        // Either bit means all three getters are re-read. With a null model, alpha stays 0f,
        // colour stays 0 and text stays null, and these defaults are what the views receive.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.percentText
                    viewModelPercentText = viewModel.getPercentText();
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                    // read viewModel.alpha
                    viewModelAlpha = viewModel.getAlpha();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.background.setAlpha(viewModelAlpha);
            }
            // The same colour value goes to percent and sign, so the two texts always change
            // colour together.
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextColorResource(this.percent, viewModelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percent, viewModelPercentText);
            com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextColorResource(this.sign, viewModelColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
