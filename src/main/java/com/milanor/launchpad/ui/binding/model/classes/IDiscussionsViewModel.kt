package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.ui.binding.model.base.Action

/**
 * Thread list screen. delete is a SingleLiveEvent, so each emitted value reaches observers once
 * instead of replaying on resubscribe.
 */
interface IDiscussionsViewModel : INetworkViewModel<Action<DiscussionsAction, Thread>> {
    /**
     * A reply the user asked to delete.
     */
    val delete: SingleLiveEvent<Message?>
    fun onAdd()
    fun onMessageSelected(message: Message)
    fun deleteThread()
    val threads: MutableLiveData<MutableList<Thread>?>
    val emptyLiveData: MutableLiveData<Boolean?>
    val isEditable: Boolean
    /**
     * The rows of the threads shown.
     */
    val items: MutableLiveData<List<IThreadItemViewModel>>
    /**
     * True in the teacher console, where threads can be added.
     */
    val isRefreshing: Boolean
    fun reload()
}
