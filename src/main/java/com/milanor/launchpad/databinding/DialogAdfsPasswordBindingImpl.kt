/*
 * Binds a password dialog with two text inputs, a progress bar and a submit button to a view model
 * through dirty bits. Setting the view model, or a change in any of its six observed values, ORs a
 * bit into mDirtyFlags under a lock and requests a rebind. executeBindings then takes and clears
 * the flags, re-reads only the flagged groups, re-registers their observers and writes the results
 * into the views. Typed text flows back through the two inverse listeners, and a button click
 * calls submit.
 */
package com.milanor.launchpad.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.launchpad.BR
import com.milanor.launchpad.generated.callback.OnClickListener
import com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter
import com.milanor.launchpad.ui.fragments.login.IAdfsDialogViewModel
import com.milanor.launchpad.ui.fragments.login.IDialogMultiEditorViewModel
import com.milanor.launchpad.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The 6 handed to the superclass is the number of observable slots, local field ids 0 to 5 below;
 * os holds the views found by mapBindings, indexed as the layout numbered them.
 */
open class DialogAdfsPasswordBindingImpl private constructor(
  component: DataBindingComponent?, view: View,
  os: Array<Any?>
  ) : DialogAdfsPasswordBinding(component, view, 6
    , os[2] as TextInputLayout?
    , os[8] as TextView?
    , os[1] as ProgressBar?
    , os[4] as TextInputLayout?
    , os[7] as TextView?
  ), OnClickListener.Listener {

  // writes the edited text of the first input back into the view model
  private var mboundView3androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      // Runs on every text edit of the first input; when the view model or its first field is
      // null, the edit is dropped.
      val text = TextViewBindingAdapter.getTextString(mboundView3)
      val viewModel: IDialogMultiEditorViewModel? = mViewModel
      if (viewModel != null) {
        val firstField = viewModel.first
        if (firstField != null) {
          firstField.set(text)
        }
      }
    }
  }

  // writes the edited text of the second input back into the view model
  private var mboundView5androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val text = TextViewBindingAdapter.getTextString(mboundView5)
      val viewModel: IDialogMultiEditorViewModel? = mViewModel
      if (viewModel != null) {
        // The second input pairs with confirmField, the same field executeBindings reads into it,
        // so edits and rebinds go both ways.
        val secondField = viewModel.confirmField
        if (secondField != null) {
          secondField.set(text)
        }
      }
    }
  }

  /**
   * Bits: 0x1 progress, 0x2 confirmField, 0x4 confirmFieldError, 0x8 first, 0x10 firstFieldError,
   * 0x20 submitEnabled, 0x40 new view model, 0x80 full rebind; the initial -1 is replaced by
   * invalidateAll in init.
   */
  private var mDirtyFlags: Long = -1L

  @NonNull
  private val mboundView0: LinearLayout

  @NonNull
  private val mboundView3: TextInputEditText

  @NonNull
  private val mboundView5: TextInputEditText

  @NonNull
  private val mboundView6: MaterialButton

  @Nullable
  private val mCallback21: View.OnClickListener?

  init {
    first.setTag(null)
    mboundView0 = os[0] as LinearLayout
    mboundView0.setTag(null)
    mboundView3 = os[3] as TextInputEditText
    mboundView3.setTag(null)
    mboundView5 = os[5] as TextInputEditText
    mboundView5.setTag(null)
    mboundView6 = os[6] as MaterialButton
    mboundView6.setTag(null)
    progress.setTag(null)
    second.setTag(null)
    setRootTag(view)
    // listeners
    mCallback21 = OnClickListener(this, 1)
    // Schedules the first full binding pass; no view model data reaches the views until it runs.
    invalidateAll()
  }

  /**
   * mapBindings walks the inflated tree for 9 views: tagged ones by binding index, and the two
   * id-only views through sViewsWithIds.
   */
  constructor(@Nullable component: DataBindingComponent?, @NonNull view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 9,
      sIncludes, sViewsWithIds))

  override fun invalidateAll() {
    synchronized(this) {
      // Assigned, not ORed: 0x80 is part of every mask in executeBindings, so this bit alone makes
      // the next pass refresh every group and reattach the listeners.
      mDirtyFlags = 0x80L
    }
    requestRebind()
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return if (mDirtyFlags != 0L) {
        true
      } else false
    }
  }

  override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
    var variableSet = true
    // Only the viewModel variable is known; any other id returns false so the caller can tell it
    // was not applied.
    if (BR.viewModel == variableId) {
      setViewModel(variable as IAdfsDialogViewModel?)
    } else {
      variableSet = false
    }
    return variableSet
  }

  override fun setViewModel(@Nullable viewModel: IAdfsDialogViewModel?) {
    this.mViewModel = viewModel
    synchronized(this) {
      // 0x40 is in every group mask except the 0x80-only listener block, so a new view model
      // refreshes all values and re-registers every observer against its fields.
      mDirtyFlags = mDirtyFlags or 0x40L
    }
    notifyPropertyChanged(BR.viewModel)
    super.requestRebind()
  }

  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings; a true result asks for a rebind, and an unknown slot returns false.
    when (localFieldId) {
      0 -> return onChangeViewModelProgress(observable as LiveData<Boolean>?, fieldId)
      1 -> return onChangeViewModelSecond(observable as ObservableField<String>?, fieldId)
      2 -> return onChangeViewModelSecondError(observable as SingleLiveEvent<Int>?, fieldId)
      3 -> return onChangeViewModelFirst(observable as ObservableField<String>?, fieldId)
      4 -> return onChangeViewModelFirstError(observable as SingleLiveEvent<Int>?, fieldId)
      5 -> return onChangeViewModelActionEnabled(observable as LiveData<Boolean>?, fieldId)
    }
    return false
  }

  // field id 0 means that every property of the observed object changed
  private fun onChangeViewModelProgress(data: LiveData<Boolean>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelSecond(field: ObservableField<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelSecondError(event: SingleLiveEvent<Int>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelFirst(field: ObservableField<String>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelFirstError(event: SingleLiveEvent<Int>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
      return true
    }
    return false
  }

  private fun onChangeViewModelActionEnabled(data: LiveData<Boolean>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x20L
      }
      return true
    }
    return false
  }

  override fun executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during this pass sets a
    // fresh bit and causes another pass instead of being lost.
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    val viewModel: IAdfsDialogViewModel? = mViewModel
    var progressValue = false
    var notProgress = false
    var secondValue: String? = null
    var firstHint = 0
    var secondHint = 0
    var secondErrorValue: Int? = null
    var firstValue: String? = null
    var firstErrorValue: Int? = null
    var actionEnabledValue = false
    // Each group runs only for its own bit, 0x40 or 0x80: after a lone firstFieldError change,
    // 0x10 and 0xd0 give 0x10 while 0x10 and 0xe0 give 0, and the write phase uses the same masks,
    // so skipped defaults never reach the views.
    if (dirtyFlags and 0xffL != 0L) {
      if (dirtyFlags and 0xc1L != 0L) {
        val progressData = viewModel?.progress
        updateLiveDataRegistration(0, progressData)
        // safeUnbox turns a null value into false, so with no view model or no value the inputs
        // show and the progress bar hides.
        progressValue = ViewDataBinding.safeUnbox(progressData?.value)
        notProgress = ViewDataBinding.safeUnbox(!progressValue)
      }
      if (dirtyFlags and 0xc2L != 0L) {
        val secondField = viewModel?.confirmField
        updateRegistration(1, secondField)
        secondValue = secondField?.get()
      }
      // The hints are not observed, so they refresh only with a new view model or a full rebind,
      // and they stay 0 when there is no view model.
      if (dirtyFlags and 0xc0L != 0L && viewModel != null) {
        firstHint = viewModel.passwordHint
        secondHint = viewModel.confirmHint
      }
      if (dirtyFlags and 0xc4L != 0L) {
        val secondError = viewModel?.confirmFieldError
        updateLiveDataRegistration(2, secondError)
        secondErrorValue = secondError?.value
      }
      if (dirtyFlags and 0xc8L != 0L) {
        val firstField = viewModel?.first
        updateRegistration(3, firstField)
        firstValue = firstField?.get()
      }
      if (dirtyFlags and 0xd0L != 0L) {
        val firstError = viewModel?.firstFieldError
        updateLiveDataRegistration(4, firstError)
        firstErrorValue = firstError?.value
      }
      if (dirtyFlags and 0xe0L != 0L) {
        val actionEnabled = viewModel?.submitEnabled
        updateLiveDataRegistration(5, actionEnabled)
        actionEnabledValue = ViewDataBinding.safeUnbox(actionEnabled?.value)
      }
    }
    if (dirtyFlags and 0xd0L != 0L) {
      // shows the error string resource, or clears the error
      val editText: TextInputLayout = first
      if (firstErrorValue == null) {
        editText.setError(null)
      } else {
        editText.setError(editText.context.getString(firstErrorValue))
      }
    }
    if (dirtyFlags and 0xc0L != 0L) {
      first.setHint(firstHint)
      second.setHint(secondHint)
    }
    // Listeners and typefaces do not depend on the view model, so they are set only on a full
    // rebind.
    if (dirtyFlags and 0x80L != 0L) {
      TextInputLayoutBindingAdapter.applyBoldTypeface(first)
      TextViewBindingAdapter.setTextWatcher(mboundView3, null, null, null, mboundView3androidTextAttrChanged)
      TextViewBindingAdapter.setTextWatcher(mboundView5, null, null, null, mboundView5androidTextAttrChanged)
      mboundView6.setOnClickListener(mCallback21)
      TextInputLayoutBindingAdapter.applyBoldTypeface(second)
    }
    if (dirtyFlags and 0xc8L != 0L) {
      // The adapter's setText leaves the view untouched when the text already matches, so a value
      // that came from the inverse listener does not reset the input.
      TextViewBindingAdapter.setText(mboundView3, firstValue)
    }
    if (dirtyFlags and 0xc1L != 0L) {
      ViewBindingAdapter.setVisible(mboundView3, notProgress)
      ViewBindingAdapter.setVisible(mboundView5, notProgress)
      ViewBindingAdapter.setVisible(progress, progressValue)
    }
    if (dirtyFlags and 0xc2L != 0L) {
      TextViewBindingAdapter.setText(mboundView5, secondValue)
    }
    if (dirtyFlags and 0xe0L != 0L) {
      mboundView6.setEnabled(actionEnabledValue)
    }
    if (dirtyFlags and 0xc4L != 0L) {
      val editText: TextInputLayout = second
      if (secondErrorValue == null) {
        editText.setError(null)
      } else {
        editText.setError(editText.context.getString(secondErrorValue))
      }
    }
  }

  final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
    // sourceId is not checked because mCallback21 is the only click callback; a click with no view
    // model does nothing.
    val viewModel: IDialogMultiEditorViewModel? = mViewModel
    viewModel?.submit()
  }

  /**
   * There are no included layouts; sViewsWithIds maps the two views that have ids but no
   * expressions to slots 7 and 8 for mapBindings.
   */
  companion object {
    @Nullable
    private val sIncludes: ViewDataBinding.IncludedLayouts? = null

    @Nullable
    private val sViewsWithIds: SparseIntArray? = SparseIntArray()

    init {
      sViewsWithIds?.put(R.id.title, 7)
      sViewsWithIds?.put(com.milanor.launchpad.android.R.id.hint, 8)
    }
  }
}
