/*
 * Adapts a LockerAppsObserver to an RxJava Consumer, forwarding each value unchanged.
 */
package com.milanor.launchpad.ui.binding.model.locker

import io.reactivex.functions.Consumer

class Function1Consumer(private val function: LockerAppsObserver) : Consumer<Any> {
    override fun accept(p0: Any?) = function.invoke(p0)
}
