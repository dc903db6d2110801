/*
 * Wires the root layout's views into the RootBinding fields and forwards rebinds to whatever
 * binding the view stub inflates later. The constructor maps five views, hands the stub proxy a
 * reference to this binding, and calls invalidateAll. executeBindings only clears the dirty flag
 * and runs the stub's binding if one exists. There are no variables and no observed fields, so the
 * single dirty bit comes only from invalidateAll.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.milanor.launchpad.android.R;

public class RootBindingImpl extends RootBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root
    // LinearLayout, which is why the count passed below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.stub, 3);
    sViewsWithIds.put(R.id.indeterminate_progress_bar, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;

  private long mDirtyFlags = -1L;

  public RootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0, because this binding observes nothing.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[4]
        , new ViewStubProxy((ViewStub) bindings[3])
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding as the stub proxy's containing binding, which the proxy uses when the
    // stub's layout is inflated and bound.
    this.stub.setContainingBinding(this);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used here; any nonzero value makes hasPendingBindings true.
        mDirtyFlags = 1;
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
    // Reports every variable id as set, even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Cleared before the stub's bindings run, so an invalidateAll triggered during them leaves a
      // new pending pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding stubBinding = null;

    // run the bindings of the inflated stub layout, if any
    stubBinding = (this.stub).getBinding();
    if (stubBinding != null) {
      executeBindingsOn(stubBinding);
    }
  }
}
