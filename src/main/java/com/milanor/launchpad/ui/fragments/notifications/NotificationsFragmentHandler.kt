package com.milanor.launchpad.ui.fragments.notifications

import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.utils.handleErrorInFragment

class NotificationsFragmentHandler(
    private val fragment: NotificationFragment,
    private val action: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Action 0 ignores the value. Any other action requires a RetrofitException, and any other
        // value throws ClassCastException.
        when (action) {
            0 -> {
                // Set the result of the fragment to OK.
                fragment.setOkResult()
            }
            else -> {
                // Show the error in the fragment.
                (value as RetrofitException).handleErrorInFragment(fragment)
            }
        }
    }
}
