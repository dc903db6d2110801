package com.milanor.launchpad.repository

import com.milanor.authentication.extension.toTokenPayload
import com.milanor.launchpad.network.client.SettingsClient
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Each method forwards to a single client call whose name differs from the method's, for example
 * getSettings reads the my-classes settings.
 */
class SettingsRepository(private val client: SettingsClient) : ISettingsRepository {
    override fun getSettings(): Single<GeneralSettingsModel> {
        return client.getMyClassesSettings()
    }

    override fun getUserSettings(): Single<UserSettingsModel> {
        return client.getGeneralSettings()
    }

    override fun getAppSettings(): Single<UserSettingsModel> {
        return client.getDesktopSettings()
    }

    override fun registerDeviceToken(token: String): Completable {
        return client.deleteSessions(token.toTokenPayload())
    }
}
