package com.milanor.launchpad.ui.binding.model.files

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.model.base.IEventViewModel

/**
 * One cloud service row; state is whether it is connected.
 */
interface IFileServiceItemViewModel : IEventViewModel {

    val icon: Int

    val name: Int

    val state: MutableState<Boolean>
}
