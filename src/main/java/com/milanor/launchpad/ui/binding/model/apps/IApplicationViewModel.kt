package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.authentication.ui.model.base.IPermissionsViewModel

interface IApplicationViewModel :
	INetworkViewModel<Nothing>,
	IPermissionsViewModel {
	/**
	 * Downloads the file at url, named from the content description and MIME type.
	 */
	fun downloadFile(url: String, contentDescription: String, mimeType: String)
}
