package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A writable error text and a read-only message, both allowing null.
 */
interface IErrorViewModel {
	val errorLiveData: MutableLiveData<String?>
	val message: LiveData<String?>
}
