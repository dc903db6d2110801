/*
 * Login dialog logic: posts the entered username and password on the default EventBus, then
 * signals the dialog to close. Cancelling the dialog is not allowed.
 */
package com.milanor.launchpad.ui.fragments.login

import androidx.annotation.StringRes
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.events.HttpAuthenticationDoneEvent
import org.greenrobot.eventbus.EventBus

class LoginDialogViewModel : DialogMultiEditorViewModel() {

    override fun submitValues(username: String, password: String) {
        // Publish the credentials as an event.
        EventBus.getDefault().post(HttpAuthenticationDoneEvent(username, password))

        // postValue can be called from any thread; the null payload carries no data, only the
        // dismiss signal.
        dismissEvent.postValue(null)
    }

    override val cancellable: Boolean
        get() = false

    @StringRes
    override val passwordHint: Int = R.string.username

    @StringRes
    override val confirmHint: Int = R.string.password
}
