/*
 * Names three location outcomes: permission denied, location disabled, or success.
 */
package com.milanor.authentication.manager.base

enum class LocationStatus {
    PERMISSION_DENIED,
    LOCATION_DISABLED,
    SUCCESS
}
