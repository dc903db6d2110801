/*
 * Exposes the selectable class rows as LiveData.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData

interface ISelectClassViewModel {
    val classesLiveData: MutableLiveData<List<IClassSelectionItemViewModel>>
}
