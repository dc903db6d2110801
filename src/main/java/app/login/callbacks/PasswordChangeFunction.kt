/*
 * Steps that let a login continue through a password-change requirement, chosen by index. Index 0
 * catches a failed login. For ChangePasswordException it waits on manager.result, signals through
 * manager.processor once subscribed, and maps the result together with the original error; any
 * other error is rethrown. Index 1 is that subscribe signal, and every other index turns a
 * finished change into a LoginCancelledException.
 */
package app.login.callbacks

import app.auth.login.DispatchingFunction1
import app.auth.login.Function1Consumer
import com.milanor.authentication.extension.asSingle
import com.milanor.authentication.manager.PasswordManager
import com.milanor.authentication.network.error.ChangePasswordException
import com.milanor.authentication.network.error.LoginCancelledException
import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.launchpad.android.R
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.processors.PublishProcessor

// index selects which step of the password change this instance performs
class PasswordChangeFunction(
    private val manager: PasswordManager,
    private val index: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val error = value as Throwable
                if (error is ChangePasswordException) {
                    // wait for the next password result, flagging the change as started on subscribe
                    val subscribed = SingleDoOnSubscribe(
                        manager.result.asSingle(),
                        Function1Consumer(23, PasswordChangeFunction(manager, 1))
                    )
                    // The cast makes the mapper fit the function type SingleFlatMap takes; it is
                    // unchecked.
                    SingleFlatMap(subscribed, IndexedResultMapper(10, DispatchingFunction1(10, manager, error)) as Function<Any?, SingleSource<Any?>>)
                } else {
                    Single.error<Any>(error)
                }
            }

            1 -> {
                // Emits true on the expired-password stream. This is reached from the subscribe hook set up in index
                // 0.
                value as Disposable?
                (manager.processor as PublishProcessor<Any?>).onNext(true)
                Unit
            }

            else -> {
                value as BaseResponse
                // The change-complete message travels as an error, so the chain ends instead of
                // emitting a login result.
                Single.error<Any>(LoginCancelledException(manager.resourceManager.getString(R.string.change_password_complete)))
            }
        }
    }
}
