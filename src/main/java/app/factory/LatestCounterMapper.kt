/*
 * Both kinds share one long counter: kind 0 tags each string with the next counter value, and any
 * other kind passes only triples whose Long third element is above the highest value accepted so
 * far.
 */
package app.factory

import kotlin.jvm.internal.Ref

class LatestCounterMapper(
    val counter: Ref.LongRef,
    val kind: Int
) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any = when (kind) {
        // Pre-increment, so a counter of 4 yields (s, 5) and leaves 5 stored.
        0 -> (p1 as String) to ++counter.element
        else -> {
            // Only results newer than the latest accepted one pass
            val number = (p1 as Triple<*, *, Long>).third
            if (counter.element < number) {
                counter.element = number
                true
            } else false
        }
    }
}
