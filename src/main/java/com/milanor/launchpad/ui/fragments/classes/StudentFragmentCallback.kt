/*
 * Kind 0 shows a toast saying the one-time password was copied. Any other kind finishes the host
 * activity.
 */
package com.milanor.launchpad.ui.fragments.classes

import com.milanor.launchpad.android.R
import com.milanor.launchpad.utils.showToast

// kind 0 reports a copied one-time password, any other kind closes the screen
class StudentFragmentCallback(private val fragment: StudentFragment, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (kind) {
            0 -> {

                // The cast only checks the type, and any non-Boolean value throws
                // ClassCastException.
                value as Boolean?

                fragment.requireContext().showToast(fragment.requireContext().getString(R.string.one_time_password_copied), 1)
            }
            else -> {

                // The value must be null, because a Void cast accepts nothing else.
                value as Void?

                fragment.requireActivity().finish()
            }
        }
    }
}
