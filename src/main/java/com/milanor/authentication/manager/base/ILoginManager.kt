package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.LoginType
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap

interface ILoginManager {
    fun login(
        username: String,
        password: String,
        schoolCode: String? = null,
        rememberPassword: Boolean
    ): Single<*>

    fun resolveDomain(domain: String?): SingleFlatMapCompletable<*>
    fun mapLoginResponse(token: Single<*>): SingleFlatMap<*, *>
    fun autoLogin(): Single<*>
    fun handleProfile(profile: SingleMap<*, *>): Single<*>
    fun loginWithCredentials(
        username: String,
        password: String,
        schoolCode: String? = null,
        domain: String,
        rememberPassword: Boolean
    ): Single<*>

    fun completeLoginFlow(
        token: Single<*>,
        username: String,
        password: String,
        type: Int
    ): SingleFlatMap<*, *>

    fun loginWithType(firstLogin: Single<*>, loginType: LoginType): Single<*>
    fun finishLogin(login: SingleMap<*, *>): Single<*>
}
