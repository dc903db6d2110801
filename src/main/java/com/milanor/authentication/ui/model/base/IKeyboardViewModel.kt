/*
 * Keyboard contract: one event stream whose value may be of any type or null.
 */
package com.milanor.authentication.ui.model.base

import com.milanor.authentication.SingleLiveEvent

interface IKeyboardViewModel {

    val keyboardEvent: SingleLiveEvent<out Any?>
}
