/*
 * Binds a folder row in a list so that its name, an unnamed image, the more button with its popup
 * menu and the included icon follow the folder item view model. As in the card, bits in
 * mDirtyFlags record what changed (0x1 visible LiveData, 0x2 icon binding, 0x4 new view model, 0x8
 * full invalidation). executeBindings rereads only the matching groups before running the icon's
 * own pending bindings. Two click listeners share one callback method that picks the action by
 * source id.
 */
package com.milanor.launchpad.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel;

public class FolderListItemBindingImpl extends FolderListItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Five binding slots; folder_icon is included under the root at index 0 and fills slot 4.
    sIncludes = new IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"folder_icon"}, new int[]{4}, new int[]{R.layout.folder_icon});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Image with no public field; it is shown according to the visible LiveData.
   */
  @NonNull
  private final android.widget.ImageView mboundView3;
  /**
   * These ids matter here: 2 is the more button and 1 the row, and _internalCallbackOnClick
   * switches on them.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback52;
  @NonNull
  private final android.view.View.OnClickListener mCallback51;

  private long mDirtyFlags = -1L;

  public FolderListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindings[0] is the root, [1] name, [2] more, [3] the unnamed image and [4] the icon binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FolderListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 for the visible LiveData and 1 for the icon binding.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (com.milanor.launchpad.databinding.FolderIconBinding) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.more.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // listeners
    mCallback52 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
    mCallback51 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The icon is invalidated too, so a full refresh also rebinds the included layout.
    stub.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the icon counts as pending for the row.
    if (stub.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((IFolderItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IFolderItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on so the icon's LiveData observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    stub.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeStub((com.milanor.launchpad.databinding.FolderIconBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisible, int fieldId) {
    // Field id 0 means the LiveData value changed; bit 0x1 reruns only the visible-dependent
    // group.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStub(com.milanor.launchpad.databinding.FolderIconBinding Stub, int fieldId) {
    // Bit 0x2 matches no mask below, so only the closing executeBindingsOn(stub) does work for it.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are taken and cleared atomically, so changes during the pass are kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelName = null;
    boolean viewModelLocked = false;
    boolean viewModelEmpty = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
    java.util.List<com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel<com.milanor.launchpad.ui.binding.model.apps.AppActionType>> viewModelOptions = null;
    com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel viewModel = mViewModel;
    com.milanor.launchpad.ui.factory.PopupType viewModelPopupType = null;
    java.util.List<com.milanor.launchpad.ui.binding.model.apps.SubAppViewModel> viewModelItems = null;
    boolean viewModelMoreVisible = false;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelPopupCallback = null;
    java.lang.Boolean viewModelVisibleGetValue = null;

    if ((dirtyFlags & 0xdL) != 0) {



      // This group sits inside the 0xd check; because 0xc's bits are part of 0xd, it still runs
      // whenever its own bits are set.
      if ((dirtyFlags & 0xcL) != 0) {

          if (viewModel != null) {
            // read viewModel.moreVisible
            viewModelMoreVisible = viewModel.isMoreVisible();
            viewModelEmpty = viewModel.isEmpty();
            viewModelName = viewModel.getName();
            viewModelLocked = viewModel.isLocked();
            viewModelItems = (java.util.List) viewModel.getSubApps();
          }
      }
        if (viewModel != null) {
          // read viewModel.options
          viewModelOptions = viewModel.getOptions();
          // read viewModel.popupType
          viewModelPopupType = viewModel.getPopupType();
          // read viewModel.visible
          viewModelVisible = viewModel.getVisible();
          // read viewModel.popupCallback
          viewModelPopupCallback = viewModel.getPopupCallback();
        }
        // Observes the current visible LiveData in slot 0 in place of whatever was there, so later
        // value changes reach onFieldChange.
        updateLiveDataRegistration(0, viewModelVisible);


        if (viewModelVisible != null) {
          // read viewModel.visible.getValue()
          viewModelVisibleGetValue = viewModelVisible.getValue();
        }
    }
    // Only on a full refresh: listeners, a clickable root and a stroke fixed at false, so this
    // row's icon stroke never follows visible.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setOnClickListener(mCallback51);
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setClickable(this.mboundView0, true);
      this.more.setOnClickListener(mCallback52);
      this.stub.setStroke(java.lang.Boolean.FALSE);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // safeUnbox turns a null or unset visible value into false for both the image and the popup
      // menu.
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView3, androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue));
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setPopupMenu(this.more, viewModelOptions, androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue), viewModelPopupType, viewModelPopupCallback);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Name, more-button visibility and icon state change only with a new model or a full
      // refresh.
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.more, viewModelMoreVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
      this.stub.setEmpty(viewModelEmpty);
      this.stub.setItems(viewModelItems);
      this.stub.setLocked(viewModelLocked);
    }
    // Runs the icon's pending bindings now, so values set on it above reach its views in this
    // pass.
    executeBindingsOn(stub);
  }

  @Override
  @SuppressLint("CheckResult")
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // sourceId picks the action; any id other than 1 or 2 does nothing.
    switch(sourceId) {
      case 2: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // The more button ignores the showOptions result, unlike the card's long click.
          viewModel.showOptions();
        }
        break;
      }
      case 1: {
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          // A row click posts a ClickEvent; with no view model nothing happens.
          viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
        }
        break;
      }
    }
  }
}
