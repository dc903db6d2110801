/*
 * Undoes what observeAsState registers: dispose removes the callback from the field, so the state
 * stops receiving updates after leaving composition.
 */
package com.milanor.launchpad.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ObserveAsStateDisposable(
    val observable: ObservableField<*>,
    val callback: Observable.OnPropertyChangedCallback
) : DisposableEffectResult {
    override fun dispose() {
        observable.removeOnPropertyChangedCallback(callback)
    }
}
