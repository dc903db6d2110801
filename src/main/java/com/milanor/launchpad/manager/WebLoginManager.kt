/*
 * Specializes BaseWebLoginManager for the standard LoginResponse; only the conversion of the
 * cached response into login parameters is defined here.
 */
package com.milanor.launchpad.manager

import android.content.Context
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.response.LoginResponse
import com.milanor.launchpad.manager.base.BaseWebLoginManager
import com.milanor.launchpad.manager.base.mapToParams
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleCache

/**
 * Mapping over the SingleCache replays the single stored response to loginWithToken instead of
 * issuing the request again.
 */
class WebLoginManager(context: Context) : BaseWebLoginManager<LoginResponse>(context) {

    /**
     * The cached response is mapped with mapToParams before loginWithToken; type is not used.
     */
    override fun handleLoginResponse(cache: SingleCache<LoginResponse>, type: LoginType): Completable =
        loginWithToken(cache.map(LoginResponse::mapToParams))

}
