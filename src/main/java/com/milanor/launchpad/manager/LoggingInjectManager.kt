package com.milanor.launchpad.manager

import com.milanor.authentication.manager.base.IResourceManager

open class LoggingInjectManager(resourceManager: IResourceManager, private val eventManager: IEventManager) :
    InjectManager(resourceManager) {

    /**
     * Final so subclasses cannot skip the success event; it fires only when the run reports STOPPED.
     */
    final override fun runNext(index: Int): InjectStatus {
        val result = super.runNext(index)

        if (result == InjectStatus.STOPPED) {
            eventManager.onAppSuccess()
        }
        return result
    }

    /**
     * A failed task is logged with the same index, and only on STOPPED.
     */
    final override fun runSelector(index: Int): InjectStatus {
        val result = super.runSelector(index)

        if (result == InjectStatus.STOPPED) {
            eventManager.onAppFailed(index)
        }
        return result
    }
}
