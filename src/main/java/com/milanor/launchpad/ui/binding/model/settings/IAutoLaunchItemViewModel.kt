/*
 * Lists what one auto-launch row exposes to its view: fixed name, icon and enabled values, plus
 * LiveData for user and admin state, texts, icon resource, checked state and badge.
 */
package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.LiveData
import com.milanor.authentication.ui.model.base.IEventViewModel

interface IAutoLaunchItemViewModel : IEventViewModel {

    val userAutoLaunchState: LiveData<Boolean>

    val stateText: LiveData<String>

    val name: String

    val icon: String

    val isEnabled: Boolean

    val adminState: LiveData<Boolean>

    val contentDescription: LiveData<String>

    val iconRes: LiveData<Int?>

    val checkedState: LiveData<Boolean>

    val isBadgeVisible: LiveData<Boolean>
}
