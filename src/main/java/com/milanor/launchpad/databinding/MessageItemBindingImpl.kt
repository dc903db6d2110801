/*
 * Connects a message row layout to an IMessageItemViewModel. It pushes view-model values into the
 * views and sends clicks and editor typing back to the model. Four observed sources, plus
 * setViewModel and invalidateAll, set bits in mDirtyFlags. executeBindings takes and clears those
 * bits under a lock, then updates only the views whose masks match. Body text is two-way: the
 * inverse listener writes the editor text into body, and that change sets bit 0x2 and refreshes
 * both the editor and the message text. Click listeners and the text watcher are attached only on
 * a full 0x20 pass.
 */
package com.milanor.launchpad.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.launchpad.binding.MessageItemAction
import app.launchpad.binding.MessageItemFunction
import com.milanor.launchpad.BR
import com.milanor.launchpad.android.R
import com.milanor.launchpad.generated.callback.OnClickListener
import com.milanor.launchpad.ui.binding.adapter.ImageViewBindingAdapter
import com.milanor.launchpad.ui.binding.adapter.TextInputLayoutBindingAdapter
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter
import com.milanor.launchpad.ui.binding.model.classes.IMessageItemViewModel
import com.milanor.launchpad.ui.view.hideKeyboard
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import de.hdodenhof.circleimageview.CircleImageView

/**
 * The 4 given to the superclass is the number of observed slots, matching localFieldId 0 to 3 in
 * onFieldChange. The bindings indices fix which view each constructor property receives.
 */
@Suppress("UNCHECKED_CAST")
class MessageItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MessageItemBinding(
    bindingComponent,
    root,
    4,
    bindings[1] as CircleImageView?,
    bindings[12] as Barrier?,
    bindings[11] as MaterialButton?,
    bindings[2] as CardView?,
    bindings[5] as TextView?,
    bindings[8] as TextInputLayout?,
    bindings[7] as TextView?,
    bindings[6] as ImageView?,
    bindings[4] as TextView?,
    bindings[10] as MaterialButton?
), OnClickListener.Listener {

    /**
     * mapBindings fills a 13-slot array from the inflated tree. The barrier has only an id, so
     * sViewsWithIds sends it to slot 12.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds)
    )

    // Writes the edited text back into the view model's body
    private val mboundView9androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        // Reads the editor's current text through getEditText. If no view model or no body is set
        // yet, the typed text is not stored anywhere.
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(getEditText(this@MessageItemBindingImpl))
            val viewModelObject = this@MessageItemBindingImpl.mViewModel
            if (viewModelObject != null) {
                val body: ObservableField<String?>? = viewModelObject.body
                if (body != null) {
                    body.set(text)
                }
            }
        }
    }

    /**
     * Pending-work bits: 0x1 background, 0x2 body, 0x4 edit state, 0x8 popup visibility, 0x10 new
     * view model, 0x20 full rebind. The value starts at -1, and invalidateAll in init replaces it
     * with 0x20. Every mask in executeBindings contains 0x20, so the first pass updates
     * everything.
     */
    private var mDirtyFlags: Long = -1L

    private val mboundView0: ConstraintLayout
    private val mboundView3: ConstraintLayout
    private val mboundView9: TextInputEditText
    /**
     * These listeners are built once in init and attached to the buttons only during a 0x20 pass.
     */
    private val mCallback39: View.OnClickListener?
    private val mCallback40: View.OnClickListener?
    private val mCallback41: View.OnClickListener?

    init {
        // Clears the layout tags that mapBindings used to locate the bound views.
        avatar.setTag(null)
        cancel.setTag(null)
        card.setTag(null)
        date.setTag(null)
        editor.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView3 = bindings[3] as ConstraintLayout
        mboundView3.setTag(null)
        mboundView9 = bindings[9] as TextInputEditText
        mboundView9.setTag(null)
        message.setTag(null)
        more.setTag(null)
        name.setTag(null)
        update.setTag(null)
        setRootTag(root)
        // The source ids pick the action in _internalCallbackOnClick: 1 is showPopup (more), 2 is
        // saveEdit (update), 3 is onCancel (cancel).
        mCallback39 = OnClickListener(this, 1)
        mCallback40 = OnClickListener(this, 2)
        mCallback41 = OnClickListener(this, 3)
        // Runs after the callbacks are created, because the 0x20 pass it schedules attaches them.
        invalidateAll()
    }

    /**
     * Reached through onFieldChange for slot 0. Only fieldId 0 marks bit 0x1 and returns true,
     * which lets the base class request a rebind. Any other fieldId returns false and changes
     * nothing.
     */
    private fun onChangeViewModelBackground(viewModelBackground: LiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for slot 1 and bit 0x2, which drives the editor and message text.
     */
    private fun onChangeViewModelBody(viewModelBody: ObservableField<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for slot 2 and bit 0x4, which drives the edit-mode visibility and the keyboard.
     */
    private fun onChangeViewModelEdit(viewModelEdit: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Same pattern for slot 3 and bit 0x8, which drives the popup on the more button.
     */
    private fun onChangeViewModelOpen(viewModelOpen: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Called by the OnClickListener instances built in init. When no view model is set, the click
     * does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModelObject = mViewModel
                viewModelObject?.showPopup()
            }
            2 -> {
                val viewModelObject = mViewModel
                viewModelObject?.saveEdit()
            }
            3 -> {
                val viewModelObject = mViewModel
                viewModelObject?.onCancel()
            }
        }
    }

    override fun executeBindings() {
        // Reads and zeroes the flags in one locked step. A change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModelObject = mViewModel
        // These defaults are used only when a mask does not match. The view updates below use the
        // same masks, so the defaults never reach the views.
        var background = 0
        var notEditing = false
        var imageUrl: String? = null
        var messageValue: String? = null
        var own = false
        var timeValue: String? = null
        var nameValue: String? = null
        var count: Int? = null
        var abstractModel: MessageItemFunction? = null
        var popupVisible: Boolean? = null
        var forward: MessageItemAction? = null
        var reply: MessageItemAction? = null
        var editing = false

        if ((dirtyFlags and 0x3fL) != 0L) {
            // 0x31 means background change, new view model, or full rebind. For example,
            // setViewModel sets 0x10, and 0x10 and 0x31 is nonzero, so the new background LiveData
            // is observed in slot 0. A null value unboxes to 0.
            if ((dirtyFlags and 0x31L) != 0L) {
                val backgroundLiveData = viewModelObject?.background
                updateLiveDataRegistration(0, backgroundLiveData)
                background = ViewDataBinding.safeUnbox(backgroundLiveData?.value)
            }
            // These properties are not observed, so they are reread only on a new view model or a
            // full rebind. A later change to them shows only after setViewModel or invalidateAll.
            if ((dirtyFlags and 0x30L) != 0L && viewModelObject != null) {
                own = viewModelObject.isOwn
                timeValue = viewModelObject.timeText
                imageUrl = viewModelObject.senderText
                nameValue = viewModelObject.name
            }
            // The menu resource and the three callbacks are reread together with the visibility
            // LiveData. A change to that LiveData (0x8) therefore reapplies the whole popup setup
            // to more.
            if ((dirtyFlags and 0x38L) != 0L) {
                var openLiveData: LiveData<Boolean?>? = null
                if (viewModelObject != null) {
                    abstractModel = viewModelObject.popupItemCallback
                    count = viewModelObject.popupMenuRes
                    forward = viewModelObject.popupShownCallback
                    openLiveData = viewModelObject.popupVisibleLiveData
                    reply = viewModelObject.popupDismissedCallback
                }
                updateLiveDataRegistration(3, openLiveData)
                popupVisible = openLiveData?.value
            }
            // body is an ObservableField rather than a LiveData, so it is observed with
            // updateRegistration in slot 1.
            if ((dirtyFlags and 0x32L) != 0L) {
                val messageObservable: ObservableField<String?>? = viewModelObject?.body
                updateRegistration(1, messageObservable)
                if (messageObservable != null) {
                    messageValue = messageObservable.get()
                }
            }
            if ((dirtyFlags and 0x34L) != 0L) {
                val editLiveData = viewModelObject?.editingLiveData
                updateLiveDataRegistration(2, editLiveData)
                editing = ViewDataBinding.safeUnbox(editLiveData?.value)
                // notEditing is the inverse of editing and decides whether the read-only card is
                // shown.
                notEditing = ViewDataBinding.safeUnbox(!editing)
            }
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            ImageViewBindingAdapter.loadImage(
                avatar,
                imageUrl,
                AppCompatResources.getDrawable(
                    avatar.context,
                    R.drawable.default_avatar
                ),
                null
            )
            TextViewBindingAdapter.setText(date, timeValue)
            // The more button is visible only when isOwn is true.
            ViewBindingAdapter.setVisible(more, own)
            TextViewBindingAdapter.setText(name, nameValue)
        }
        // Runs only on invalidateAll, not on setViewModel. setTextWatcher installs the inverse
        // listener, which is the path that carries typing into body.
        if ((dirtyFlags and 0x20L) != 0L) {
            cancel.setOnClickListener(mCallback41)
            TextInputLayoutBindingAdapter.applyBoldTypeface(editor)
            TextViewBindingAdapter.setTextWatcher(mboundView9, null, null, null, mboundView9androidTextAttrChanged)
            more.setOnClickListener(mCallback39)
            update.setOnClickListener(mCallback40)
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            // Edit mode shows cancel, editor and update and hides the card. Leaving edit mode does
            // the reverse.
            ViewBindingAdapter.setVisible(cancel, editing)
            ViewBindingAdapter.setVisible(card, notEditing)
            ViewBindingAdapter.setVisible(editor, editing)

            // Show the soft keyboard on the editor while editing, hide it otherwise
            if (editing) {
                // The editor gets focus before the soft input is toggled.
                mboundView9.requestFocus()
                val inputMethodManager =
                    mboundView9.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            } else {
                mboundView9.hideKeyboard()
            }
            ViewBindingAdapter.setVisible(update, editing)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            // background is a resource id, and it is 0 when the LiveData or its value is null.
            mboundView3.setBackgroundResource(background)
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            // The editor and the message view both receive body. After typing, the inverse
            // listener sets body, bit 0x2 is set, and this line writes the same text back into the
            // editor.
            TextViewBindingAdapter.setText(mboundView9, messageValue)
            TextViewBindingAdapter.setText(message, messageValue)
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            // The fourth argument is always null. popupItemCallback is cast to a function taking
            // the item Int.
            ViewBindingAdapter.setPopupVisible(
                more,
                count,
                popupVisible,
                null,
                abstractModel as ((Int) -> Unit)?,
                forward,
                reply
            )
        }
    }

    /**
     * Returns true while any dirty bit is still pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of adding to them. Because 0x20 is in every mask, this
            // value alone reruns every section, including listener setup.
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot number used in the registration calls: 0 background, 1 body, 2
     * edit, 3 popup visibility. Any other id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelBackground(`object` as LiveData<Int>?, fieldId)
            1 -> onChangeViewModelBody(`object` as ObservableField<String?>?, fieldId)
            2 -> onChangeViewModelEdit(`object` as LiveData<Boolean?>?, fieldId)
            3 -> onChangeViewModelOpen(`object` as LiveData<Boolean?>?, fieldId)
            else -> false
        }
    }

    /**
     * Accepts only BR.viewModel. Any other variable id returns false.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var variableSet = true
        if (BR.viewModel == variableId) {
            setViewModel(variableValue as IMessageItemViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: IMessageItemViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x10 reruns every section that reads the view model but skips the 0x20-only
            // listener setup.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Holds views that have an id but no binding expression. The barrier is placed at slot 12.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.barrier, 12)
        }

        @JvmStatic
        fun getEditText(binding: MessageItemBindingImpl): TextInputEditText = binding.mboundView9
    }
}
