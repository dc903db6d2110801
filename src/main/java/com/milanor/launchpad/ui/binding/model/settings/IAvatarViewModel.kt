/*
 * Gives one avatar row a label, an image URL and a selection flag that the list toggles.
 */
package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel

interface IAvatarViewModel : IEventViewModel {

    val description: String

    val url: String

    val selectedLiveData: MutableLiveData<Boolean>
}
