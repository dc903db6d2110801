/*
 * Subscribe hook for MergedImageTwoFactorManager, mapped the opposite way from the phone variant:
 * index 0 selects the non-TMS flow. The Disposable is only type-checked.
 */
package app.login.callbacks

import com.milanor.authentication.manager.MergedImageTwoFactorManager
import io.reactivex.disposables.Disposable

// index 0 clears the flag, any other index sets it
class TwoFactorVisibilityFunction(
    private val manager: MergedImageTwoFactorManager,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(subscription: Any?) {
        (subscription as Disposable?)
        when (index) {
            0 -> manager.useTmsFlow = false
            else -> manager.useTmsFlow = true
        }
    }
}
