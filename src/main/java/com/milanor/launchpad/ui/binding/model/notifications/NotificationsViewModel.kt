package com.milanor.launchpad.ui.binding.model.notifications

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.manager.INotificationsManager
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.repository.INotificationsRepository
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class NotificationsViewModel(
    notificationsRepository: INotificationsRepository,
    val manager: INotificationsManager
) : EventViewModel(), INotificationsViewModel {

    /**
     * Set only when loading succeeds, so markShownRead must not run before then.
     */
    lateinit var unread: ArrayList<Notification>
    /**
     * Set only by clickListener, so markShownRead must not run before an item has been clicked.
     */
    lateinit var shown: NotificationItemViewModel
    override val itemsState by lazy { mutableStateOf<List<NotificationItemCardViewModel>>(emptyList()) }
    override val selectedState by lazy { mutableStateOf<Pair<List<Int>, Int?>>(emptyList<Int>() to null) }
    private val visibleLiveData by lazy { MutableLiveData<Boolean>() }
    val listState by lazy { mutableStateOf(false) }
    private val errorEvent by lazy { SingleLiveEvent<String>() }
    private val dismissEvent by lazy { SingleLiveEvent<Notification>() }
    /**
     * Records the clicked item for markShownRead, and sends its notification to be opened.
     */
    val clickListener: (Notification) -> Unit = { notification ->
        shown = itemsState.value.first { it.notification == notification }
        dismissEvent.value = notification
    }

    init {
        visibleLiveData.value = true

        // The second sort is stable, so it must stay last: it groups by read state but keeps the
        // newest-first order inside each group. Loading is cleared on success and on error.
        notificationsRepository.notifications
            .observeOn(scheduler)
            .subscribeBy(
                onError = {
                    errorEvent.value = "${it.message}"
                    visibleLiveData.value = false
                },
                onSuccess = {
                    // Newest first, unread ahead of read
                    val sorted = it
                        .sortedWith(NotificationsViewModelStartedComparator())
                        .sortedWith(NotificationsViewModelReadComparator())
                    unread = ArrayList(sorted.filter { notification -> notification.read != true })
                    itemsState.value = sorted.map { notification -> NotificationItemCardViewModel(notification, clickListener) }
                    visibleLiveData.value = false
                    manager.setHasUnread(unread.isNotEmpty())
                })
    }

    /**
     * Unlike the dialog model, this updates the manager on every read, not only on dismiss.
     */
    override fun markShownRead() {
        shown.state.value = true
        shown.notification.read = true
        unread.remove(shown.notification)
        manager.setHasUnread(unread.isNotEmpty())
    }

    override val event: SingleLiveEvent<Notification>
        get() = dismissEvent

    override val error: SingleLiveEvent<String>
        get() = errorEvent

    override val loading
        get() = visibleLiveData
}
