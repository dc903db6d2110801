/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, discarding the function's result;
 * kind picks a branch but every branch passes the value unchanged.
 */
package app.auth.login

import com.milanor.authentication.manager.ForgotPasswordManager

import io.reactivex.functions.Consumer

class Function1Consumer<T1 : Any>(
    private val kind: Int,
    private val function: (T1) -> Any?
) : Consumer<T1> {
    override fun accept(value: T1) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 -> function(
                value
            )
            // Reading the pattern loads ForgotPasswordManager before the callback runs
            10, 11 -> function(value.apply { ForgotPasswordManager.EMAIL_PATTERN })
            else -> function(value)
        }
    }
}
