/*
 * Binds the picture item's single avatar view to the url property. setUrl and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * in one locked step. If either bit is set, it passes the url and a default avatar drawable to the
 * image-loading adapter. Every read and write of the flag word is synchronized, because setters
 * may run on a different thread from the one running bindings.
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

public class PictureItemBindingImpl extends PictureItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts and no id-mapped views, so mapBindings with a count of 1 fills only slot
    // 0, the root view.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final de.hdodenhof.circleimageview.CircleImageView avatar;

  /**
   * Starts with every bit set so hasPendingBindings reports true before the constructor's
   * invalidateAll has run.
   */
  private long mDirtyFlags = -1L;

  public PictureItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private PictureItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // The layout's root view is the avatar itself, which is why it sits at slot 0.
    this.avatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[0];
    this.avatar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means refresh everything; executeBindings tests mask 0x3, so the image loads on
        // the first pass even if setUrl was never called.
        mDirtyFlags = 2;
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
    // Only the url variable is recognised; any other id returns false so the caller can see the
    // value was not taken.
    if (BR.url == variableId) {
      setUrl((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
    synchronized(this) {
      // Bit 0x1 marks a url change: after setUrl("x") the flags hold 0x1, and 0x1 & 0x3 is
      // nonzero, so the next pass reloads the image.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.url);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter racing with this pass sets a fresh bit and
    // triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String url = mUrl;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null url is still handed to the adapter, together with the default_avatar drawable as a
      // fallback; the final argument is always null here.
      com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter.loadImage(this.avatar, url, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.default_avatar), null);
    }
  }
}
