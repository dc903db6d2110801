/*
 * Keeps the multi-editor dialog's views and its IDialogMultiEditorViewModel in step in both
 * directions. The view model's two text fields and its progress and error LiveData sit in observer
 * slots 0 to 4. A change in any of them sets a matching bit in mDirtyFlags, and executeBindings
 * later re-reads only the flagged values and pushes them into the views. Edits in either EditText
 * flow back through two InverseBindingListeners that write the text into the view model's fields.
 * After construction, mDirtyFlags changes only under this object's lock.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.milanor.authentication.SingleLiveEvent;
import com.milanor.launchpad.BR;
import com.milanor.launchpad.ui.binding.adapter.EditTextBindingAdapter;
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter;
import com.milanor.launchpad.ui.fragments.login.IDialogMultiEditorViewModel;

public class DialogMultiEditorBindingImpl extends DialogMultiEditorBinding {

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
  private final LinearLayout mboundView0;
  /**
   * Installed as the first EditText's text watcher, so each edit copies its text into
   * viewModel.getFirst(); the edit is dropped when the view model or that field is null. A new
   * value notifies slot 3, which schedules setText on the same view, and TextViewBindingAdapter
   * skips that when the text is unchanged, so the round trip ends there.
   */
  private InverseBindingListener firstandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.first.get()
      //         is viewModel.first.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(first);
      // viewModel.first
      ObservableField<String> viewModelFirst = null;
      // viewModel
      IDialogMultiEditorViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelFirst = viewModel.getFirst();

        // viewModel.first.set((java.lang.String) callbackArg_0)
        if (viewModelFirst != null) {
          viewModelFirst.set((String) callbackArg_0);
        }
      }
    }
  };
  /**
   * Mirror of the first listener for the second EditText, writing into getConfirmField(), which is
   * observed in slot 1.
   */
  private InverseBindingListener secondandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.second.get()
      //         is viewModel.second.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(second);
      // viewModel
      IDialogMultiEditorViewModel viewModel = mViewModel;
      // viewModel.second
      ObservableField<String> viewModelSecond = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelSecond = viewModel.getConfirmField();

        // viewModel.second.set((java.lang.String) callbackArg_0)
        if (viewModelSecond != null) {
          viewModelSecond.set((String) callbackArg_0);
        }
      }
    }
  };

  /**
   * mapBindings fills a four-element array: 0 is the root LinearLayout, 1 the ProgressBar, 2 the
   * first EditText and 3 the second. With no id table, views are located only by their binding
   * tags.
   */
  public DialogMultiEditorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogMultiEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Five observer slots, matching the five cases in onFieldChange.
    super(bindingComponent, root, 5
        , (EditText) bindings[2]
        , (ProgressBar) bindings[1]
        , (EditText) bindings[3]
        );
    // The tags served as markers for mapBindings and are cleared once each view is resolved.
    this.first.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progress.setTag(null);
    this.second.setTag(null);
    setRootTag(root);
    // Field initializers have already set every dirty bit; invalidateAll narrows that to 0x40 and
    // requests the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is contained in every mask executeBindings tests, so one pass refreshes every view,
      // and it is the only bit that attaches the text watchers.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from a change notification until the executeBindings pass that consumes its bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than viewModel returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((IDialogMultiEditorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IDialogMultiEditorViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is in every value mask but not in the watcher branch. A new view model therefore has
      // all five observables and both hints re-read and re-registered, while the existing watchers
      // keep working because they read mViewModel at each edit.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration. Slots 0
    // to 4 map to bits 0x1, 0x2, 0x4, 0x8 and 0x10 for progress, second, second error, first and
    // first error; unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelSecond((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelSecondError((SingleLiveEvent<Integer>) object, fieldId);
      case 3 :
        return onChangeViewModelFirst((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelFirstError((SingleLiveEvent<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(LiveData<Boolean> ViewModelProgress, int fieldId) {
    // Only field id 0, a whole-object notification, marks the bit; any other id returns false and
    // requests no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecond(ObservableField<String> ViewModelSecond, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSecondError(SingleLiveEvent<Integer> ViewModelSecondError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirst(ObservableField<String> ViewModelFirst, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelFirstError(SingleLiveEvent<Integer> ViewModelFirstError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags in one locked step means a change during this pass sets bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer viewModelFirstErrorGet = null;
    LiveData<Integer> viewModelSecondError = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = false;
    LiveData<Boolean> viewModelProgress = null;
    int viewModelSecondHint = 0;
    ObservableField<String> viewModelFirst = null;
    int viewModelFirstHint = 0;
    String viewModelSecondGet = null;
    boolean notViewModelProgress = false;
    Integer viewModelSecondErrorGet = null;
    ObservableField<String> viewModelSecond = null;
    String viewModelFirstGet = null;
    LiveData<Integer> viewModelFirstError = null;
    IDialogMultiEditorViewModel viewModel = mViewModel;

    Boolean viewModelProgressGetValue = null;

    // Each inner mask pairs one value's bit with 0x20 and 0x40. Example: a first-field edit leaves
    // only 0x8, so only the 0x68 branches run and only first's text is reset.
    if ((dirtyFlags & 0x7fL) != 0) {

      if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
              // read viewModel.progress
              viewModelProgress = viewModel.getProgress();
            }
        // Registering null, as happens when there is no view model, drops whatever slot 0 observed
        // before.
        updateLiveDataRegistration(0, viewModelProgress);

        if((dirtyFlags & 0x61L) != 0) {
          if(viewModelProgress != null) {
            // read viewModel.progress.getValue()
            viewModelProgressGetValue = viewModelProgress.getValue();
          }
          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress.getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = ViewDataBinding.safeUnbox(viewModelProgressGetValue);
          // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress.getValue())
          notViewModelProgress = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue);
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
              // read viewModel.second
              viewModelSecond = viewModel.getConfirmField();
            }
        updateRegistration(1, viewModelSecond);

        if((dirtyFlags & 0x62L) != 0) {
          if(viewModelSecond != null) {
            // read viewModel.second.get()
            viewModelSecondGet = viewModelSecond.get();
          }
        }
      }
      if ((dirtyFlags & 0x60L) != 0) {

        // Hints are not observed; they are re-read only when 0x20 or 0x40 is set.
        if (viewModel != null) {
          // read viewModel.firstHint
          viewModelFirstHint = viewModel.getPasswordHint();
          // read viewModel.secondHint
          viewModelSecondHint = viewModel.getConfirmHint();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
              // read viewModel.secondError
              viewModelSecondError = viewModel.getConfirmFieldError();
            }
        updateLiveDataRegistration(2, viewModelSecondError);

        if((dirtyFlags & 0x64L) != 0) {
          if(viewModelSecondError != null) {
            // read viewModel.secondError.getValue()
            viewModelSecondErrorGet = viewModelSecondError.getValue();
          }
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
              // read viewModel.first
              viewModelFirst = viewModel.getFirst();
            }
        updateRegistration(3, viewModelFirst);

        if((dirtyFlags & 0x68L) != 0) {
          if(viewModelFirst != null) {
            // read viewModel.first.get()
            viewModelFirstGet = viewModelFirst.get();
          }
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
              // read viewModel.firstError
              viewModelFirstError = viewModel.getFirstFieldError();
            }
        updateLiveDataRegistration(4, viewModelFirstError);

        if((dirtyFlags & 0x70L) != 0) {
          if(viewModelFirstError != null) {
            // read viewModel.firstError.getValue()
            viewModelFirstErrorGet = viewModelFirstError.getValue();
          }
        }
      }
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // Error Integers come from getValue() during this pass, so a null reaches the adapter when
      // there is no view model or no value yet.
      EditTextBindingAdapter.setErrorResource(this.first, viewModelFirstErrorGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.first.setHint(viewModelFirstHint);
      this.second.setHint(viewModelSecondHint);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.first, viewModelFirstGet);
    }
    // The editors always receive the opposite of the progress bar's value.
    if ((dirtyFlags & 0x61L) != 0) {

      ViewBindingAdapter.setVisible(this.first, notViewModelProgress);
      ViewBindingAdapter.setVisible(this.progress, androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue);
      ViewBindingAdapter.setVisible(this.second, notViewModelProgress);
    }
    // Reached only after invalidateAll, which the constructor calls, so the watchers are attached
    // on the first pass.
    if ((dirtyFlags & 0x40L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.first, null, null, null, firstandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.second, null, null, null, secondandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      EditTextBindingAdapter.setErrorResource(this.second, viewModelSecondErrorGet);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      TextViewBindingAdapter.setText(this.second, viewModelSecondGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progress
      flag 1 (0x2L): viewModel.second
      flag 2 (0x4L): viewModel.secondError
      flag 3 (0x8L): viewModel.first
      flag 4 (0x10L): viewModel.firstError
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
