/*
 * Describes one credential row for binding: an Int icon, a label, a FieldType and an observable
 * CredentialValues the view can watch for changes.
 */
package com.milanor.launchpad.ui.binding.model.locker

import androidx.databinding.ObservableField
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.launchpad.model.base.FieldType

/**
 * fields holds the text of the field.
 */
interface ICredentialItemViewModel : IEventViewModel {
    val icon: Int
    val label: String
    val type: FieldType
    val fields: ObservableField<CredentialValues>
}
