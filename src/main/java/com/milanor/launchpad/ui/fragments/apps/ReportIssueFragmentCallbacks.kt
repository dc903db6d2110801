/*
 * Handles the events of a report-issue fragment. Kind 0 hands a request error to the shared error
 * handler. Any other kind ignores its value, shows the success toast and then calls
 * finishWithOkResult.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.content.Context
import android.widget.Toast
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.android.R
import com.milanor.launchpad.utils.handleErrorInFragment
import com.milanor.launchpad.utils.showToast

/**
 * Observer callbacks of [ReportIssueFragment]; [kind] selects which event this instance handles.
 */
class ReportIssueFragmentCallbacks(
    @JvmField val fragment: ReportIssueFragment,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as RetrofitException).handleErrorInFragment(fragment)
            else -> {
                // The toast is shown before finishing, and requireContext throws if the fragment
                // is detached.
                val context: Context = fragment.requireContext()
                context.showToast(context.getString(R.string.report_issue_successful), Toast.LENGTH_SHORT)
                fragment.finishWithOkResult()
            }
        }
    }
}
