package com.milanor.launchpad.ui.binding.model.classes

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.launchpad.binding.MessageItemAction
import app.launchpad.binding.MessageItemFunction

/**
 * Message row. body is an ObservableField for editing, while the delete, read and edit states are
 * nullable LiveData. count may be null.
 */
interface IMessageItemViewModel {
    val id: Long
    val body: ObservableField<String?>
    val name: String
    val count: Int?
    val timeText: String
    val senderText: String
    val forwardState: MessageItemAction
    val replyState: MessageItemAction
    val avatarState: MessageItemFunction
    val deleteLiveData: MutableLiveData<Boolean?>
    val isOwn: Boolean
    val readLiveData: MutableLiveData<Boolean?>
    val editLiveData: MutableLiveData<String?>
    /**
     * The background colour of the row.
     */
    val background: MutableLiveData<Int>
    fun clear()
    fun onEdit()
    fun onCancel()
}
