/*
 * Binds one account row: the card root gets a click listener and the text view shows the view
 * model's auth name. A click on the card reaches _internalCallbackOnClick through mCallback22 and
 * calls update on the current view model. Pending work is kept in mDirtyFlags, where bit 0x1 means
 * a new view model and bit 0x2 means a full refresh. setViewModel and invalidateAll set a bit and
 * request a rebind, and executeBindings takes and clears the bits under the lock before it touches
 * the views.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class AccountItemBindingImpl extends AccountItemBinding implements com.milanor.launchpad.generated.callback.OnClickListener.Listener {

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
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  // variables
  @Nullable
  private final android.view.View.OnClickListener mCallback22;

  // dirty flag
  private long mDirtyFlags = -1L;

  public AccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects two views: the card at index 0 and the text view at index 1. No
    // included layouts or extra id lookups are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of zero means nothing inside the view model is observed, so a changed
    // auth name appears only after setViewModel or invalidateAll.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback22 = new com.milanor.launchpad.generated.callback.OnClickListener(this, 1);
    // Although mDirtyFlags already starts at -1, this call requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-refresh bit. The 0x3 masks in executeBindings still match it, so both
        // the text and the listener are applied.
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
      setViewModel((com.milanor.launchpad.ui.binding.model.IAccountItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.IAccountItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 refreshes only the text. The click listener stays in place because it reads
      // mViewModel at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelAuthName = null;
    com.milanor.launchpad.ui.binding.model.IAccountItemViewModel viewModel = mViewModel;

    // 0x3 matches either bit. With a null view model, viewModelAuthName stays null and that null
    // is passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.authName
                    viewModelAuthName = viewModel.getAuthName();
                }
    }
    // Only a full refresh attaches the listener. With 0x1 alone, for example after setViewModel,
    // this step is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView0.setOnClickListener(mCallback22);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAuthName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.milanor.launchpad.ui.binding.model.IAccountItemViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // A click while no view model is set does nothing.
    if (viewModelJavaLangObjectNull) {




        viewModel.update();
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
