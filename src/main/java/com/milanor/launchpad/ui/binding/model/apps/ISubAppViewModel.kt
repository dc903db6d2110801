/*
 * Exposes only the icon of an app shown inside a folder.
 */
package com.milanor.launchpad.ui.binding.model.apps

interface ISubAppViewModel {
	val icon: String
}
