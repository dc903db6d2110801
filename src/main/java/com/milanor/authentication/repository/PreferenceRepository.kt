/*
 * Backs IPreference with Android SharedPreferences, saving each change through an editor and
 * apply(). apply() updates the in-memory values at once and writes to disk in the background.
 * Readers are @Synchronized on the instance, writers take the private lock, and remove and the two
 * property setters hold both monitors.
 */
package com.milanor.authentication.repository

import android.content.SharedPreferences

class PreferenceRepository(private val preferences: SharedPreferences) : IPreference {

    private val lock = Any()

    @Synchronized
    override fun getString(key: String?): String? {
        return preferences.getString(key, null)
    }

    @Synchronized
    override fun getBoolean(key: String, defaultValue: Boolean) =
        preferences.getBoolean(key, defaultValue)

    @Synchronized
    override fun remove(key: String?) {
        synchronized(lock) {
            preferences.edit().remove(key).apply()
        }
    }

    override fun putString(key: String?, value: String) {
        synchronized(lock) {
            preferences.edit().putString(key, value).apply()
        }
    }

    override fun putBoolean(key: String, value: Boolean) {
        synchronized(lock) {
            preferences.edit().putBoolean(key, value).apply()
        }
    }

    override var cameraFacing: Int
        /**
         * Reads 0 when no camera_facing value has been saved.
         */
        @Synchronized get() = preferences.getInt("camera_facing", 0)
        @Synchronized set(value) = synchronized(lock) {
            preferences.edit().putInt("camera_facing", value).apply()
        }

    override var blockLogin: Long
        @Synchronized get() = preferences.getLong("block_login", 0L)
        @Synchronized set(value) = synchronized(lock) {
            preferences.edit().putLong("block_login", value).apply()
        }
}
