/*
 * Takes a login Single and returns a possibly extended Single for that login type.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.LoginType
import io.reactivex.Single

interface ILoginExtension<T> {
    fun extendLogin(login: Single<T>, loginType: LoginType): Single<T>
}
