/*
 * Handles a failed Single in the password-change flow. A ChangePasswordException becomes a chain
 * that waits on the password manager's processor, and any other error passes through unchanged.
 */
package app.login.callbacks

import app.auth.login.DispatchingFunction1
import com.milanor.authentication.extension.asSingle
import com.milanor.authentication.manager.TmsPasswordManager
import com.milanor.authentication.network.error.ChangePasswordException
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.internal.operators.single.SingleFlatMap

class TmsPasswordChangeFunction(val passwordManager: TmsPasswordManager, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? =
        when (kind) {
            // For ChangePasswordException, the on-subscribe step is a kind 1 instance of this
            // class, which runs the else branch below.
            0 ->
                if (it is ChangePasswordException) {
                    // Wait for the password change result, flag the change as in progress on subscribe,
                    // then continue with the original error.
                    SingleFlatMap(
                        SingleDoOnSubscribe(
                            passwordManager.processor.asSingle(),
                            FunctionConsumer(3, TmsPasswordChangeFunction(passwordManager, 1))
                        ),
                        IndexedResultMapper(26, DispatchingFunction1(13, passwordManager, it)) as Function<Any?, SingleSource<Any?>>
                    )
                } else {
                    // Any other Throwable is re-emitted as it is.
                    Single.error<Any>(it as Throwable)
                }
            else -> {
                // Reached for every kind other than 0, and FunctionConsumer ignores the Unit it
                // returns.
                passwordManager.resultLazy.value.onNext(true)
                Unit
            }
        }
}
