/*
 * Contract for a screen with a submit action; the default helpers set progress.value, which
 * LiveData allows only on the main thread.
 */
package com.milanor.authentication.ui.model.base

import androidx.lifecycle.MutableLiveData

interface IActionViewModel {

    val titleRes: Int

    val progress: MutableLiveData<Boolean>

    val actionEnabled: MutableLiveData<Boolean>

    fun submit()

    fun showProgress() {
        progress.value = true
    }

    fun hideProgress() {
        progress.value = false
    }
}
