package com.milanor.launchpad.repository

import io.reactivex.Completable
import io.reactivex.Single

interface ISettingsRepository {
    fun getSettings(): Single<GeneralSettingsModel>
    fun getUserSettings(): Single<UserSettingsModel>
    fun registerDeviceToken(token: String): Completable
    /**
     * Returns the same UserSettingsModel type as getUserSettings, but from a different call.
     */
    fun getAppSettings() : Single<UserSettingsModel>
}
