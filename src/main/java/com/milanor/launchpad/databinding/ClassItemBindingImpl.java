/*
 * Fills a class row from an IClassItemViewModel. setViewModel stores the model, sets dirty bit 0x1
 * and requests a rebind; executeBindings then reads color, image resource, app icons, info and
 * title in one pass and hands them to the binding adapters. No observable fields are registered
 * (local field count 0), so a change inside the view model reaches the views only when
 * setViewModel or invalidateAll runs again. Clicks on the root layout call the current view
 * model's onClick.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds {@link com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel}
 * to an underlying view.
 */
public class ClassItemBindingImpl extends ClassItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback47;

    public ClassItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are found by their binding tags alone, since both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ClassItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Binding indices map to border 1, icon 2, title 3, info 4 and recyclerView 5; the
        // arguments follow the base constructor's order, so info and title appear out of index
        // order.
        super(bindingComponent, root, 0, (View) bindings[1], (CircleImageView) bindings[2],
                (TextView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[3]);
        this.border.setTag(null);
        this.icon.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The root layout gets this listener, the only one, in executeBindings.
        mCallback47 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel viewModel = mViewModel;
        int viewModelColor = 0;
        int viewModelColorIndex = 0;
        java.util.List<java.lang.String> viewModelLabels = null;
        java.lang.String viewModelInfo = null;
        java.lang.String viewModelTitle = null;

        // Mask 3 matches both the view-model bit and the initial bit, so any pass with a dirty bit
        // reads all five values together.
        if ((dirtyFlags & 3L) != 0) {




                // With a null view model the locals keep 0 and null, and those defaults are still
                // passed to every adapter below.
                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColor = viewModel.getColor();
                    // read viewModel.colorIndex (the class image resource)
                    viewModelColorIndex = viewModel.getColorIndex();
                    // read viewModel.appIcons (application icons; only the extended row has them)
                    viewModelLabels = viewModel instanceof com.milanor.launchpad.ui.binding.model.classes.IExtendedClassItemViewModel ? ((com.milanor.launchpad.ui.binding.model.classes.IExtendedClassItemViewModel) viewModel).getAppIcons() : null;
                    // read viewModel.info
                    viewModelInfo = viewModel.getInfo();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 3L) != 0) {

            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setBackgroundColor(this.border, viewModelColor);
            com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.setImageResource(this.icon, viewModelColorIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, viewModelInfo);
            com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.recyclerView, viewModelLabels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Only the initial bit 0x2 attaches the click listener, so a later setViewModel does not
        // attach it again.
        if ((dirtyFlags & 2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps the null check and the onClick call on the same object even if
        // setViewModel runs at the same time.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending bit; 0x2 alone still selects every
                // block in executeBindings.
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

    /**
     * Returns false for any id other than BR.viewModel, so callers know the variable was not
     * taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches mask 3 only, so a new view model refreshes the row content but
            // leaves the listener as set on the first pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no case can match and every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
