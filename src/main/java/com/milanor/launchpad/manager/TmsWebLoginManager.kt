/*
 * Specializes BaseWebLoginManager for TmsLoginResponse; the base class supplies the cached
 * response and loginWithToken, and this class only chooses how the response becomes login
 * parameters.
 */
package com.milanor.launchpad.manager

import android.content.Context
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.launchpad.manager.base.BaseWebLoginManager
import com.milanor.launchpad.manager.base.mapToTmsParams
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleCache

/**
 * Because the input is a SingleCache, mapping it reuses one response rather than repeating the
 * login request.
 */
class TmsWebLoginManager(context: Context) : BaseWebLoginManager<TmsLoginResponse>(context) {

    /**
     * The cached response is mapped with mapToTmsParams before loginWithToken; type is not used.
     */
    override fun handleLoginResponse(cache: SingleCache<TmsLoginResponse>, type: LoginType): Completable =
        loginWithToken(cache.map(TmsLoginResponse::mapToTmsParams))

}
