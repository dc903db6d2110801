/*
 * Keeps the title and content EditText views and the view model's two ObservableField<String>
 * values in step in both directions. A change to either field sets a dirty bit, and
 * executeBindings then pushes the string into its view with TextViewBindingAdapter.setText. A text
 * edit runs an InverseBindingListener that writes the view's text back into the matching field.
 * The text watchers that call those listeners are attached only on a full refresh, which the
 * constructor requests through invalidateAll.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.milanor.launchpad.BR;

public class AddLessonBindingImpl extends AddLessonBinding {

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
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener contentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Runs on each text change of content: the new text goes into viewModel.content, and is
    // dropped when the view model or its content field is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.content.get()
      //         is viewModel.content.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.content
      androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
      // viewModel
      com.milanor.launchpad.ui.binding.model.base.ICreateFileViewModel viewModel = mViewModel;
      // viewModel.content != null
      boolean viewModelContentJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelContent = viewModel.getContent();

        viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
        if (viewModelContentJavaLangObjectNull) {
          viewModelContent.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  private androidx.databinding.InverseBindingListener titleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Same as the content listener, but writes the title view's text into viewModel.title.
    @Override
    public void onChange() {
      // Inverse of viewModel.title.get()
      //         is viewModel.title.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(title);
      // localize variables for thread safety
      // viewModel.title
      androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.milanor.launchpad.ui.binding.model.base.ICreateFileViewModel viewModel = mViewModel;
      // viewModel.title != null
      boolean viewModelTitleJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelTitle = viewModel.getTitle();

        viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
        if (viewModelTitleJavaLangObjectNull) {
          viewModelTitle.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Starts with every bit set until the constructor's invalidateAll assigns 0x8.
   */
  private long mDirtyFlags = -1L;
  public AddLessonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AddLessonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed ObservableField slots; bindings[0] is the root LinearLayout,
    // bindings[1] title and bindings[2] content.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        );
    this.content.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in every mask and is the only bit that attaches the text watchers, so each full
        // refresh re-attaches them.
        mDirtyFlags = 0x8L;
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
    // Only the viewModel variable is handled; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((com.milanor.launchpad.ui.binding.model.base.ICreateFileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.milanor.launchpad.ui.binding.model.base.ICreateFileViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is in both the content mask 0xd and the title mask 0xe, so a new view model re-reads
      // and re-registers both fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is content and slot 1 is title, as registered in executeBindings; other slots return
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
    // Only field id 0 sets the bit; returning true asks the base class to rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock so bits set during this pass wait for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelContentGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    com.milanor.launchpad.ui.binding.model.base.ICreateFileViewModel viewModel = mViewModel;
    java.lang.String viewModelTitleGet = null;

    if ((dirtyFlags & 0xfL) != 0) {
      // 0xd is content plus view model plus full refresh. Example: a typed change in title sets
      // 0x2 only, so this block is skipped and only the title branch below runs.
      if ((dirtyFlags & 0xdL) != 0) {
        // read viewModel != null ? viewModel.content : null
        viewModelContent = (viewModel != null) ? viewModel.getContent() : null;
        // Moves observer slot 0 to the current content field, or to none when the field or the
        // view model is null.
        updateRegistration(0, viewModelContent);

        // read viewModel.content.get()
        viewModelContentGet = (viewModelContent != null) ? viewModelContent.get() : null;
      }
      if ((dirtyFlags & 0xeL) != 0) {
        // read viewModel != null ? viewModel.title : null
        viewModelTitle = (viewModel != null) ? viewModel.getTitle() : null;
        updateRegistration(1, viewModelTitle);

        // read viewModel.title.get()
        viewModelTitleGet = (viewModelTitle != null) ? viewModelTitle.get() : null;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The library adapter leaves the view untouched when the text is unchanged, so writing back
      // the value that typing just stored does not replace the view's text again.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, viewModelContentGet);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The three nulls skip the plain before, on and after text callbacks; only the inverse
      // listener is attached.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content, null, null, null, (androidx.databinding.InverseBindingListener)contentandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.title, null, null, null, (androidx.databinding.InverseBindingListener)titleandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.content
      flag 1 (0x2L): viewModel.title
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
