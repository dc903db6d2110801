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
import com.milanor.authentication.extension.toRetrofitException
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class NotificationsDialogViewModel(
    notificationsRepository: INotificationsRepository,
    private val manager: INotificationsManager
) : EventViewModel(), INotificationsDialogViewModel {
    /**
     * Holds only the notifications not yet read. onDismiss checks whether this list is empty.
     */
    var unreadNotifications = ArrayList<Notification>()
    /**
     * Set only by clickListener, so markShownRead must not run before an item has been clicked.
     */
    lateinit var shown: NotificationItemViewModel
    val stateValue by lazy { mutableStateOf<List<NotificationItemCardViewModel>>(emptyList()) }
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    private val errorEvent by lazy { SingleLiveEvent<Throwable>() }
    private val dismissEvent by lazy { SingleLiveEvent<Notification>() }
    val clickListener: (Notification) -> Unit = { notification ->
        shown = stateValue.value.first { it.notification == notification }
        dismissEvent.value = notification
    }

    init {
        loadingLiveData.value = true

        // The second sort is stable, so it must stay last: it groups by read state but keeps the
        // newest-first order inside each group. Loading is cleared on success and on error.
        notificationsRepository.notifications
            .observeOn(scheduler)
            .subscribeBy(
                onError = {
                    errorEvent.value = it.toRetrofitException()
                    loadingLiveData.value = false
                },
                onSuccess = {
                    // Newest first, unread ahead of read
                    val sorted = it
                        .sortedWith(NotificationsDialogViewModelStartedComparator())
                        .sortedWith(NotificationsDialogViewModelReadComparator())
                    unreadNotifications = ArrayList(sorted.filter { notification -> notification.read != true })
                    stateValue.value = sorted.map { notification -> NotificationItemCardViewModel(notification, clickListener) }
                    loadingLiveData.value = false
                })
    }

    override val dialogState: MutableState<List<NotificationItemCardViewModel>>
        get() = stateValue

    override fun markShownRead() {
        // Marks the clicked item as read in both its UI state and its model. remove uses equality
        // and does nothing if the item is already gone.
        shown.state.value = true
        shown.notification.read = true
        unreadNotifications.remove(shown.notification)
    }

    override val event: SingleLiveEvent<Notification>
        get() = dismissEvent

    override val error: SingleLiveEvent<Throwable>
        get() = errorEvent

    /**
     * The manager is told whether some notification is still unread.
     */
    override fun onDismiss() = manager.setHasUnread(unreadNotifications.isNotEmpty())

    override val loading
        get() = loadingLiveData
}
