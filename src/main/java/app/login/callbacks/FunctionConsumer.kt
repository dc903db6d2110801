package app.login.callbacks

import io.reactivex.functions.Consumer

/**
 * The kind value is never read here, and accept discards whatever the action returns.
 */
class FunctionConsumer<T>(val kind: Int, val action: (t: T) -> Any?) : Consumer<T> {
    override fun accept(t: T) {
        // Every kind forwards the value to the wrapped function.
        action(t)
    }
}
