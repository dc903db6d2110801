package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.LiveData

/**
 * Whether the error message is shown, and the message itself.
 */
interface IErrorViewModel {
	val errorLiveData: LiveData<Boolean>
	val message: LiveData<String>
}
