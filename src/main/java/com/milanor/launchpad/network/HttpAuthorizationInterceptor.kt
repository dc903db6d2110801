/*
 * OkHttp interceptor that sets isMobile on every outgoing request. When the current user has a
 * non-empty token, it adds authentication headers chosen by host. Hosts in the fixed list get an
 * Authorization header built from the token, and all other hosts get the raw token in both
 * GWSTOKEN and token. Without a token, only isMobile is added.
 */
package com.milanor.launchpad.network

import com.milanor.authentication.extension.toAuthorizationHeader
import com.milanor.authentication.repository.IUserRepository
import okhttp3.Interceptor
import okhttp3.Response

class HttpAuthorizationInterceptor(private val userRepository: IUserRepository) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
            .header("isMobile", "1")
        val token = userRepository.getCurrentUser()?.token
        if (!token.isNullOrEmpty()) {

            // Known API hosts take an Authorization header, all others the token headers
            val checkHeaderAuth = listOf(
                "https://tenant-management-service.example/",
                "https://backpack-application.example/",
                "https://myapps.apis.example/",
                "https://my-files.apis.example/",
                "https://myclasses.apis.example/",
                "https://analytics-log.example/",
                "https://analytics-data.example/",
                "https://applications.apis.example/",
                "https://notifications.apis.example/",
            ).any { url ->
                url.contains(original.url.host)
            }

            // checkHeaderAuth is true when the request host appears anywhere inside a listed URL
            // string, so host myapps.apis.example matches its entry.
            if (checkHeaderAuth) {
                val auth = original.header("Authorization")
                // An Authorization header the caller already set is left unchanged.
                if (auth.isNullOrEmpty()) {
                    requestBuilder.header("Authorization", token.toAuthorizationHeader())
                }
            } else {
                requestBuilder.header("GWSTOKEN", token)
                requestBuilder.header("token", token)
            }
        }
        return chain.proceed(requestBuilder.build())
    }
}
