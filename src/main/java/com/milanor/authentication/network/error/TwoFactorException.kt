/*
 * Open exception pairing a two-factor type with a token, extended by the not-set and required
 * variants.
 */
package com.milanor.authentication.network.error

import com.milanor.authentication.network.model.TwoFactorType

open class TwoFactorException(
    val type: TwoFactorType, val token: String
) : Exception()
