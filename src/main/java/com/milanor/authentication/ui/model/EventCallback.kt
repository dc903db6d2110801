/*
 * Wraps a stored callback as a one-argument function whose kind decides how the raw argument is
 * converted before it is forwarded. Kind 0 casts it to Event, kind 1 filters a String into a
 * TextEvent, and any other kind wraps a Boolean in CheckedChange. The callback's return value is
 * discarded.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.event.CheckedChange
import com.milanor.launchpad.ui.event.TextEvent

class EventCallback : (Any?) -> Unit {

    val callback: (Any?) -> Any?
    val kind: Int

    constructor(kind: Int, callback: (Any?) -> Any?) {
        this.callback = callback
        this.kind = kind
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                callback(p1 as Event)
            }

            1 -> {
                // Keeps only the characters of the allowed set
                val legalText = (p1 as String).filter {
                    EventCallback.CHARSET.contains(it)
                }
                callback(TextEvent(legalText))
            }

            else -> {
                callback(CheckedChange(p1 as Boolean))
            }
        }
    }

    companion object {
        /**
         * Kind 1 keeps only these characters: ASCII digits and letters, the listed punctuation,
         * space and newline. A tab or a non-ASCII letter is dropped, so "a\tb" becomes "ab".
         */
        val CHARSET =
            "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ.,`\"?/!@#\$%^';&*()<>{}[]~-_=+:;|\\ \n"
    }
}
