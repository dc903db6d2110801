/*
 * Fills one favorite's card from an IFavoriteItemViewModel: the icon string is loaded into the
 * image with a placeholder drawable, the id becomes the card's transition name and the icon string
 * the image's, and a click on the root view calls update on the model. The model's values are
 * plain getters read once per binding pass, so nothing here observes them. The views change only
 * after setViewModel or invalidateAll sets a dirty bit and executeBindings runs.
 */
package com.milanor.launchpad.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.milanor.launchpad.BR;

public class FavoriteItemBindingImpl extends FavoriteItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback42;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full invalidation; the starting -1 sets both, so the
   * first pass also applies the card radius and the click listener.
   */
  private long mDirtyFlags = -1L;
  public FavoriteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 0 local fields because no observable is watched here, which is why onFieldChange has no
   * cases. Slot 0 is the root ConstraintLayout, 1 the card and 2 the image.
   */
  private FavoriteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.milanor.launchpad.ui.view.OutlinedImageView) bindings[2]
        );
    this.card.setTag(null);
    this.image.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback42 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setViewModel((com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel viewModel = mViewModel;
    java.lang.String viewModelIcon = null;
    java.lang.String viewModelId = null;
    java.lang.String viewModelTransitionName = null;

    // Mask 0x3 covers both bits, so either a new model or a full invalidation rereads the strings.
    // With a null model all three stay null and are still applied to the views.
    if ((dirtyFlags & 0x3L) != 0) {




        if (viewModel != null) {
          // read viewModel.icon
          viewModelIcon = viewModel.getIcon();
          // read viewModel.id
          viewModelId = viewModel.getId();
          // read viewModel.transitionName
          viewModelTransitionName = viewModel.getIcon();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 21

      if (getBuildSdkInt() >= 21) { this.card.setTransitionName(viewModelId); this.image.setTransitionName(viewModelTransitionName); }
      // Transition names are set only on API 21 and later, where View.setTransitionName exists,
      // while the image load runs on every level. The placeholder drawable is looked up again on
      // each pass that reaches this branch.
      com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.image, viewModelIcon, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image.getContext(), com.milanor.launchpad.android.R.drawable.ic_app_placeholder));
    }
    // Only a full invalidation (0x2) resets the radius, taken from the dimension resource, and the
    // listener; setViewModel's bit 0x1 leaves them as they were.
    if ((dirtyFlags & 0x2L) != 0) {
      // api target 1

      com.milanor.launchpad.ui.binding.adapter.CardViewBindingAdapter.setRadiusPercent(this.card, this.card.getResources().getDimension(com.milanor.launchpad.android.R.dimen.app_radius_percent));
      this.mboundView0.setOnClickListener(mCallback42);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // With no model the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.update();
    }
  }
}
