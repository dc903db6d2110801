/*
 * Declares what the history menu button binds to: visibility, expanded state, one-shot animation
 * events and a title, plus clear and onDismiss actions.
 */
package com.milanor.launchpad.ui.binding.model.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.accessibility.IBaseAccessibilityItemViewModel

interface IHistoryActionViewModel : IBaseAccessibilityItemViewModel {
    val visibilityLive: MutableLiveData<Boolean>
    val expandedLive: LiveData<Boolean>
    val animationEvent: SingleLiveEvent<HistoryAnimation>

    val title: MutableLiveData<String>

    fun clear()
    fun onDismiss()
}
