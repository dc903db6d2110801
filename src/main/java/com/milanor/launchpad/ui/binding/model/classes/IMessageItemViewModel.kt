package com.milanor.launchpad.ui.binding.model.classes

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.launchpad.binding.MessageItemAction
import app.launchpad.binding.MessageItemFunction

/**
 * Message row. body is an ObservableField for editing, while the popup, editing and edit states are
 * nullable LiveData. popupMenuRes may be null.
 */
interface IMessageItemViewModel {
    val id: Long
    val body: ObservableField<String?>
    val name: String
    val popupMenuRes: Int?
    val timeText: String
    val senderText: String
    val popupShownCallback: MessageItemAction
    val popupDismissedCallback: MessageItemAction
    val popupItemCallback: MessageItemFunction
    val popupVisibleLiveData: MutableLiveData<Boolean?>
    val isOwn: Boolean
    val editingLiveData: MutableLiveData<Boolean?>
    val editLiveData: MutableLiveData<String?>
    /**
     * The background colour of the row.
     */
    val background: MutableLiveData<Int>
    fun saveEdit()
    fun showPopup()
    fun onCancel()
}
