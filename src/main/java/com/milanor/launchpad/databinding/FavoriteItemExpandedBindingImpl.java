/*
 * Binds the expanded favorite card to an IExpandedFavoriteItemViewModel. Title, icon and id
 * strings fill the name text, the image and the transition names, a loading LiveData controls the
 * indicator's visibility, and two click listeners route root clicks to update and indicator clicks
 * to onClose. One dirty-bit mask, guarded by synchronized(this), records what changed.
 * setViewModel, the LiveData callback and invalidateAll set bits and request a rebind, and
 * executeBindings takes the mask and reruns only the matching branches. The strings are read once
 * per pass, whereas the LiveData is observed and can trigger a pass on its own.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class FavoriteItemExpandedBindingImpl extends FavoriteItemExpandedBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Holds views that need no binding expression but are found by id. icon goes into slot 5 of the
   * mapBindings array, after the root (0), card (1), image (2), indicator (3) and name (4), which
   * is why 6 slots are requested.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.icon, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback39;
  @Nullable
  private final android.view.View.OnClickListener mCallback38;

  /**
   * Bit 0x1 marks a change in the loading LiveData, 0x2 a new view model and 0x4 a full
   * invalidation; starting at -1 sets them all for the first pass.
   */
  private long mDirtyFlags = -1L;
  public FavoriteItemExpandedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The 1 passed to super is the single observer slot used for the LiveData in onFieldChange.
   * icon's tag is not cleared because it was mapped by id, not by a binding tag. The listener ids
   * 2 and 1 are the sourceId values that _internalCallbackOnClick switches on.
   */
  private FavoriteItemExpandedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.milanor.launchpad.ui.view.OutlinedImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.card.setTag(null);
    this.image.setTag(null);
    this.indicator.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // listeners
    mCallback39 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
    mCallback38 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Overwrites the mask with 0x4, which lies inside both 0x6 and 0x7, so a full pass also redoes
   * the strings, the visibility, the radius and the listeners.
   */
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
      setViewModel((com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 reruns the string branch (0x6) and the LiveData branch (0x7), which moves the observer
   * to the new model's LiveData; radius and listeners are not reapplied.
   */
  @Override
  public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Only local field 0 is watched. Its change sets bit 0x1 and returns true, so the base class
   * schedules a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelVisibleGetValue = null;
    boolean safeUnboxViewModelVisibleGetValue = false;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelIcon = null;
    java.lang.String viewModelTransitionName = null;
    java.lang.String viewModelId = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;

    // Worked case: the loading LiveData emits, so dirtyFlags is 0x1. 0x1 & 0x6 is zero, which
    // leaves title, image and transition names untouched, while 0x1 & 0x7 is nonzero, so the value
    // is reread and the indicator's visibility updated.
    if ((dirtyFlags & 0x7L) != 0) {




      if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
          // read viewModel.transitionName
          viewModelTransitionName = viewModel.getIcon();
          // read viewModel.id
          viewModelId = viewModel.getId();
        }
      }
      if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.visible
          viewModelVisible = viewModel.getLoading();
        }
        // Passing null when the model is null releases the observer on any earlier model's
        // LiveData.
        updateLiveDataRegistration(0, viewModelVisible);


        if (viewModelVisible != null) {
          // read viewModel.visible.getValue()
          viewModelVisibleGetValue = viewModelVisible.getValue();
        }
        // a missing value counts as false
        safeUnboxViewModelVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x6L) != 0) {
      // api target 21

      if (getBuildSdkInt() >= 21) { this.card.setTransitionName(viewModelId); this.image.setTransitionName(viewModelTransitionName); }
      com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.image, viewModelIcon, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), com.milanor.launchpad.android.R.drawable.ic_app_placeholder));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelTitle);
    }
    // Reached only on a full invalidation; the radius comes from the dimension resource.
    if ((dirtyFlags & 0x4L) != 0) {
      // api target 1

      com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter.setRadiusPercent(this.card, this.card.getResources().getDimension(com.milanor.launchpad.android.R.dimen.app_radius_percent));
      this.indicator.setOnClickListener(mCallback39);
      this.mboundView0.setOnClickListener(mCallback38);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // api target 1

      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.indicator, safeUnboxViewModelVisibleGetValue);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId 2 comes from the indicator's listener and 1 from the root's. In both cases a null
    // view model means the click is ignored.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClose();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.update();
        }
        break;
      }
    }
  }
}
