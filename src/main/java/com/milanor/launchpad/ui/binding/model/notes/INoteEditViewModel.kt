package com.milanor.launchpad.ui.binding.model.notes

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.IKeyboardViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Use this ViewModel interface for two way binding of note edit view.
 */
interface INoteEditViewModel : INetworkViewModel<Void>,
    IActionViewModel,
    IKeyboardViewModel,
    IEventViewModel {
    /**
     * Body of the note.
     */
    val body: MutableState<String>
}
