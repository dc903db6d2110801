package com.milanor.authentication.repository

/**
 * Key-value storage for settings; keys passed here are shared by all callers.
 */
interface IPreference {

    /**
     * Retrieve a specific preference
     * @param key Identifier for the preference
     * @param defaultValue Value to use if the preference doesn't exist
     * @return The current value of the preference (or the specified default value)
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    /**
     * Store a specific preference string
     * @param key Identifier for the preference
     * @param value New value of the preference string
     */
    fun putString(key: String?, value: String)
    
    /**
     * Update a specific preference
     * @param key Identifier for the preference
     * @param value New value of the preference
     */
    fun putBoolean(key: String, value: Boolean)

    /**
     * Retrieve a specific preference string
     * @param key Identifier for the preference
     * @return The current value of the preference string (or null if it doesn't exist)
     */
    fun getString(key: String?): String?

    /**
     * Remove a specific preference
     * @param key Identifier for the preference
     */
    fun remove(key: String?)

    /**
     * Which camera faces the user; PreferenceRepository returns 0 until a value is stored.
     */
    var cameraFacing: Int

    /**
     * Stored as a Long; PreferenceRepository returns 0 until a value is stored.
     */
    var blockLogin: Long
}
