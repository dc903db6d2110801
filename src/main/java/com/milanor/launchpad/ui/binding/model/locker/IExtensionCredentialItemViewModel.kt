/*
 * Describes one credential field of an extension locker: its FieldType, label and observable
 * CredentialValues, with no icon.
 */
package com.milanor.launchpad.ui.binding.model.locker

import androidx.databinding.ObservableField
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.launchpad.model.base.FieldType

interface IExtensionCredentialItemViewModel : IEventViewModel {
    val type: FieldType
    val label: String
    val fields: ObservableField<CredentialValues>
}
