/*
 * Relays unread flags through one lazily made PublishProcessor, so only current subscribers
 * receive each value.
 */
package com.milanor.launchpad.manager

import io.reactivex.processors.PublishProcessor

class NotificationsManager : INotificationsManager {

    private val processor: Lazy<PublishProcessor<Boolean>> = lazy { PublishProcessor.create<Boolean>() }

    override val notifications: PublishProcessor<Boolean> get() = processor.value

    override fun setHasUnread(hasUnread: Boolean) {
        processor.value.onNext(hasUnread)
    }

}
