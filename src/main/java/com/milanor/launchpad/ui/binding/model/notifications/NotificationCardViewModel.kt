package com.milanor.launchpad.ui.binding.model.notifications

import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.notifications.Notification

class NotificationCardViewModel(
    resourceManager: IResourceManager,
    notification: Notification,
    private val onItemClick: (NotificationItemViewModel) -> Unit
) : NotificationItemViewModel(resourceManager, notification, onItemClick), INotificationCardViewModel{

    //region DATA_BINDING //--------------------------------------------------------------------------------------
    override fun isShown(): Boolean
    {
        // Visibility follows the notification's show flag.
        return getNotification().show
    }
    override fun getItemClick(): ((NotificationItemViewModel) -> Unit)?
    {
        // Always returns the constructor callback, so a card's click handler is never null despite
        // the nullable return type.
        return onItemClick
    }
    //endregion
}
