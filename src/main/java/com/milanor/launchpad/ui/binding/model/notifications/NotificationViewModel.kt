/*
 * Exposes one notification's message and, if it is not yet read, asks the repository to dismiss it
 * when the view model is built. Success fires readEvent once, and failure sends a network error
 * message through error. An already read notification makes no request, so neither one fires.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import android.annotation.SuppressLint
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.networkErrorMessage
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.repository.INotificationsRepository
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class NotificationViewModel(notificationsRepository: INotificationsRepository, notification: Notification) :
		NotificationBaseViewModel(notification), INotificationViewModel {
	override val readEvent by lazy { SingleLiveEvent<Unit?>() }
	override val message: String?
		get() = notification.message
	override val error by lazy { SingleLiveEvent<String?>() }
	
	init {
		if (!notification.read) {
			notificationsRepository
					.dismissNotification(notification)
					.subscribeBy(
							{ error.value = networkErrorMessage(it) },
							{ readEvent.value = Unit }
					)
		}
	}
}
