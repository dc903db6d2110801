/*
 * Binds the notification screen: the title and info text views get the view model's title and info
 * strings, and the web view receives its message string through the app's loadHtml adapter.
 * Nothing is observed, so values refresh only after setViewModel (flag 0x1) or invalidateAll
 * (0x2), each of which marks the binding dirty and requests a rebind that executeBindings carries
 * out.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.model.notifications.INotificationViewModel;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Every non-root view is bound, so no extra id slots are needed.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root in 0, title in 1, info in 2 and webview in 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since no observable is ever registered.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        , (android.webkit.WebView) bindings[3]
        );
    this.info.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    this.webview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets only 0x2, which lies inside the 0x3 mask used by executeBindings.
   */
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((INotificationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable INotificationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Always false, because no field is registered for change callbacks.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the bits under the lock; with a null model, all three strings stay null and null is
   * passed to each view.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGetTitle = null;
    java.lang.String viewModelGetHtml = null;
    java.lang.String viewModelGetInfo = null;
    INotificationViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        viewModelGetTitle = viewModel.getTitle();
        viewModelGetInfo = viewModel.getInfo();
        // The message string is what gets loaded into the web view as HTML.
        viewModelGetHtml = viewModel.getMessage();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.info, viewModelGetInfo);
      TextViewBindingAdapter.setText(this.title, viewModelGetTitle);
      com.milanor.launchpad.ui.binding.adapter.WebViewBindingAdapter.loadHtml(this.webview, viewModelGetHtml);
    }
  }
}
