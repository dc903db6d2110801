/*
 * Supplies one of two values for ExtensionLockersFragment, chosen by caseIndex. Index 0 yields the
 * fragment's ExtensionLockersViewModel, built from its password locker repository and shared view
 * model. Any other index yields the LockerApp stored in the fragment's arguments.
 */
package com.milanor.launchpad.ui.fragments.settings

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.ui.binding.model.locker.ExtensionLockersViewModel
import com.milanor.launchpad.ui.binding.model.locker.ExtensionLockersViewModelFactory

class ExtensionLockersInitializer(
    private val fragment: ExtensionLockersFragment,
    private val caseIndex: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.caseIndex) {
            0 -> {
                val factory = ExtensionLockersViewModelFactory(
                        fragment.passwordLockerRepository,
                        fragment.sharedViewModel.value
                )
                // ViewModelProvider keys the instance to the fragment, so repeated calls return
                // the same view model while the fragment's store lives.
                return ViewModelProvider(fragment, factory)[ExtensionLockersViewModel::class.java]
            }
            else -> {
                val args = fragment.requireArguments()
                // API 33 and later use the typed overload, and older releases use the untyped one;
                // a missing argument makes the !! throw.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    args.getParcelable("nu.application.key", LockerApp::class.java)
                } else {
                    args.getParcelable<LockerApp>("nu.application.key")
                }!!
            }
        }
    }
}
