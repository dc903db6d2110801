/*
 * Keeps the history row in step with its view model through two dirty bits in mDirtyFlags:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. Each change requests a rebind. executeBindings
 * then takes and clears the flags under the lock, reads the view model once and updates only what
 * the taken bits require. Clicks reach _internalCallbackOnClick through the single listener made
 * in the constructor.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;

/**
 * Shows viewModel.getAppName() and viewModel.getIcon(); a click on the row sends a ClickEvent to
 * the view model.
 */
public class HistoryItemBindingImpl extends HistoryItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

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
  private final android.widget.LinearLayout mboundView0;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  // dirty flag
  private long mDirtyFlags = -1L;

  public HistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * bindings holds the views in layout order: 0 is the root LinearLayout, 1 the icon and 2 the
   * name, matching the three slots asked of mapBindings.
   */
  private HistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.icon.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
    // Marks everything dirty, so the first executeBindings sets the click listener, the text and
    // the image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 alone is enough. It passes the 0x3 test that guards text and image, and also the 0x2
        // test that installs the listener.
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
    // Only the viewModel variable is known here. Any other id returns false, so the caller can
    // tell it was not applied.
    if (BR.viewModel == variableId) {
      setViewModel((com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAppName = null;
    java.lang.String viewModelIcon = null;
    com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel viewModel = mViewModel;

    // With a null view model both strings stay null, so the name is set to null and loadImage gets
    // a null url.
    if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.appName
                    viewModelAppName = viewModel.getAppName();
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
    }
    // The listener depends on no variable, so it is set only on a full invalidate. After
    // setViewModel the flags are 0x1 and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.icon, viewModelIcon, null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_app_placeholder));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelAppName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel viewModel = mViewModel;

    // The view model is read when the click happens, so a row rebound to another item sends the
    // event to the new one. With none set, the click does nothing.
    if (viewModel != null) {
        viewModel.onEvent(new com.milanor.authentication.ui.event.ClickEvent());
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
