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
    private val manager: INotificationsManager
) : EventViewModel(), INotificationsViewModel {

    /**
     * Set only when loading succeeds, so reload must not run before then.
     */
    private lateinit var unread: ArrayList<Notification>
    /**
     * Set only by clickListener, so reload must not run before an item has been clicked.
     */
    private lateinit var shown: NotificationItemViewModel
    private val stateValue by lazy { mutableStateOf<List<NotificationItemViewModel>>(emptyList()) }
    private val listStateValue by lazy { mutableStateOf<NotificationItemViewModel?>(null) }
    private val visibleLiveData by lazy { MutableLiveData<Boolean>() }
    private val errorEvent by lazy { SingleLiveEvent<String>() }
    private val dismissEvent by lazy { SingleLiveEvent<String>() }
    /**
     * Records the clicked item for reload and also publishes it as the current selection.
     */
    private val clickListener: (NotificationItemViewModel) -> Unit = {
        shown = it
        listStateValue.value = it
    }

    init {
        visibleLiveData.postValue(true)

        // The second sort is stable, so it must stay last: it groups by read state but keeps the
        // newest-first order inside each group. Loading is cleared only on success.
        notificationsRepository.notifications
            .subscribeBy(
                onError = {
                    errorEvent.postValue("${it.message}")
                },
                onSuccess = {
                    // Newest first, unread ahead of read
                    val sorted = it
                        .sortedWith(NotificationsViewModelStartedComparator())
                        .sortedWith(NotificationsViewModelReadComparator())
                    unread = ArrayList(sorted.filter { notification -> notification.read != true })
                    stateValue.value = sorted.map { notification -> NotificationItemViewModel(notification, clickListener) }
                    visibleLiveData.postValue(false)
                })
    }

    override fun getItemsState(): MutableState<List<NotificationItemViewModel>> {
        return stateValue
    }

    override fun getSelectedState(): MutableState<NotificationItemViewModel?> {
        return listStateValue
    }

    /**
     * Unlike the dialog model, this updates the manager on every read, not only on dismiss.
     */
    override fun reload() {
        shown.stateValue.value = true
        shown.notification.read = true
        unread.remove(shown.notification)
        manager.setEnabled(unread.isNotEmpty())
    }

    override fun getEvent(): SingleLiveEvent<String> {
        return dismissEvent
    }

    override fun getError(): SingleLiveEvent<String> {
        return errorEvent
    }

    override fun getLoading() = visibleLiveData
}
