/*
 * Contract for reading a locally cached login configuration, or fetching one asynchronously by
 * settings code.
 */
package com.milanor.authentication.repository

import com.milanor.authentication.network.model.LoginConfig
import io.reactivex.Single

interface ILoginConfigRepository {

    fun getCachedLoginConfig(): LoginConfig?

    fun fetchLoginConfig(settingsCode: String): Single<LoginConfig>
}
