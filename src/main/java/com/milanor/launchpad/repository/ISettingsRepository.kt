/*
 * Declares reads of MyClassesSettings, GeneralSettings and DesktopSettings, each as a Single, and
 * a Completable that deletes sessions for a given token.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.user.DesktopSettings
import com.milanor.launchpad.model.user.GeneralSettings
import com.milanor.launchpad.model.user.MyClassesSettings
import io.reactivex.Completable
import io.reactivex.Single

interface ISettingsRepository {
    fun getSettings(): Single<MyClassesSettings>
    fun getUserSettings(): Single<GeneralSettings>
    fun deleteSessions(token: String): Completable
    /**
     * The user's desktop settings, from a different call than getUserSettings.
     */
    fun getAppSettings() : Single<DesktopSettings>
}
