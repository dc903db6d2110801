/*
 * Gives each view model its own EventManager. onEvent posts an event keyed by its class's simple
 * name, and subscribeEvent listens on the same key, so posting and listening meet only inside one
 * instance. Subscriptions end when stateFlowable emits, and errors are only printed.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.manager.EventManager
import com.milanor.authentication.manager.base.IEventManager
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.authentication.ui.model.base.IEventViewModel
import io.reactivex.rxkotlin.subscribeBy
import kotlin.reflect.KClass

abstract class EventViewModel : BaseViewModel(), IEventViewModel {

    private val eventManager: IEventManager = EventManager()

    override fun onEvent(event: Event) {
        // simpleName is null for anonymous classes, so posting such an event throws at the !!
        // operator.
        eventManager.postEvent(event, event::class.simpleName!!)
    }

    fun <T : Any> subscribeEvent(reference: KClass<T>, consumer: (T) -> Unit) {
        eventManager.observeEvent(reference.java, reference.simpleName!!)
            .takeUntil(stateFlowable)
            .subscribeBy(onNext = consumer, onError = { it.printStackTrace() })
    }

    inline fun <reified T : Any> subscribeEvent(noinline consumer: (T) -> Unit) = subscribeEvent(T::class, consumer)

    fun <T : Any> onEvent(reference: KClass<T>, consumer: (T) -> Unit) = subscribeEvent(reference, consumer)

    /**
     * onEvent and observe simply forward to subscribeEvent; a receiver lambda T.() -> Unit is
     * accepted where (T) -> Unit is expected.
     */
    fun <T : Any> observe(reference: KClass<T>, consumer: T.() -> Unit) = subscribeEvent(reference, consumer)
}
