package com.milanor.launchpad.ui.binding.model.locker

import androidx.databinding.ObservableField
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.launchpad.model.base.FieldType

/**
 * Both the fields holder and the value inside it may be null.
 */
interface ICredentialItemViewModel : IEventViewModel {
    val icon: Int
    val label: String
    val type: FieldType
    val fields: ObservableField<CredentialValues?>
}
