package com.milanor.launchpad.ui.binding.model.notifications

interface INotificationCardViewModel : INotificationItemViewModel
{
    // Cards add a click on top of the item contract; the visibility check is the item's isShown.
    fun onItemClick()
}
