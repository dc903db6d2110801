package com.milanor.launchpad.model.events

/**
 * Event that carries the credentials provided by the user for HTTP authentication.
 *
 * @param username a username provided by the user.
 * @param password a password provided by the user.
 */
class HttpAuthenticationDoneEvent(val username: String, val password: String)
