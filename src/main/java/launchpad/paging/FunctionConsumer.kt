/*
 * Wraps a Kotlin function as an RxJava Consumer so it can be passed wherever RxJava expects one;
 * the function's return value is discarded.
 */
package launchpad.paging

import io.reactivex.functions.Consumer

// Adapts a function to an Rx consumer; every type forwards the value unchanged.
class FunctionConsumer (
    val type: Int,
    val function: (Any?) -> Any?)
    : Consumer<Any> {

    override fun accept(t: Any) {
        // The type value never changes the behaviour: every branch, else included, calls function
        // with t exactly once, and any exception it throws leaves accept.
        when (type) {
            0 -> function(t)
            1 -> function(t)
            2 -> function(t)
            3 -> function(t)
            4 -> function(t)
            5 -> function(t)
            6 -> function(t)
            7 -> function(t)
            8 -> function(t)
            9 -> function(t)
            10 -> function(t)
            11 -> function(t)
            12 -> function(t)
            13 -> function(t)
            14 -> function(t)
            15 -> function(t)
            16 -> function(t)
            17 -> function(t)
            18 -> function(t)
            19 -> function(t)
            20 -> function(t)
            21 -> function(t)
            22 -> function(t)
            23 -> function(t)
            24 -> function(t)
            25 -> function(t)
            26 -> function(t)
            27 -> function(t)
            28 -> function(t)
            else -> function(t)
        }
    }


}
