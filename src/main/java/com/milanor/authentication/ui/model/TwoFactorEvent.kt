/*
 * Wraps a TwoFactorType together with a payload fixed at null.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.network.model.TwoFactorType

class TwoFactorEvent(val type: TwoFactorType) {
	val payload: Any? = null
}
