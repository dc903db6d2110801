/*
 * ErrorResponse subtype with no fields of its own; callers can tell this case apart only by its
 * class.
 */
package com.milanor.authentication.network.model.response.error

class InvalidCredentialsErrorResponse : ErrorResponse()
