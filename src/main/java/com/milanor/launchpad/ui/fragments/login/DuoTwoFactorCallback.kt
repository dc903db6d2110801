package com.milanor.launchpad.ui.fragments.login

import com.milanor.launchpad.ui.view.detachView

/**
 * Callbacks of [DuoTwoFactorFragment]: index 0 loads the url and keeps the sid,
 * any other index closes the screen.
 */
class DuoTwoFactorCallback(val fragment: DuoTwoFactorFragment, val index: Int) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		when (index) {
			0 -> {
				// value must be a Pair of two Strings, url then sid. The sid is stored before the
				// page starts loading.
				val pair = value as Pair<*, *>
				val url = pair.first as String
				fragment.sid = pair.second as String
				fragment.getWebView().loadUrl(url)
			}

			else -> {
				// The web view is detached before the activity finishes.
				fragment.getWebView().detachView()
				fragment.requireActivity().finish()
			}
		}
		return Unit
	}
}
