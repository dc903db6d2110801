package com.milanor.launchpad.utils

/**
 * Tag of a request whose response code HttpUnauthorizedInterceptor handles itself: an UNAUTHORIZED
 * request answered with 401 does not end the session.
 */
enum class InterceptedResponseCode {
    UNAUTHORIZED
}
