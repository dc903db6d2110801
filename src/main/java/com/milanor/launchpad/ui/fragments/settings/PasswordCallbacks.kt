/*
 * Handles two password-change outcomes for PasswordFragment, chosen by caseIndex. Index 0 receives
 * a RetrofitException and passes it to the fragment's common error handling. Any other index
 * receives a string resource id, shows it as a toast and finishes the fragment with an OK result.
 */
package com.milanor.launchpad.ui.fragments.settings

import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.utils.handleErrorInFragment
import com.milanor.launchpad.utils.showToast

class PasswordCallbacks(
    private val fragment: PasswordFragment,
    private val caseIndex: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (this.caseIndex) {
            0 -> {
                val error = value as RetrofitException
                // An error whose message matches this text exactly is dropped here and never
                // reaches the common handler.
                if (error.message == "The old password is incorrect") {
                    return
                }
                error.handleErrorInFragment(fragment)
            }
            else -> {
                val messageRes = value as Int?
                val context = fragment.requireContext()
                context.showToast(context.getString(messageRes!!), 1)
                fragment.finishWithOkResult()
            }
        }
    }
}
