/*
 * Extends a notification item with a flag for showing it as a card.
 */
package com.milanor.launchpad.ui.binding.model.notifications

interface INotificationItemCardViewModel : INotificationItemViewModel {
	val isCardShown: Boolean
}
