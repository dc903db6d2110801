/*
 * Binds the folder apps screen to its view model: the screen image is shown only while the model's
 * blur LiveData holds true, and tapping it calls onDismiss. setViewModel, invalidateAll and the
 * blur observer set bits in mDirtyFlags (0x1 blur, 0x2 viewModel, 0x4 invalidateAll) and request a
 * rebind. executeBindings then takes and clears those bits, re-reads the blur state and updates
 * the view.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.model.apps.IBlurViewModel;
import com.milanor.launchpad.ui.binding.model.apps.IFolderAppViewModel;
import com.google.android.material.R;

/**
 * Implements the Listener so that screenClickListener routes clicks to _internalCallbackOnClick.
 */
public class FragmentFolderAppsBindingImpl extends FragmentFolderAppsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // container and history_container have ids but no expressions; they take slots 2 and 3, after
    // the root in slot 0 and screen in slot 1.
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(com.milanor.launchpad.android.R.id.history_container, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // variables
  @Nullable
  private final android.view.View.OnClickListener screenClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentFolderAppsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the bindings array size, covering slots 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentFolderAppsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the blur LiveData, registered under id 0.
    super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[2], (android.widget.FrameLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.screen.setTag(null);
    setRootTag(root);
    // listeners
    screenClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  /**
   * Sets only 0x4, which lies in both masks of executeBindings, so visibility is refreshed and the
   * click listener is reattached.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((IFolderAppViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets 0x2, so visibility is re-read while the click listener, guarded by 0x4 alone, is left as
   * it is.
   */
  @Override
  public void setViewModel(@Nullable IFolderAppViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeViewModelBlur((LiveData<Boolean>) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Only fieldId 0 marks the blur bit.
   */
  private boolean onChangeViewModelBlur(LiveData<Boolean> ViewModelBlur, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Because 0x7 covers all three flags, any change re-reads blur. The model is used through its
   * IBlurViewModel type; with no model or no value, the unboxed result is false and screen is
   * hidden.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelBlur = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBlurGetValue = false;
    IBlurViewModel viewModel = mViewModel;
    Boolean viewModelBlurGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        viewModelBlur = viewModel.getBlurState();
      }
      // Re-registering on each pass moves the observer to the current LiveData, or removes it when
      // that LiveData is null.
      updateLiveDataRegistration(0, viewModelBlur);
      if (viewModelBlur != null) {
        viewModelBlurGetValue = viewModelBlur.getValue();
      }
      androidxDatabindingViewDataBindingSafeUnboxViewModelBlurGetValue = ViewDataBinding.safeUnbox(viewModelBlurGetValue);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.screen.setOnClickListener(screenClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.screen, androidxDatabindingViewDataBindingSafeUnboxViewModelBlurGetValue);
    }
  }

  /**
   * sourceId is ignored because screen has the only listener. The model is read once into a local
   * so it cannot change between the check and the onDismiss call.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    IBlurViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.onDismiss();
    }
  }
}
