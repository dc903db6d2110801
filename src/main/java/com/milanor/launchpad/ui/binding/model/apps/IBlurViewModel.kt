package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.MutableLiveData

interface IBlurViewModel {
	/**
	 * Nullable, so null is a third state besides true and false.
	 */
	val blurState: MutableLiveData<Boolean?>
}
