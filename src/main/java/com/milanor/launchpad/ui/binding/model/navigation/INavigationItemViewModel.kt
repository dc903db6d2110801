/*
 * Declares what a navigation menu entry exposes: observable selection and icon state, a title
 * resource and its NavigationType.
 */
package com.milanor.launchpad.ui.binding.model.navigation

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.model.base.IEventViewModel

interface INavigationItemViewModel: IEventViewModel {
    val selected: MutableState<Boolean>
    val titleRes: Int
    val icon: MutableState<Int>
    val id: NavigationType
}
