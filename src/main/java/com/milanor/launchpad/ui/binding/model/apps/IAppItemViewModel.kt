/*
 * Adds SSO and auto-launch flags and an icon string to an app item.
 */
package com.milanor.launchpad.ui.binding.model.apps

interface IAppItemViewModel : IBaseAppItemViewModel {
	val isSso: Boolean
	val isAutoLaunch: Boolean

	val icon: String
}
