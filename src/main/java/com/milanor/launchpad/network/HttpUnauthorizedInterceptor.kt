/*
 * Passes each request on and logs the URL of any 401 response. It rewrites a 401 to 403 only for
 * requests tagged InterceptedResponseCode.UNAUTHORIZED.
 */
package com.milanor.launchpad.network

import com.milanor.launchpad.utils.InterceptedResponseCode
import com.milanor.launchpad.utils.Logger
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response

class HttpUnauthorizedInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val response = chain.proceed(original)
        val code = response.code
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            Logger.log("Unauthorized request ${original.url}")
        }
        // An untagged request gives a null tag, so only a tagged request that got 401 matches; the
        // rebuilt response keeps its body and headers.
        val interceptorState = (original.tag(InterceptedResponseCode::class.java) to response.code)
        if (interceptorState == (InterceptedResponseCode.UNAUTHORIZED to HttpURLConnection.HTTP_UNAUTHORIZED)) {
            return response
                .newBuilder()
                .code(HttpURLConnection.HTTP_FORBIDDEN)
                .build()
        }
        return response
    }
}
