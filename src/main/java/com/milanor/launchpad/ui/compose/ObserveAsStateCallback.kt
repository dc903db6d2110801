package com.milanor.launchpad.ui.compose

import androidx.compose.runtime.MutableState
import androidx.databinding.Observable
import androidx.databinding.ObservableField

class ObserveAsStateCallback(
    val state: MutableState<Any?>
) : Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        // Only ObservableField senders update the state. A null value is passed through, because
        // the state is nullable.
        if (sender !is ObservableField<*>) return
        state.value = sender.get()
    }
}
