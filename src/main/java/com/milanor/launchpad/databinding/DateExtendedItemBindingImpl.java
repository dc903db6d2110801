/*
 * Binds a five-view date item layout to an extended date view model. A LinearLayout root holds
 * four TextViews, which get the day, month, percent text and fraction text, and the fourth also
 * gets the label as its content description. setViewModel and invalidateAll raise bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and writes the view model's strings into the views. Nothing is observed, so new strings
 * only show after the view model is set again or everything is invalidated.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.milanor.launchpad.BR;

public class DateExtendedItemBindingImpl extends DateExtendedItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DateExtendedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the tagged views of the root into a five-slot array, index 0 being
        // the root; no included layouts or id-only views are declared, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DateExtendedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first executeBindings fills every view even with no view model yet, each TextView then
        // receiving null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because the only mask executeBindings tests,
                // 0x3, covers both this bit and the view model bit 0x1.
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
        // Only the viewModel variable is known; any other id returns false and changes nothing,
        // while an object of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel ViewModel) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMonth = null;
        java.lang.String viewModelYear = null;
        java.lang.String viewModelLabel = null;
        java.lang.String viewModelDay = null;
        java.lang.String viewModelWeekday = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters decide the views, not the local names: percent text lands in
                // viewModelWeekday and goes to mboundView3, fraction text lands in viewModelYear
                // and goes to mboundView4; with a null view model all five stay null and the views
                // are cleared.
                if (viewModel != null) {
                    // read viewModel.percentText
                    viewModelWeekday = viewModel.getPercentText();
                    // read viewModel.month
                    viewModelMonth = viewModel.getMonth();
                    // read viewModel.fractionText
                    viewModelYear = viewModel.getFractionText();
                    // read viewModel.day
                    viewModelDay = viewModel.getDay();
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWeekday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelYear);
            // Only the content description is gated on the SDK level; the four texts are written
            // in every case.
            if (getBuildSdkInt() >= 4) {
                this.mboundView4.setContentDescription(viewModelLabel);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
