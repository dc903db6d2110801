/*
 * Binds an action view model to the save button. The button's enabled state follows the model's
 * actionEnabled LiveData, its text comes from titleRes, and a click calls submit. Three dirty bits
 * drive executeBindings: 0x1 when the observed LiveData changes, 0x2 when setViewModel runs, and
 * 0x4 from invalidateAll. Local field 0 holds the LiveData registration, and executeBindings
 * re-points it on every pass that reads the model, so onFieldChange follows only the current
 * model's LiveData. A click runs through the OnClickListener wrapper back into
 * _internalCallbackOnClick, which reads the model at click time.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.authentication.ui.model.base.IActionViewModel;
import com.milanor.launchpad.BR;

public class SaveButtonMenuItemBindingImpl extends SaveButtonMenuItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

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
  private final android.widget.FrameLayout container;
  /**
   * A single listener is built in the constructor and reused; it is attached only on a full pass
   * where bit 0x4 is set.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback8;

  private long mDirtyFlags = -1L;

  public SaveButtonMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Count 2: slot 0 is the root FrameLayout and slot 1 is the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private SaveButtonMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the actionEnabled LiveData registration.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[1]
        );
    this.container = (android.widget.FrameLayout) bindings[0];
    this.container.setTag(null);
    this.save.setTag(null);
    setRootTag(root);
    // Source id 1 is handed back as sourceId to _internalCallbackOnClick, which ignores it because
    // there is only one listener.
    mCallback8 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x4, but the 0x7 and 0x6 masks in executeBindings both match it, so a full
        // pass refreshes the enabled state, title and listener.
        mDirtyFlags = 4;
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
      setViewModel((com.milanor.authentication.ui.model.base.IActionViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IActionViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Afterwards the flags include 0x2, so both the 0x7 and 0x6 masks match and the title and
      // enabled state are re-read, but the listener is not reattached.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only observed field, so any other id never triggers a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
    // field id 0 means any property changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class that the change needs a rebind.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.milanor.authentication.ui.model.base.IActionViewModel viewModel = mViewModel;
    int viewModelTitleRes = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabled = null;
    boolean viewModelActionEnabledBoolean = false;

    // Example: when the LiveData emits, the flags are 0x1, which matches 0x7 but not 0x6. Only
    // setEnabled runs, and the title text is left untouched.
    if ((dirtyFlags & 0x7L) != 0) {


      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.titleRes
          viewModelTitleRes = viewModel.getTitleRes();
        }
      }

      if (viewModel != null) {
        // read viewModel.actionEnabled
        viewModelActionEnabled = viewModel.getActionEnabled();
      }
      // Registering null, as after setViewModel(null), replaces the previous registration, so an
      // old model's LiveData no longer marks this binding dirty.
      updateLiveDataRegistration(0, viewModelActionEnabled);


      if (viewModelActionEnabled != null) {
        // read viewModel.actionEnabled.getValue(); a null value counts as false
        viewModelActionEnabledBoolean = ViewDataBinding.safeUnbox(viewModelActionEnabled.getValue());
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // With no model, no LiveData, or a null value, the button ends up disabled.
      this.save.setEnabled(viewModelActionEnabledBoolean);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.save.setOnClickListener(mCallback8);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // When the model is null, the resource id passed is 0.
      com.milanor.launchpad.ui.binding.adapter.TextViewBindingAdapter.setTextResource(this.save, viewModelTitleRes);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read at click time, so a click after setViewModel(null) does nothing.
    com.milanor.authentication.ui.model.base.IActionViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.submit();
    }
  }
}
