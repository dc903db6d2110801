/*
 * Binds one extension credential to an editable text field that starts from the credential's value
 * and copies every field change back into credential.value. On a CredentialChangeEvent the field
 * is reloaded from the credential, and the event's own payload is not read. Type and label come
 * straight from the credential.
 */
package com.milanor.launchpad.ui.binding.model.locker

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.base.FieldType
import com.milanor.launchpad.model.user.ExtensionCredential
import com.milanor.launchpad.ui.event.CredentialChangeEvent
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
internal class ExtensionCredentialItemViewModel(
    private val credential: ExtensionCredential
) : EventViewModel(), IExtensionCredentialItemViewModel {

    private val valueField by lazy {
        ObservableField<String>(credential.value)
    }

    private val fieldType: FieldType = credential.type

    override val type: FieldType
        get() = fieldType

    override val label: String
        get() = credential.label

    override val fields: ObservableField<String>
        get() = valueField

    init {
        fields.toFlowable().subscribeBy(
            onNext = { value ->
                credential.value = value
            })

        // Reloading from credential.value shows whatever the credential holds at that moment,
        // including values written into it by the field subscription above.
        subscribeEvent(CredentialChangeEvent::class) {
            fields.set(credential.value)
        }
    }
}
