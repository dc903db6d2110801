package com.milanor.launchpad.ui.binding.model.notifications

interface INotificationCardViewModel : INotificationItemViewModel
{
    // Cards add a visibility check on top of the item contract.
    fun isShown(): Boolean
}
