package com.milanor.launchpad.model.events

import android.webkit.HttpAuthHandler

/**
 * Event that informs when HTTP authentication credentials are needed.
 *
 * @param httpAuthHandler the [HttpAuthHandler] that needs the credentials.
 */
class HttpAuthenticationStartEvent(val httpAuthHandler: HttpAuthHandler)
