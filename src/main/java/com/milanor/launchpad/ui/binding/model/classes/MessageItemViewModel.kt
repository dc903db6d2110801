package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.launchpad.binding.MessageItemAction
import app.launchpad.binding.MessageItemFunction
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.repository.IBackpackRepository
import io.reactivex.rxkotlin.subscribeBy

/**
 * One reply of a thread. Its own replies, or any reply when [editable], can be edited in place or
 * handed to [callback] to be deleted.
 */
@SuppressLint("CheckResult")
class MessageItemViewModel(
    private val backpackRepository: IBackpackRepository,
    private val classId: String,
    val message: Message,
    override val isOwn: Boolean,
    val editable: Boolean,
    val callback: (Message) -> Unit
) : BaseViewModel(), IMessageItemViewModel {

    override val id: Long
        get() = message.id
    override val body: ObservableField<String?> = ObservableField(message.body)
    override val name: String
        get() = message.user.name
    /**
     * The menu of the row: edit and delete.
     */
    override val popupMenuRes: Int? = if (editable) R.menu.menu_app_folder else null
    override val timeText: String
        get() = ThreadItemViewModel.dateFormat.format(message.start)
    override val senderText: String
        get() = message.user.picture

    /**
     * The background colour of the row; highlighted while its menu is open.
     */
    val backgroundState: MutableLiveData<Int> by lazy { MutableLiveData(R.color.message_background) }
    /**
     * True while the menu of the row is open.
     */
    val popupVisibleState: MutableLiveData<Boolean?> by lazy { MutableLiveData(false) }
    /**
     * True while the reply is being edited.
     */
    val editingState: MutableLiveData<Boolean?> by lazy { MutableLiveData(false) }

    override val popupShownCallback = MessageItemAction(this, 1)
    override val popupDismissedCallback = MessageItemAction(this, 2)
    override val popupItemCallback = MessageItemFunction(this, 1)
    override val popupVisibleLiveData: MutableLiveData<Boolean?>
        get() = popupVisibleState
    override val editingLiveData: MutableLiveData<Boolean?>
        get() = editingState
    override val editLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    override val background: MutableLiveData<Int>
        get() = backgroundState

    /**
     * Opens the menu of the reply.
     */
    override fun showPopup() {
        popupVisibleState.value = true
    }

    /**
     * Leaves editing, with the text as it was.
     */
    override fun onCancel() {
        body.set(message.body)
        editingState.value = false
    }

    /**
     * Saves the edited text of the reply.
     */
    override fun saveEdit() {
        MessageItemAction(this, 0)()
        backpackRepository.editMessage(classId, message)
            .subscribeBy(
                onError = { MessageItemFunction(this, 0)(it) },
                onComplete = { editingState.postValue(false) }
            )
    }
}
