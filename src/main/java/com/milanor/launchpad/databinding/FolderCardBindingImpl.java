/*
 * Binds a folder card so that its name, popup menu, click handling and included icon follow the
 * folder item view model. Changes only set bits in mDirtyFlags under a lock: 0x1 for the visible
 * LiveData, 0x2 for the icon binding, 0x4 for a new view model and 0x8 for a full invalidation.
 * executeBindings then reads only the groups those bits touch, pushes them to the views and icon,
 * and finally runs the icon's own pending bindings. Click and long click come back through the two
 * callback methods, which forward to the view model when one is set.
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

public class FolderCardBindingImpl extends FolderCardBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener, com.milanor.launchpad.generated.callback.OnLongClickListener.Listener {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Three binding slots; the folder_icon include sits under the root view at index 0 and fills
    // slot 2.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[]{"folder_icon"}, new int[]{2}, new int[]{R.layout.folder_icon});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Listener objects are built once in the constructor and attached on a full bind.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback108;
  @NonNull
  private final android.view.View.OnLongClickListener mCallback109;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public FolderCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // bindings[0] is the root ConstraintLayout, [1] the name TextView and [2] the icon binding.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FolderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 for the visible LiveData and 1 for the icon binding.
    super(bindingComponent, root, 2
        , (android.widget.TextView) bindings[1]
        , (com.milanor.launchpad.databinding.FolderIconBinding) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // listeners
    mCallback108 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
    mCallback109 = new com.milanor.launchpad.generated.callback.OnLongClickListener(this, 2);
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
    // Pending work in the icon counts as pending for the card.
    if (stub.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view model id is accepted; other ids return false.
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
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the icon's LiveData observers follow the same lifecycle.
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
    // Bit 0x2 matches no mask below, so for an icon change only the closing
    // executeBindingsOn(stub) does work.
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
    java.lang.Boolean viewModelVisibleGetValue = null;
    java.util.List<com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel<com.milanor.launchpad.ui.binding.model.apps.AppActionType>> viewModelOptions = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;
    com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel viewModel = mViewModel;
    com.milanor.launchpad.ui.factory.PopupType viewModelPopupType = null;
    java.util.List<com.milanor.launchpad.ui.binding.model.apps.SubAppViewModel> viewModelItems = null;
    kotlin.jvm.functions.Function0<kotlin.Unit> viewModelPopupCallback = null;

    // Mask 0xd is 0x1, 0x4 and 0x8: a visible change, a new model or a full refresh rereads
    // options, popup type, callback and the visible value.
    if ((dirtyFlags & 0xdL) != 0) {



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
    // Mask 0xc is 0x4 and 0x8: name, empty, locked and sub-apps are read only for a new model or a
    // full refresh, not for a visible change.
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          viewModelEmpty = viewModel.isEmpty();
          viewModelName = viewModel.getName();
          viewModelLocked = viewModel.isLocked();
          viewModelItems = (java.util.List) viewModel.getSubApps();
        }
    }
    // Listeners are attached only on a full refresh; they read mViewModel when fired, so a new
    // model needs no reattachment.
    if ((dirtyFlags & 0x8L) != 0) {

      this.mboundView0.setOnClickListener(mCallback108);
      this.mboundView0.setOnLongClickListener(mCallback109);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // safeUnbox turns a missing visible value into false. Example: setViewModel gives flags 0x4,
      // matching both 0xd and 0xc, so menu, stroke, name and icon state all update; a visible
      // change alone gives 0x1 and matches only 0xd.
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setPopupMenu(this.mboundView0, viewModelOptions, androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGetValue), viewModelPopupType, viewModelPopupCallback);
      // The icon gets the boxed Boolean as it is, null included.
      this.stub.setStroke(viewModelVisibleGetValue);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
      this.stub.setEmpty(viewModelEmpty);
      this.stub.setItems(viewModelItems);
      this.stub.setLocked(viewModelLocked);
    }
    // Runs the icon's pending bindings now, so the values set on it above reach its views in the
    // same pass.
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



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // With no view model the click does nothing.
      viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
    }
  }

  @Override
  @SuppressLint("CheckResult")
  public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel viewModel = mViewModel;
    // viewModel.showOptions()
    boolean viewModelShowOptions = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      // The view model's answer becomes the long-click result; with no view model it stays false,
      // so the long click is not consumed.
      viewModelShowOptions = viewModel.showOptions();
    }
    return viewModelShowOptions;
  }
}
