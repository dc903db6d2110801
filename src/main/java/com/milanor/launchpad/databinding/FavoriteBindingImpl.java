/*
 * Keeps the favorites layout in step with an IFavoriteViewModel: a loading LiveData drives the
 * progress bar's visibility, an items LiveData fills the RecyclerView, and a click on the root
 * view calls resetUpdate on the model. State is a single dirty-bit mask guarded by
 * synchronized(this). setViewModel, the LiveData change callbacks and invalidateAll set bits and
 * request a rebind, and executeBindings later takes and clears the mask and redoes only the view
 * updates whose bits are set. The LiveData observers are re-registered inside executeBindings, so
 * a new model's data is observed only after the next binding pass.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.milanor.launchpad.BR;

public class FavoriteBindingImpl extends FavoriteBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  /**
   * Bit 0x1 marks a change in the loading LiveData, 0x2 a change in the items LiveData, 0x4 a new
   * view model and 0x8 a full invalidation; starting at -1 sets every bit, so the first pass runs
   * all branches.
   */
  private long mDirtyFlags = -1L;
  public FavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Slots from mapBindings are 0 for the root ConstraintLayout, 1 for the ProgressBar and 2 for
   * the RecyclerView. The 2 passed to super reserves observer slots for the two LiveData fields
   * handled in onFieldChange. Tags are cleared after mapping, and invalidateAll at the end
   * schedules the first bind.
   */
  private FavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.favorites.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Replaces the mask with 0x8 rather than OR-ing it in. 0x8 falls inside both 0xd and 0xe, so a
   * full pass still refreshes both LiveData branches and also reattaches the click listener.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Any set bit, including the initial -1, means executeBindings still has work to do.
   */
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
   * Returns false for any id other than BR.viewModel, so the caller can tell the variable was not
   * taken; the cast throws if an object that is not an IFavoriteViewModel is passed for viewModel.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.milanor.launchpad.ui.binding.model.favorites.IFavoriteViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x4, which lies in both masks 0xd and 0xe. The next pass therefore reads loading and
   * items from the new model and moves both observers to its LiveData, but the listener branch
   * (0x8) does not rerun.
   */
  @Override
  public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.favorites.IFavoriteViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Called when an observed LiveData changes: local field 0 maps to bit 0x1 and field 1 to bit
   * 0x2. A true result makes the base class request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel>> ViewModelItems, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and zeroes the mask inside the lock, so bits set while this pass runs are kept for the
   * next pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.milanor.launchpad.ui.binding.model.favorites.IFavoriteViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelProgressGetValue = null;
    boolean safeUnboxViewModelProgressGetValue = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
    java.util.List<com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel> viewModelItemsGetValue = null;
    androidx.lifecycle.LiveData<java.util.List<com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel>> viewModelItems = null;

    if ((dirtyFlags & 0xfL) != 0) {


      // Worked case: only the loading LiveData emitted, so dirtyFlags is 0x1. 0x1 & 0xd is nonzero
      // and 0x1 & 0xe is zero, so only the progress bar is updated and the list adapter is not
      // called.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.progress
          viewModelProgress = viewModel.getLoading();
        }
        // With no view model this passes null, which drops the observer held on the previous
        // model's LiveData.
        updateLiveDataRegistration(0, viewModelProgress);


        if (viewModelProgress != null) {
          // read viewModel.progress.getValue()
          viewModelProgressGetValue = viewModelProgress.getValue();
        }
        // a missing value counts as false
        safeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.items
          viewModelItems = viewModel.getItems();
        }
        updateLiveDataRegistration(1, viewModelItems);


        if (viewModelItems != null) {
          // read viewModel.items.getValue()
          viewModelItemsGetValue = viewModelItems.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0xeL) != 0) {
      // api target 1

      com.milanor.launchpad.ui.binding.adapter.RecyclerViewBindingAdapter.setItems(this.favorites, viewModelItemsGetValue);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // api target 1

      this.mboundView0.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // api target 1

      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView1, safeUnboxViewModelProgressGetValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.milanor.launchpad.ui.binding.model.favorites.IFavoriteViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With a null view model the click is dropped. sourceId is not checked because the only
    // listener routed here has id 1.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.resetUpdate();
    }
  }
}
