/*
 * Bridges LiveData changes to another consumer. Kind 0 relays a SingleLiveEvent to a wrapped
 * Observer at most once per pending event; any other kind pushes the source's current value into a
 * BehaviorProcessor.
 */
package app.bridge.observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.milanor.authentication.SingleLiveEvent

import io.reactivex.processors.BehaviorProcessor

class EventForwardingObserver<T1 : Any, T2 : Any>(
    private val source: LiveData<T1?>,
    private val target: T2,
    private val kind: Int
) :
    Observer<T1?> {
    override fun onChanged(data: T1?) {
        when (kind) {
            // Forwards the change only while the event is still pending
            0 -> if ((source as SingleLiveEvent<T1>).pending.compareAndSet(true, false)) {
                (target as Observer<T1?>).onChanged(data)
            }
            else -> {
                val processor = target as BehaviorProcessor<T1>
                // Reads the LiveData's current value instead of the onChanged argument.
                val value = source.value
                // Null is skipped because RxJava processors reject null items.
                if (value != null) {
                    processor.onNext(value)
                }
            }
        }
    }
}
