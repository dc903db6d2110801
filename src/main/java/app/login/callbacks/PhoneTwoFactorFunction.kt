/*
 * Subscribe hook that chooses the phone two-factor flow on MergedPhoneTwoFactorManager; the
 * Disposable is only type-checked.
 */
package app.login.callbacks

import com.milanor.authentication.manager.MergedPhoneTwoFactorManager
import io.reactivex.disposables.Disposable

// index 0 sets the flag, any other index clears it
class PhoneTwoFactorFunction(
    private val manager: MergedPhoneTwoFactorManager,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(subscription: Any?) {
        (subscription as Disposable?)
        when (index) {
            0 -> manager.useTmsFlow = true
            else -> manager.useTmsFlow = false
        }
    }
}
