/*
 * Builds a TwoFactorException from an error response, copying its type and token; construction
 * throws NullPointerException when the response's userId is null.
 */
package com.milanor.authentication.network.error

import com.milanor.authentication.network.model.response.error.TwoFactorRequiredErrorResponse

class TwoFactorRequiredException(
    error: TwoFactorRequiredErrorResponse
) : TwoFactorException(error.type, error.token) {

    val userId: Long = error.userId!!
}
