/*
 * Describes one switchable library app row: fixed app values, a details action, and LiveData for
 * whether the app is added, whether the row is enabled, and whether a change is in progress.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.accessibility.IBaseAccessibilityItemViewModel
import com.milanor.launchpad.ui.binding.model.base.ISwitchItemViewModel

interface ILibraryAppItemViewModel : ISwitchItemViewModel<LibraryAppItemViewModel>, IBaseAccessibilityItemViewModel {
    val id: Long

    val name: String

    val icon: String

    val ssoIconRes: Int?

    val isSso: Boolean

    val isLocked: Boolean

    fun performDetailsClick()

    fun getAddedLiveData(): MutableLiveData<Boolean>

    val enabledLiveData: MutableLiveData<Boolean>

    val inProgressLiveData: MutableLiveData<Boolean>
}
