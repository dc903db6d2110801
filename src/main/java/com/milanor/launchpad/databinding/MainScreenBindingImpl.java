/*
 * Binds the main_screen layout, but no expression here reads the view model. Its only binding work
 * is passing executeBindings on to the cab stub's binding once that stub has been inflated. Views
 * are found by id through sViewsWithIds and handed to MainScreenBinding, while the root
 * CoordinatorLayout stays private to this class.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class MainScreenBindingImpl extends MainScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its index in the bindings array. Index 0 is the root, so mapBindings
        // needs a size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer, 1);
        sViewsWithIds.put(R.id.toolbar_frame, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.cab_stub, 5);
        sViewsWithIds.put(R.id.indeterminate_progress_bar, 6);
        // This id is taken from the Material components R class rather than the app's R.
        sViewsWithIds.put(com.google.android.material.R.id.container, 7);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final CoordinatorLayout rootLayout;

    public MainScreenBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull final View view) {
        this(
                bindingComponent,
                view,
                mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private MainScreenBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange has nothing to handle and returns
        // false.
        super(
                bindingComponent,
                root,
                0,
                new ViewStubProxy((android.view.ViewStub) bindings[5]),
                (android.widget.FrameLayout) bindings[7],
                (androidx.drawerlayout.widget.DrawerLayout) bindings[1],
                (android.widget.ProgressBar) bindings[6],
                (TextView) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[3],
                (android.widget.FrameLayout) bindings[2]);
        // Links the proxy to this binding, so a binding for the stub's inflated content is made
        // against this one.
        this.cabStub.setContainingBinding(this);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used. It marks a full rebind and keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.milanor.launchpad.ui.binding.model.IMainMenuViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.IMainMenuViewModel ViewModel) {
        // Stores the reference only: it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // the stub's binding only exists once the stub has been inflated
        if (cabStub.getBinding() != null) {
            executeBindingsOn(cabStub.getBinding());
        }
    }
}
