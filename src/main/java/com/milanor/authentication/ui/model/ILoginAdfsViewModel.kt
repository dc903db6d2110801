package com.milanor.authentication.ui.model

import androidx.lifecycle.LiveData

/**
 * Exposes an untyped auth result and a URL, both as read-only LiveData.
 */
interface ILoginAdfsViewModel {
    fun getAuthResult(): LiveData<*>
    fun getUrl(): LiveData<String>
}
