/*
 * Wraps one History as a list row. Display fields read straight from it, and the selected flag
 * seeds selectedLive on first access. init registers click and close handlers through
 * HistoryItemEventHandler.
 */
package com.milanor.launchpad.ui.binding.model.history

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.ui.event.CloseEvent
import app.launchpad.history.HistoryItemEventHandler
import app.launchpad.history.HistoryViewModelObserver

class HistoryItemViewModel(
    val history: History,
    val isSelected: Boolean,
    val itemClick: HistoryViewModelObserver
) : EventViewModel(), IHistoryItemViewModel {
    /**
     * Later changes to selectedLive do not touch isSelected, which is what equals keeps comparing.
     */
    override val selectedLive: MutableLiveData<Boolean> by lazy { MutableLiveData(isSelected) }

    init {
        subscribeEvent(ClickEvent::class, HistoryItemEventHandler(this, 0))
        subscribeEvent(CloseEvent::class, HistoryItemEventHandler(this, 1))
    }

    override val appName: String
        get() = history.appName
    override val icon: String
        get() = history.appIcon
    override val id: String
        get() = history.id.toString()

    override fun equals(other: Any?): Boolean {
        // Rows match on history and selected flag only; against any other type the base equality
        // decides.
        return if (other is HistoryItemViewModel) {
            history == other.history && isSelected == other.isSelected
        } else super.equals(other)
    }

    override fun hashCode(): Int {
        var result = history.hashCode()
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + itemClick.hashCode()
        return result
    }
}
