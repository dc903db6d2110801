/*
 * Binds one locker credential row to an editable text field. The field starts from the
 * credential's entry under the connector name, and every change the field emits is written back
 * under that same key. A CredentialChangeEvent sent to the row overwrites both the entry and the
 * field. Type, label and icon all come from the connector.
 */
package com.milanor.launchpad.ui.binding.model.locker

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.base.FieldType
import com.milanor.launchpad.model.user.Connector
import com.milanor.launchpad.model.user.Credential
import com.milanor.launchpad.ui.event.CredentialChangeEvent
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
internal class CredentialItemViewModel(
    private val connector: Connector,
    private val credential: Credential
) : EventViewModel(), ICredentialItemViewModel {

    private val valueField by lazy {
        // The value is looked up by connector name, so the connector's name is the key for both
        // reading and writing this row's value.
        ObservableField<String>(credential[connector.name])
    }

    private val fieldType: FieldType = connector.type

    override val type: FieldType
        get() = fieldType

    override val label: String
        get() = connector.label

    override val fields: ObservableField<String>
        get() = valueField

    // Password connectors have their own icon, all others show the profile icon
    private val iconRes: Int = if (connector.type == FieldType.PASSWORD) R.drawable.ic_password_connector else R.drawable.ic_profile


    override val icon: Int
        get() = iconRes

    init {
        // Keeps the credential in step with user input: each value the field emits is stored under
        // the connector name.
        fields.toFlowable().subscribeBy(
            onNext = {
                val value = it
                credential[connector.name] = value
            })

        // Events reach only the row they were sent to. The credential and the field are both set
        // from the event value.
        subscribeEvent(CredentialChangeEvent::class) { event ->
            credential[connector.name] = event.credential
            fields.set(event.credential)
        }
    }
}
