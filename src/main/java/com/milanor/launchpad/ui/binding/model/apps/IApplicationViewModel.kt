package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.authentication.ui.model.base.IPermissionsViewModel

interface IApplicationViewModel :
	INetworkViewModel<Nothing>,
	IPermissionsViewModel {
	/**
	 * Name, icon and url are supplied together in one call.
	 */
	fun updateApplication(name: String, icon: String, url: String)
}
