/*
 * Implements the settings reads by forwarding each one unchanged to its SettingsClient call. No
 * mapping or scheduler is added here.
 */
package com.milanor.launchpad.repository

import com.milanor.authentication.extension.toTokenPayload
import com.milanor.launchpad.model.user.DesktopSettings
import com.milanor.launchpad.model.user.GeneralSettings
import com.milanor.launchpad.model.user.MyClassesSettings
import com.milanor.launchpad.network.client.SettingsClient
import io.reactivex.Completable
import io.reactivex.Single

class SettingsRepository(private val client: SettingsClient) : ISettingsRepository {
    override fun getSettings(): Single<MyClassesSettings> {
        return client.getMyClassesSettings()
    }

    override fun getUserSettings(): Single<GeneralSettings> {
        return client.getGeneralSettings()
    }

    override fun getAppSettings(): Single<DesktopSettings> {
        return client.getDesktopSettings()
    }

    override fun deleteSessions(token: String): Completable {
        // The raw token is converted with toTokenPayload before the session delete request is
        // sent.
        return client.deleteSessions(token.toTokenPayload())
    }
}
