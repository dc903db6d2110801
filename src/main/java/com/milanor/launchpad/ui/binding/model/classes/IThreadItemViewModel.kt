package com.milanor.launchpad.ui.binding.model.classes

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel
import com.milanor.authentication.ui.model.accessibility.IBaseAccessibilityItemViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Each thread row is its own network view model, with per-row loading, error and delete event, so
 * rows act independently.
 */
interface IThreadItemViewModel :
    INetworkViewModel<Void>,
    IBaseAccessibilityItemViewModel {
    override val error: SingleLiveEvent<String?>
    /**
     * Fires with the new expanded state when the replies are opened or closed.
     */
    val expandEvent: SingleLiveEvent<Boolean>
    /**
     * The replies of the thread.
     */
    val replies: MutableLiveData<List<IMessageItemViewModel>>
    override val accessibilityActions: MutableLiveData<List<IAccessibilityActionItemViewModel>>
    /**
     * Expanded or collapsed, as spoken text.
     */
    override fun getStateDescription(): MutableLiveData<String>
    val bodyField: ObservableField<String?>
    /**
     * True while the reply text is blank; sending stays disabled then.
     */
    val empty: MutableLiveData<Boolean>
    val id: Long
    val name: String
    val authorText: String
    val timeText: String?
    val icon: String
    val message: String
    val isExpanded: Boolean
    val isPinned: Boolean
    fun onDelete()
    fun onEdit()
    fun onReply()
    fun toggleExpanded()
}
