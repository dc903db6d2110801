/*
 * Intercepts a login through a SingleCache, so extra subscriptions replay one response instead of
 * repeating the request.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.LoginType
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleCache

interface ILoginInterceptor<T> {
    fun interceptLogin(login: SingleCache<T>, loginType: LoginType): Completable
}
