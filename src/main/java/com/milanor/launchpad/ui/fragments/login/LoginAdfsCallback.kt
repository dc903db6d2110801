package com.milanor.launchpad.ui.fragments.login

import com.milanor.launchpad.ui.view.detachView

/**
 * Callbacks of [LoginAdfsFragment]: index 0 loads the url,
 * any other index closes the screen.
 */
class LoginAdfsCallback(val fragment: LoginAdfsFragment, val index: Int) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		when (index) {
			// value must be a String url, or this throws ClassCastException.
			0 -> fragment.getWebView().loadUrl(value as String)

			else -> {
				// The web view is detached before the activity finishes.
				fragment.getWebView().detachView()
				fragment.requireActivity().finish()
			}
		}
		return Unit
	}
}
