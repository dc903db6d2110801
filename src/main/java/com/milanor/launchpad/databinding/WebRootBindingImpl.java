/*
 * Binds the web_root layout, which has no variables and no observed values. Its only work is one
 * pass that gives the back and forward views accessibility actions labelled with the button
 * string. Views are looked up once in the constructor, and invalidateAll schedules that pass,
 * which runs again only on another invalidateAll.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.milanor.launchpad.android.R;

public class WebRootBindingImpl extends WebRootBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // toolbar, title and indeterminate_progress_bar are found by id into slots 3 to 5 of the
        // six-slot array. back and forward come from tagged slots 1 and 2, and the root from slot
        // 0.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.indeterminate_progress_bar, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // state field
    private long mDirtyFlags = -1L;

    public WebRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observer slots because nothing is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.back.setTag(null);
        this.forward.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variables exist, yet every id is reported as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            // Passes a null action list together with the button label, which is read from
            // resources each time the pass runs.
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setAccessibilityActions(this.back, null, this.back.getResources().getString(R.string.button));
            com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setAccessibilityActions(this.forward, null, this.forward.getResources().getString(R.string.button));
        }
    }
}
