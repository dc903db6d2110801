/*
 * A class row whose selection state is nullable observable LiveData.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData

interface IClassSelectionItemViewModel : IBaseClassItemViewModel {
    val isSelected: MutableLiveData<Boolean?>
}
