/*
 * Forwards all two-factor behaviour to the given extension through class delegation, except
 * extendLogin.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.network.model.response.TmsLoginResponse
import com.milanor.authentication.manager.base.ITmsPinTwoFactorExtension
import com.milanor.authentication.manager.base.ITmsTwoFactorExtension
import com.milanor.authentication.network.model.LoginType
import io.reactivex.Single

open class TmsPinTwoFactorManager(private val twoFactorExtension: ITmsTwoFactorExtension) :
    ITmsPinTwoFactorExtension,
    ITmsTwoFactorExtension by twoFactorExtension {
    /**
     * Returns the response as it is, so this layer adds no handling of two-factor errors.
     */
    override fun extendLogin(response: Single<TmsLoginResponse>, loginType: LoginType): Single<TmsLoginResponse> = response
}
