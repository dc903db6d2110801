package com.milanor.launchpad.network

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the server that the system property [PROPERTY] names (for example
 * http://127.0.0.1:8080), such as the stand-in server on this machine; the host the app meant goes
 * along in the [ORIGINAL_HOST] header. Without the property the app's URLs are untouched.
 */
class ServerOverrideInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val server = System.getProperty(PROPERTY)?.toHttpUrlOrNull() ?: return chain.proceed(request)
        val url = request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
        return chain.proceed(request.newBuilder().url(url).header(ORIGINAL_HOST, request.url.host).build())
    }

    companion object {
        const val PROPERTY = "launchpad.server"
        const val ORIGINAL_HOST = "X-Original-Host"
    }
}
