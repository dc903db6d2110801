/*
 * Keeps the file-services RecyclerView in step with its view model. Setters and change callbacks
 * only set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and, if any is set, passes the view model's current service list to
 * RecyclerViewBindingAdapter.setItems. Bit 0x1 marks an items change, 0x2 a new view model and 0x4
 * a full invalidation.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.model.files.IFileServicesViewModel;

public class FileServicesBindingImpl extends FileServicesBinding {

  /**
   * No included layouts and no id-only views, so mapBindings locates views only by their binding
   * tags.
   */
  private static final IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh bit
   * 0x4.
   */
  private long mDirtyFlags = -1L;

  public FileServicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a two-slot array: index 0 is the LinearLayout root, index 1 the services
    // RecyclerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FileServicesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, index 0, reserved for the items LiveData.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags only served to locate views during mapBindings, so they are cleared.
    this.mboundView0.setTag(null);
    this.services.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so the list is set even before any view model arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means executeBindings still has work to do.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model id is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((IFileServicesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IFileServicesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Sets the view model bit and announces the view model property before the rebind is
      // scheduled.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel>> ViewModelItems, int fieldId) {
    // Field id 0 is the LiveData value itself; setting 0x1 and returning true tells the base class
    // a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during this pass sets
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel>> viewModelItems = null;
    java.util.List<com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel> viewModelItemsGetValue = null;
    com.milanor.launchpad.ui.binding.model.files.IFileServicesViewModel viewModel = mViewModel;

    // Mask 0x7 covers all three bits, so any pending change rereads the list; with no view model
    // the list stays null.
    if ((dirtyFlags & 0x7L) != 0) {



        if (viewModel != null) {
          // read viewModel.items
          viewModelItemsGetValue = viewModel.getState().getValue();
        }
        updateLiveDataRegistration(0, viewModelItems);


        if (viewModelItems != null) {
          // read viewModel.items.getValue()
          viewModelItemsGetValue = viewModelItems.getValue();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Example: after setViewModel the flags are 0x2, 0x2 & 0x7 is nonzero, and the current value
      // of the model's state reaches the RecyclerView.
      com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.services, viewModelItemsGetValue);
    }
  }
}
