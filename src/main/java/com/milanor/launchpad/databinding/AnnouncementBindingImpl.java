/*
 * Binds the fragment_announcement views to an IAnnouncementViewModel. Four plain strings from the
 * view model fill the date, name, icon and mboundView6 only when the view model is set or on a
 * full refresh. A LiveData<Boolean> from getEditableLiveData is observed and sets the visibility
 * of the edit and delete icons on every pass. Clicks on those icons go through two generated
 * OnClickListener objects, with source ids 1 and 2, into _internalCallbackOnClick, which calls
 * edit or delete on the current view model.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

public class AnnouncementBindingImpl extends AnnouncementBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView6;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  private long mDirtyFlags = -1L;
  public AnnouncementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AnnouncementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed slot, for the editable LiveData; bindings[0] is the root, [1]
    // icon, [2] name, [3] date, [4] edit, [5] delete and [6] mboundView6.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.date.setTag(null);
    this.delete.setTag(null);
    this.edit.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 2);
    // Each generated listener passes its id, 2 for delete and 1 for edit, to
    // _internalCallbackOnClick as sourceId.
    mCallback4 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is in every mask and is the only bit that attaches the click listeners, so only a
        // full refresh sets them.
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
      setViewModel((com.milanor.launchpad.ui.binding.model.classes.IAnnouncementViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.classes.IAnnouncementViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 reaches the 0x6 block that reads the four strings, and the editable block runs on any
      // bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the editable LiveData; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEditable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEditable, int fieldId) {
    // Only field id 0 sets the bit; returning true asks the base class to rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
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
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditable = null;
    java.lang.String viewModelDescription = null;
    java.lang.String viewModelDate = null;
    java.lang.String viewModelName = null;
    java.lang.String viewModelSubtitle = null;
    com.milanor.launchpad.ui.binding.model.classes.IAnnouncementViewModel viewModel = mViewModel;
    java.lang.Boolean viewModelEditableGetBoxed = null;
    boolean viewModelEditableGet = false;

    if ((dirtyFlags & 0x7L) != 0) {
      // The four strings are plain getters with no observer, so a change in them shows only after
      // setViewModel or invalidateAll sets 0x2 or 0x4.
      if ((dirtyFlags & 0x6L) != 0) {
        if (viewModel != null) {
          // read viewModel.description
          viewModelDescription = viewModel.getDescription();
          // read viewModel.date
          viewModelDate = viewModel.getDate();
          // read viewModel.subtitle
          viewModelSubtitle = viewModel.getSubtitle();
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
      }
      // This part has no inner mask, so any dirty bit, including the editable bit 0x1 alone,
      // re-reads and re-registers the LiveData.
      if (viewModel != null) {
        // read viewModel.editable
        viewModelEditable = (androidx.lifecycle.LiveData) viewModel.getEditableLiveData();
      }
      // Slot 0 holds whatever getEditableLiveData returns, and its changes arrive as local field 0.
      updateLiveDataRegistration(0, viewModelEditable);

      // A null view model, null LiveData or null value all give false through safeUnbox.
      if (viewModelEditable != null) {
        // read viewModel.editable.get()
        viewModelEditableGetBoxed = viewModelEditable.getValue();
      }
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditable.get())
      viewModelEditableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetBoxed);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, viewModelDate);
      // getSubtitle's value goes to loadImage together with the default_avatar drawable, resolved
      // against the icon's context on each pass that hits 0x6.
      com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.icon, viewModelSubtitle, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.default_avatar), null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.delete.setOnClickListener(mCallback5);
      this.edit.setOnClickListener(mCallback4);
    }
    // Mask 0x7 matches any bit, so both icons get the current editable value on every pass.
    if ((dirtyFlags & 0x7L) != 0) {
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.delete, viewModelEditableGet);
      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.edit, viewModelEditableGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mViewModel at click time, and with no view model the click does nothing.
    // Example: a tap on delete arrives as sourceId 2 from mCallback5 and calls viewModel.delete().
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.milanor.launchpad.ui.binding.model.classes.IAnnouncementViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.delete();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.milanor.launchpad.ui.binding.model.classes.IAnnouncementViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.edit();
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.editable
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
