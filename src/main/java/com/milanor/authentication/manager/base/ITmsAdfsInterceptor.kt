package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.response.TmsLoginResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The ADFS step of a TMS login: handleLogin waits for the password prompt to be answered.
 */
interface ITmsAdfsInterceptor : IAdfsManager {
    fun handleLogin(response: Single<TmsLoginResponse>): Completable
}
