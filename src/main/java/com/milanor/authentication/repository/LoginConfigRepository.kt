/*
 * Fetches a login configuration through the settings client and unwraps it from the response. When
 * useCache is set, each successful result is stored as Gson JSON in preferences, and
 * getCachedLoginConfig parses that JSON back.
 */
package com.milanor.authentication.repository

import com.milanor.authentication.network.client.LoginSettingsClient
import com.milanor.authentication.network.model.LoginConfig
import com.google.gson.Gson
import io.reactivex.Single

class LoginConfigRepository(
    private val client: LoginSettingsClient,
    val preference: IPreference,
    val useCache: Boolean
) : ILoginConfigRepository {

    companion object {
        private const val LOGIN_CONFIG = "login_config"
    }

    override fun getCachedLoginConfig(): LoginConfig? {
        val json = preference.getString(LOGIN_CONFIG)
        // A missing key yields null, and JSON that does not parse makes Gson throw instead.
        return if (json != null) Gson().fromJson(json, LoginConfig::class.java) else null
    }

    /**
     * Without useCache nothing is written, so the cached read keeps returning whatever an earlier
     * run stored.
     */
    override fun fetchLoginConfig(settingsCode: String): Single<LoginConfig> {
        return client.getLoginSettings(settingsCode)
            .map {
                it.loginConfig
            }
            .doOnSuccess { if (useCache) preference.putString(LOGIN_CONFIG, Gson().toJson(it)) }
    }

}
