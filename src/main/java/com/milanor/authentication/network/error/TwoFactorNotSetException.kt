/*
 * Subclass of TwoFactorException that forwards its type and token unchanged.
 */
package com.milanor.authentication.network.error

import com.milanor.authentication.network.model.TwoFactorType

class TwoFactorNotSetException(
    type: TwoFactorType,
    token: String
) : TwoFactorException(type, token)
