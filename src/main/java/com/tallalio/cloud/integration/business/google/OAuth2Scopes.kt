package com.tallalio.cloud.integration.business.google

import com.google.api.services.drive.DriveScopes

/**
 * Google scopes the Drive sign-in asks for.
 */
enum class OAuth2Scopes(val scopeUrl: String) {
    DRIVE(DriveScopes.DRIVE_FILE)
}
