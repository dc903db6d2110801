package com.milanor.launchpad.ui.fragments.login

import android.webkit.ValueCallback
import android.widget.Toast
import com.milanor.launchpad.ui.view.detachView
import com.milanor.launchpad.utils.showErrorToast

/**
 * Shows the message returned by the ADFS page, if there is one,
 * and closes the login screen.
 */
class AdfsResultCallback(
	val fragment: LoginAdfsFragment
) : ValueCallback<String> {
	override fun onReceiveValue(value: String?) {
		// A null value throws. All double quotes are removed, so "\"Denied\"" becomes Denied. A
		// blank result shows nothing and leaves the screen open.
		value!!
			.replace("\"", "")
			.takeIf { it.isNotBlank() }
			?.let {
				fragment.requireContext().showErrorToast(it, Toast.LENGTH_LONG)
				fragment.getWebView().detachView()
				fragment.requireActivity().finish()
			}
	}
}
