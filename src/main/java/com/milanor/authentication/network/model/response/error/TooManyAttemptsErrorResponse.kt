/*
 * ErrorResponse subtype with no fields of its own, identified by its class alone.
 */
package com.milanor.authentication.network.model.response.error

class TooManyAttemptsErrorResponse : ErrorResponse()
