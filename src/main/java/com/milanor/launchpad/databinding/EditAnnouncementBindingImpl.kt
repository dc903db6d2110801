/*
 * Binds an announcement editor form to its view model: title and content fields kept in two-way
 * sync with ObservableFields, a classes field showing a label and an end icon from LiveData, an
 * interval field showing a date, and a submit button whose text and enabled state come from the
 * view model. Six observer slots feed onFieldChange, which ORs one dirty bit per slot; 0x40 marks
 * a new view model and 0x80 a full invalidation. executeBindings re-reads and re-registers only
 * the sources whose own bit, or either of those two, is set. Typing in the title or content field
 * runs an InverseBindingListener that writes the text back into the view model, and clicks reach
 * _internalCallbackOnClick by source id.
 */
package com.milanor.launchpad.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.milanor.launchpad.BR
import com.milanor.launchpad.generated.callback.OnClickListener
import com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter
import com.milanor.launchpad.ui.binding.model.classes.IEditAnnouncementViewModel
import com.google.android.material.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Indices follow the layout: 0 is the scroll view root, 10 the container found only by id, the
 * rest the form views; the 6 passed up is the number of observer slots used in executeBindings.
 */
class EditAnnouncementBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : EditAnnouncementBinding(
    bindingComponent, root, 6,
    bindings[1] as TextInputLayout,
    bindings[2] as TextInputEditText,
    bindings[10] as ConstraintLayout,
    bindings[7] as TextInputLayout,
    bindings[8] as TextInputEditText,
    bindings[3] as TextInputLayout,
    bindings[4] as TextInputEditText,
    bindings[0] as NestedScrollView,
    bindings[5] as TextInputLayout,
    bindings[9] as MaterialButton
), OnClickListener.Listener {

    /**
     * Attached as contentEditor's text watcher in the 0x80 pass; each edit copies the text into
     * viewModel.content, which is also observed at slot 1, so the write marks bit 0x2 and the next
     * pass sets the same text back, which TextViewBindingAdapter.setText leaves alone when
     * unchanged.
     */
    private var contentEditorandroidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) value)
            val value = TextViewBindingAdapter.getTextString(contentEditor)
            // localize variables for thread safety
            val ViewModel = mViewModel
            // With no view model or a null content field, the typed text is not stored anywhere.
            if (ViewModel != null) {
                // read viewModel.content
                val viewModelContent: ObservableField<String?>? = ViewModel.content
                if (viewModelContent != null) {
                    viewModelContent.set(value)
                }
            }
        }
    }

    /**
     * Same write-back for the title field at index 6 into viewModel.title, observed at slot 2
     * under bit 0x4.
     */
    private var mboundView6androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.title.get()
            //         is viewModel.title.set((java.lang.String) value)
            val value = TextViewBindingAdapter.getTextString(mboundView6)
            // localize variables for thread safety
            val ViewModel = mViewModel
            if (ViewModel != null) {
                // read viewModel.title
                val viewModelTitle: ObservableField<String?>? = ViewModel.title
                if (viewModelTitle != null) {
                    viewModelTitle.set(value)
                }
            }
        }
    }

    // dirty flag
    private var mDirtyFlags = -1L
    /* flag mapping
        flag 0 (0x1L): viewModel.selection
        flag 1 (0x2L): viewModel.content
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.icon
        flag 4 (0x10L): viewModel.interval
        flag 5 (0x20L): viewModel.enabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/

    // views
    private val mboundView6: TextInputEditText
    /**
     * Source ids 2 and 1 route clicks of update and classesEditor to _internalCallbackOnClick.
     */
    private val mCallback2: View.OnClickListener?
    private val mCallback1: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    init {
        this.classes.setTag(null)
        this.classesEditor.setTag(null)
        this.content.setTag(null)
        this.contentEditor.setTag(null)
        this.interval.setTag(null)
        this.intervalEditor.setTag(null)
        this.mboundView6 = bindings[6] as TextInputEditText
        this.mboundView6.setTag(null)
        this.scroll.setTag(null)
        this.title.setTag(null)
        this.update.setTag(null)
        setRootTag(root)
        mCallback2 = OnClickListener(this, 2)
        mCallback1 = OnClickListener(this, 1)
        // Comes last, replacing the initial -1 flags with 0x80, so the first pass runs the
        // one-time setup and every field block.
        invalidateAll()
    }

    /**
     * Sets the flags to exactly 0x80; every mask in executeBindings includes 0x80, so one pass
     * re-reads all six sources, the button text and the one-time setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variable as IEditAnnouncementViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * ORs in 0x40 so bits from pending field changes are kept; 0x40 is in every mask except the
     * 0x80-only block, so a new view model rebinds all fields without reattaching listeners or
     * watchers.
     */
    override fun setViewModel(ViewModel: IEditAnnouncementViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Each cast must match what executeBindings registers in that slot: 0 classesLabelLiveData, 1 content,
     * 2 title, 3 arrowIconLiveData, 4 dateLiveData, 5 saveLiveData. The slot numbers, not the names
     * in the flag mapping, link the two.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelSelection(`object` as LiveData<String>?, fieldId)
            1 -> return onChangeViewModelContent(`object` as ObservableField<String?>?, fieldId)
            2 -> return onChangeViewModelTitle(`object` as ObservableField<String?>?, fieldId)
            3 -> return onChangeViewModelIcon(`object` as LiveData<Int>?, fieldId)
            4 -> return onChangeViewModelInterval(`object` as LiveData<String?>?, fieldId)
            5 -> return onChangeViewModelEnabled(`object` as LiveData<Boolean?>?, fieldId)
        }
        return false
    }

    /**
     * Bit 0x1 belongs to classesLabelLiveData registered at slot 0; fieldId 0 is the whole-value
     * change, and any other id returns false with no rebind.
     */
    private fun onChangeViewModelSelection(ViewModelSelection: LiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * For an ObservableField, a set() notifies with fieldId 0, which is what the content
     * write-back triggers.
     */
    private fun onChangeViewModelContent(ViewModelContent: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTitle(ViewModelTitle: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x8 belongs to arrowIconLiveData at slot 3.
     */
    private fun onChangeViewModelIcon(ViewModelIcon: LiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x10 belongs to dateLiveData at slot 4.
     */
    private fun onChangeViewModelInterval(ViewModelInterval: LiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20 belongs to saveLiveData at slot 5, which drives the button's enabled state.
     */
    private fun onChangeViewModelEnabled(ViewModelEnabled: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Flags are taken and cleared under the lock first, so changes raised while views are being
     * set, such as a text write-back, mark new bits for a later pass.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelButtonText: String? = null
        var viewModelClassesLabelLiveDataGetValue: String? = null
        var viewModelContentGet: String? = null
        var viewModelTitleGet: String? = null
        var viewModelClassesLabelLiveData: LiveData<String>?
        var viewModelArrowIconLiveDataGetValueUnboxed = 0
        var viewModelArrowIconLiveData: LiveData<Int>?
        var viewModelArrowIconLiveDataGetValue: Int? = null
        val ViewModel = mViewModel
        var viewModelDateLiveData: LiveData<String?>?
        var viewModelDateLiveDataGetValue: String? = null
        var viewModelSaveLiveData: LiveData<Boolean?>?
        var viewModelSaveLiveDataGetValueUnboxed = false
        var viewModelContent: ObservableField<String?>?
        var viewModelTitle: ObservableField<String?>?
        var viewModelSaveLiveDataGetValue: Boolean? = null

        // Each mask is one source's bit plus 0xc0. Example: typing in the title sets 0x4 only; 0x4
        // and 0xc4 is non-zero while every other mask gives zero, so only slot 2 is re-registered
        // and only the title field is set.
        if ((dirtyFlags and 0xffL) != 0L) {
            // buttonText is a plain property with no observer, so it is re-read only when the view
            // model is replaced or everything is invalidated.
            if ((dirtyFlags and 0xc0L) != 0L) {
                if (ViewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = ViewModel.buttonText
                }
            }
            if ((dirtyFlags and 0xc1L) != 0L) {
                viewModelClassesLabelLiveData = null
                if (ViewModel != null) {
                    // read viewModel.classesLabelLiveData
                    viewModelClassesLabelLiveData = ViewModel.classesLabelLiveData
                }

                // Re-registering each pass moves slot 0 to the current LiveData; a null view model
                // passes null, which drops the observer and leaves the label null.
                updateLiveDataRegistration(0, viewModelClassesLabelLiveData)

                if (viewModelClassesLabelLiveData != null) {
                    // read viewModel.classesLabelLiveData.getValue()
                    viewModelClassesLabelLiveDataGetValue = viewModelClassesLabelLiveData.value
                }
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                viewModelContent = null
                if (ViewModel != null) {
                    // read viewModel.content
                    viewModelContent = ViewModel.content
                }

                // updateRegistration, not the LiveData variant, because content is an
                // ObservableField; slot 1 must match the cast in onFieldChange.
                updateRegistration(1, viewModelContent)

                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get()
                }
            }
            if ((dirtyFlags and 0xc4L) != 0L) {
                viewModelTitle = null
                if (ViewModel != null) {
                    // read viewModel.title
                    viewModelTitle = ViewModel.title
                }

                updateRegistration(2, viewModelTitle)

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get()
                }
            }
            if ((dirtyFlags and 0xc8L) != 0L) {
                viewModelArrowIconLiveData = null
                if (ViewModel != null) {
                    // read viewModel.arrowIconLiveData
                    viewModelArrowIconLiveData = ViewModel.arrowIconLiveData
                }

                updateLiveDataRegistration(3, viewModelArrowIconLiveData)

                if (viewModelArrowIconLiveData != null) {
                    // read viewModel.arrowIconLiveData.getValue()
                    viewModelArrowIconLiveDataGetValue = viewModelArrowIconLiveData.value
                }

                // A null or unset icon unboxes to 0, which
                // setCompoundDrawablesRelativeWithIntrinsicBounds takes as no drawable, so the end
                // icon is cleared.
                viewModelArrowIconLiveDataGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelArrowIconLiveDataGetValue)
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                viewModelDateLiveData = null
                if (ViewModel != null) {
                    // read viewModel.dateLiveData
                    viewModelDateLiveData = ViewModel.dateLiveData
                }

                updateLiveDataRegistration(4, viewModelDateLiveData)

                if (viewModelDateLiveData != null) {
                    // read viewModel.dateLiveData.getValue()
                    viewModelDateLiveDataGetValue = viewModelDateLiveData.value
                }
            }
            if ((dirtyFlags and 0xe0L) != 0L) {
                viewModelSaveLiveData = null
                if (ViewModel != null) {
                    // read viewModel.saveLiveData
                    viewModelSaveLiveData = ViewModel.saveLiveData
                }

                updateLiveDataRegistration(5, viewModelSaveLiveData)

                if (viewModelSaveLiveData != null) {
                    // read viewModel.saveLiveData.getValue()
                    viewModelSaveLiveDataGetValue = viewModelSaveLiveData.value
                }

                // A null or unset save value unboxes to false, leaving the update button disabled.
                viewModelSaveLiveDataGetValueUnboxed = ViewDataBinding.safeUnbox(viewModelSaveLiveDataGetValue)
            }
        }
        // One-time setup on full invalidation only: bold typeface on the four input layouts, the
        // two click listeners, and the two text watchers that drive the write-back listeners.
        if ((dirtyFlags and 0x80L) != 0L) {
            TextInputLayoutBindingAdapter.applyBoldTypeface(this.classes)
            this.classesEditor.setOnClickListener(mCallback1)
            TextInputLayoutBindingAdapter.applyBoldTypeface(this.content)
            // The before, on-change and after callbacks are null; only the inverse listener is
            // passed.
            TextViewBindingAdapter.setTextWatcher(this.contentEditor, null, null, null, contentEditorandroidTextAttrChanged)
            TextInputLayoutBindingAdapter.applyBoldTypeface(this.interval)
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged)
            TextInputLayoutBindingAdapter.applyBoldTypeface(this.title)
            this.update.setOnClickListener(mCallback2)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            // show the icon at the end of the field
            this.classesEditor.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, viewModelArrowIconLiveDataGetValueUnboxed, 0)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            TextViewBindingAdapter.setText(this.classesEditor, viewModelClassesLabelLiveDataGetValue)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.contentEditor, viewModelContentGet)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.intervalEditor, viewModelDateLiveDataGetValue)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelTitleGet)
        }
        // The button is enabled only when saveLiveData holds true.
        if ((dirtyFlags and 0xe0L) != 0L) {
            this.update.setEnabled(viewModelSaveLiveDataGetValueUnboxed)
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            TextViewBindingAdapter.setText(this.update, viewModelButtonText)
        }
    }

    /**
     * update (id 2) runs submit() and classesEditor (id 1) runs toggleExpanded(). With no view model bound,
     * neither click does anything.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // localize variables for thread safety
        val ViewModel = mViewModel

        when (sourceId) {
            2 -> {
                if (ViewModel != null) {
                    ViewModel.submit()
                }
            }
            1 -> {
                if (ViewModel != null) {
                    ViewModel.toggleExpanded()
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * container has an id but no binding expression, so it is listed here at index 10, which
         * is why mapBindings is asked for 11 entries and the constructor reads bindings[10].
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.container, 10)
        }
    }
}
