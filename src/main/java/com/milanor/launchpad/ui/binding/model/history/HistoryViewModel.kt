/*
 * Backs the history list. init marks it as loading, registers edit and close handlers and
 * subscribes to the repository's history stream, handing errors and updates to
 * HistoryViewModelObserver instances. The expanded flag and the items list are the state it shares
 * with those observers. toggleExpanded flips the flag, mirrors it into Compose state and rebuilds
 * every row from items, so each row's selected flag equals the current expanded flag.
 */
package com.milanor.launchpad.ui.binding.model.history

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.protobuf.SharedSteps
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IHistoryRepository
import com.milanor.launchpad.ui.event.CloseEvent
import com.milanor.launchpad.ui.event.EditEvent
import io.reactivex.rxkotlin.subscribeBy
import app.launchpad.history.HistoryViewModelObserver

@SuppressLint("CheckResult")
class HistoryViewModel(
    historyRepository: IHistoryRepository,
    val historyManager: IHistoryManager,
    val appsRepository: IAppsRepository,
    val appsCoordinator: IAppsCoordinator
) : EventViewModel(), IHistoryViewModel {
    var expanded = false
    override val itemsLive: MutableLiveData<ArrayList<HistoryItemViewModel>> by SharedSteps.lazyHolder(23)
    override val expandedState: MutableState<Boolean> by SharedSteps.lazyHolder(24)
    val loadingLive: MutableLiveData<Boolean> by SharedSteps.lazyHolder(25)
    val progressLiveData get() = loadingLive
    override val isExpanded: Boolean
        get() = expanded
    private val editEvent: SingleLiveEvent<Any?> by SharedSteps.lazyHolder(27)
    override val event: SingleLiveEvent<Any?>
        get() = editEvent
    private val errorEvent: SingleLiveEvent<Any?> by SharedSteps.lazyHolder(26)
    override val error: SingleLiveEvent<Any?>
        get() = errorEvent
    override val loading: MutableLiveData<Boolean>
        get() = loadingLive
    /**
     * toggleExpanded rebuilds rows from this list, so it must hold the current history before a
     * toggle, or the posted rows are stale.
     */
    var items: MutableList<History> = ArrayList()

    /**
     * One observer is shared by every row that buildItems creates.
     */
    private val itemClick = HistoryViewModelObserver(this, 0)

    init {
        // loading reads loadingLive, so the view starts in the loading state as soon as the model is
        // created.
        loadingLive.postValue(true)
        subscribeEvent(EditEvent::class, HistoryViewModelObserver(this, 1))
        subscribeEvent(CloseEvent::class, HistoryViewModelObserver(this, 2))
        historyRepository.getHistory().observeOn(scheduler).subscribeBy(
            onError = HistoryViewModelObserver(this, 3),
            onNext = HistoryViewModelObserver(this, 4)
        )
    }

    override fun toggleExpanded() {
        expanded = !expanded
        expandedState.value = expanded
        // postValue may be called off the main thread; if several toggles post before delivery,
        // only the last list reaches observers.
        itemsLive.postValue(buildItems(items))
    }

    fun buildItems(list: List<History>): ArrayList<HistoryItemViewModel> {
        // Example: two History entries with expanded true give two new rows, both selected and
        // both holding itemClick.
        return ArrayList(list.map {
            HistoryItemViewModel(
                it,
                expanded,
                itemClick
            )
        })
    }
}
