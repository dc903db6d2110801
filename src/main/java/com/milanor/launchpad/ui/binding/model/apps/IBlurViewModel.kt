package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.LiveData

interface IBlurViewModel {
	/**
	 * Whether the content behind the actions is dimmed.
	 */
	val blurState: LiveData<Boolean>

	fun onDismiss()
}
