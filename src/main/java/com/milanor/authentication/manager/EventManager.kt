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

    override fun <T : Any> observeEvent(type: Class<T>, uuid: String): Flowable<T> {
        val processor = PublishProcessor.create<Any?>()
        return processor
            .doOnSubscribe { processors[uuid] = processor }
            .doOnCancel { handlers.remove(uuid) }
            .map { type.cast(it)!! }
    }

    override fun <T : Any> matchesEvent(any: T, uuid: String): Boolean =
        processors[uuid]?.onNext(any) != null
}
