/*
 * Wraps a notification as a clickable card: visibility reads the notification's show flag, and a
 * click passes this card to the callback given at construction.
 */
package com.milanor.launchpad.ui.binding.model.notifications

import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.notifications.Notification

class NotificationCardViewModel(
    resourceManager: IResourceManager,
    notification: Notification,
    private val onItemClick: (NotificationItemViewModel) -> Unit
) : NotificationItemViewModel(notification, {}), INotificationCardViewModel{

    //region DATA_BINDING //--------------------------------------------------------------------------------------
    override val isShown: Boolean
    get() {
        // Read on each access rather than stored, so a change to show is seen without rebuilding
        // the card.
        return notification.show
    }
    override fun onItemClick()
    {
        // A card click hands this card to the constructor callback.
        return onItemClick.invoke(this)
    }
    //endregion
}
