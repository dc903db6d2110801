/*
 * ErrorResponse subtype with no fields of its own, so only its class tells it apart.
 */
package com.milanor.authentication.network.model.response.error

class AdfsPasswordErrorResponse : ErrorResponse()
