/*
 * Declares each way to sign in: password, credentials with a required domain, QR code, face image,
 * Microsoft, Google, typed and automatic login, plus logout. Several methods take an upstream
 * Single or SingleMap that supplies the input and return a stream built on it, so the caller owns
 * the source. logout returns a SingleFlatMapCompletable, which completes rather than emitting a
 * value.
 */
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

    fun logout(token: String?): SingleFlatMapCompletable<*>
    fun loginWithQrCode(qrCode: Single<*>): SingleFlatMap<*, *>
    fun autoLogin(): Single<*>
    fun loginWithMicrosoft(login: SingleMap<*, *>): Single<*>
    fun loginWithCredentials(
        username: String,
        password: String,
        schoolCode: String? = null,
        domain: String,
        rememberPassword: Boolean
    ): Single<*>

    fun loginWithFace(
        image: Single<*>,
        settingsCode: String,
        schoolCode: String,
        tenantId: Int
    ): SingleFlatMap<*, *>

    fun loginWithType(firstLogin: Single<*>, loginType: LoginType): Single<*>
    fun loginWithGoogle(login: SingleMap<*, *>): Single<*>
}
