package com.milanor.launchpad.ui.binding.model.notifications

import com.milanor.authentication.ui.model.base.IEventViewModel

/**
 * What every notification view model shows: its title and, when it has a start, the start date.
 */
interface INotificationBaseViewModel : IEventViewModel {
	val info: String?
	val title: String
}
