/*
 * Accessibility state an item exposes as writable MutableLiveData: visibility, selection, content
 * description, an action list, and a state description reached through a getter.
 */
package com.milanor.authentication.ui.model.accessibility

import androidx.lifecycle.MutableLiveData

interface IBaseAccessibilityItemViewModel {
    val visible: MutableLiveData<Boolean>
    val selected: MutableLiveData<Boolean>
    val contentDescription: MutableLiveData<String>
    val accessibilityActions: MutableLiveData<List<IAccessibilityActionItemViewModel>>
    fun getStateDescription(): MutableLiveData<String>
}
