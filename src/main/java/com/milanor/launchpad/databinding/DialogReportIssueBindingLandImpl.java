/*
 * Binds the report-issue dialog to an IReportViewModel through five observed slots: progress,
 * text, message event, icon binding and action enabled. A change in a slot sets its bit in
 * mDirtyFlags, and executeBindings consumes the bits and updates only the matching views. Text
 * typed by the user is copied into the view model by an inverse listener, and the button's click
 * calls submit. The lifecycle owner must be set before LiveData values arrive, and it is forwarded
 * to the included icon binding as well.
 */
package com.milanor.launchpad.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.milanor.launchpad.BR;
import com.milanor.launchpad.android.R;
import com.milanor.launchpad.generated.callback.OnClickListener;
import com.milanor.launchpad.ui.binding.model.apps.IReportViewModel;
import com.milanor.launchpad.ui.binding.model.base.IEditTextDialogViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class DialogReportIssueBindingLandImpl extends DialogReportIssueBinding implements OnClickListener.Listener {
  /**
   * Eight views are mapped, and the root at index 0 includes app_icon, whose binding goes to index
   * 6.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sIncludes.setIncludes(0, new String[]{"app_icon"}, new int[]{6}, new int[]{R.layout.app_icon});
    // title is located by its id at index 7 and is never written during executeBindings.
    sViewsWithIds.put(R.id.title, 7);
  }

  /**
   * Bit meanings: 0x1 progress, 0x2 text, 0x4 message event, 0x8 icon, 0x10 action enabled, 0x20
   * view model replaced, 0x40 refresh everything. invalidateAll in the constructor narrows the
   * initial -1 to 0x40.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ProgressBar mboundView2;

  @NonNull
  private final TextInputEditText mboundView4;

  @NonNull
  private final MaterialButton mboundView5;

  /**
   * Created with source id 1 and set on the button only during a 0x40 pass.
   */
  private final android.view.View.OnClickListener mCallback53;

  /**
   * Pushes each edit of the text box into viewModel.text. Nothing is written when the view model or
   * that field is null. The write fires slot 1, so bit 0x2 schedules a pass over the text box.
   */
  private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
      IEditTextDialogViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModelText = viewModel.getText();
        viewModelJavaLangObjectNull = (viewModelText) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModelText.set(((String)(callbackArg_0)));
        }
      }
    }
  };

  public DialogReportIssueBindingLandImpl(@Nullable DataBindingComponent c, @NonNull View r) {
    this(c, r, ViewDataBinding.mapBindings(c, r, 8, sIncludes, sViewsWithIds));
  }

  private DialogReportIssueBindingLandImpl(DataBindingComponent c, View r, Object[] os) {
    // Reserves observable slots 0 to 4, the range handled by onFieldChange.
    super(c, r, 5
        , (com.google.android.material.textfield.TextInputLayout) os[3]
        , (com.milanor.launchpad.databinding.AppIconBinding) os[6]
        , (android.widget.TextView) os[1]
        , (android.widget.TextView) os[7]
        );
    this.editor.setTag(null);
    this.mboundView0 = (ConstraintLayout) os[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (ProgressBar) os[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (TextInputEditText) os[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (MaterialButton) os[5];
    this.mboundView5.setTag(null);
    this.name.setTag(null);
    setRootTag(r);

    mCallback53 = new OnClickListener(this, 1);
    // Sets bit 0x40 so the first pass reads all values and attaches the listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough, because every mask in executeBindings includes 0x40.
      mDirtyFlags = 0x40L;
    }
    icon.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit, even the icon's 0x8, means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
      }
    if (icon.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than viewModel are refused with false, and a value that is not an IReportViewModel
    // fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((IReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IReportViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 refreshes and re-registers all view-model values, but the listener setup waits
      // for 0x40.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included icon binding the same owner, so its LiveData are observed too.
    icon.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases follow the slot ids registered in executeBindings, and an unrecognised slot returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelTextError((com.milanor.authentication.SingleLiveEvent<java.lang.Integer>) object, fieldId);
      case 3 :
        return onChangeIcon((com.milanor.launchpad.databinding.AppIconBinding) object, fieldId);
      case 4 :
        return onChangeViewModelActionEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Bit 0x1 alone re-reads progress and toggles the bar,
    // leaving other views alone.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
    // Fires for every edit the inverse listener stores. The text written back on rebind equals the
    // view's content, so setText returns early and the loop ends.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelTextError(com.milanor.authentication.SingleLiveEvent<java.lang.Integer> ViewModelTextError, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeIcon(com.milanor.launchpad.databinding.AppIconBinding Icon, int fieldId) {
    // 0x8 matches no mask in executeBindings, and the icon is refreshed by executeBindingsOn
    // instead.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelActionEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelActionEnabled, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    int viewModelTitleRes = 0;
    java.lang.String editorHelperText = null;
    java.lang.Boolean viewModelActionEnabledGetValue = null;
    androidx.lifecycle.LiveData<java.lang.Integer> viewModelTextError = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelActionEnabled = null;
    boolean viewModelActionEnabledSafeUnbox = false;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgress = null;
    boolean viewModelProgressSafeUnbox = false;
    java.lang.String viewModelGetIcon = null;
    boolean viewModelBadgeVisible = false;
    androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
    java.lang.Boolean viewModelProgressGetValue = null;
    java.lang.Integer viewModelTextErrorGetValue = null;
    java.lang.Integer viewModelGetBadge = null;
    java.lang.String viewModelTextGet = null;

    synchronized(this) {
      // Taking and zeroing the flags under the lock keeps bits set during the pass for the
      // following one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A local copy keeps one view model for the whole pass.
    IReportViewModel viewModel = mViewModel;
    java.lang.String viewModelGetName = null;

    // 0x77 covers all bits except 0x8. For example, 0x10 alone enters here and then only the 0x70
    // block.
    if ((dirtyFlags & 0x77L) != 0) {

      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.getProgress()
          viewModelProgress = viewModel.getProgress();
        }
        // Called with null too, which removes the observer of a view model that was replaced.
        updateLiveDataRegistration(0, viewModelProgress);


        // safeUnbox maps a missing LiveData or null value to false, so the bar stays hidden.
        if (viewModelProgress != null) {
          // read viewModel.getProgress().getValue()
          viewModelProgressGetValue = viewModelProgress.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getProgress().getValue())
        viewModelProgressSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressGetValue);
      }
      // These getters have no observed slot, so new values show only after bit 0x20 or 0x40.
      if ((dirtyFlags & 0x60L) != 0) {

        if (viewModel != null) {
          // read viewModel.getTitleRes()
          viewModelTitleRes = viewModel.getTitleRes();
          // read viewModel.getBadge()
          viewModelGetBadge = viewModel.getBadge();
          // read viewModel.isBadgeVisible()
          viewModelBadgeVisible = viewModel.isBadgeVisible();
          // read viewModel.getIcon()
          viewModelGetIcon = viewModel.getIcon();
          // read viewModel.getName()
          viewModelGetName = viewModel.getName();
          // read @string/report_issue
          editorHelperText = this.editor.getResources().getString(com.milanor.launchpad.android.R.string.report_issue);
        }
      }
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.getText()
          viewModelText = viewModel.getText();
        }
        // An ObservableField works without a lifecycle owner, unlike slots 0, 2 and 4.
        updateRegistration(1, viewModelText);


        if (viewModelText != null) {
          // read viewModel.getText().get()
          viewModelTextGet = viewModelText.get();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.getMessageEvent()
          viewModelTextError = viewModel.getMessageEvent();
        }
        updateLiveDataRegistration(2, viewModelTextError);


        if (viewModelTextError != null) {
          // read viewModel.getMessageEvent().getValue()
          viewModelTextErrorGetValue = viewModelTextError.getValue();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.getActionEnabled()
          viewModelActionEnabled = viewModel.getActionEnabled();
        }
        updateLiveDataRegistration(4, viewModelActionEnabled);


        // If the LiveData or its value is null, safeUnbox gives false and the button is disabled.
        if (viewModelActionEnabled != null) {
          // read viewModel.getActionEnabled().getValue()
          viewModelActionEnabledGetValue = viewModelActionEnabled.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getActionEnabled().getValue())
        viewModelActionEnabledSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelActionEnabledGetValue);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x64L) != 0) {

      com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setError(this.editor, viewModelTextErrorGetValue);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      // A null view model leaves hint 0 and null or false for the helper text, badge, icon,
      // visibility and name.
      com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter.setHint(this.editor, viewModelTitleRes);
      this.editor.setHelperText(editorHelperText);
      this.icon.setBadge(viewModelGetBadge);
      this.icon.setIcon(viewModelGetIcon);
      this.icon.setVisible(viewModelBadgeVisible);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelGetName);
    }
    if ((dirtyFlags & 0x40L) != 0) {

      // Reached only with bit 0x40, so swapping the view model keeps the listeners already
      // attached.
      this.icon.setStroke(Boolean.FALSE);
      // Passing null for the before, on and after hooks leaves the inverse listener as the only
      // text callback.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
      this.mboundView5.setOnClickListener(mCallback53);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter.setVisible(this.mboundView2, viewModelProgressSafeUnbox);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTextGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      this.mboundView5.setEnabled(viewModelActionEnabledSafeUnbox);
    }
    // The icon binding's own pass runs last, after its setters above.
    executeBindingsOn(icon);
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    IReportViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model the click does nothing, and submit is called without the clicked view.
    if (viewModelJavaLangObjectNull) {


      viewModel.submit();
    }
  }
}
