package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IEventManager
import io.reactivex.Flowable
import io.reactivex.processors.PublishProcessor

/**
 * Routes UI events to the one processor registered under their id; an event with no registered
 * processor is dropped.
 */
class EventManager : IEventManager {

    val processors = HashMap<String, PublishProcessor<Any?>>()

    val handlers get() = processors

    override fun <T : Any> observeEvent(type: Class<T>, name: String): Flowable<T> {
        val processor = PublishProcessor.create<Any?>()
        return processor
            .doOnSubscribe { processors[name] = processor }
            .doOnCancel { handlers.remove(name) }
            .map { type.cast(it)!! }
    }

    override fun <T : Any> postEvent(event: T, name: String): Boolean =
        processors[name]?.onNext(event) != null
}
