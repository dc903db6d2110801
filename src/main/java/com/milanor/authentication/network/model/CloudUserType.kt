/*
 * Enum of GOOGLE, AZURE and OTHER with an empty companion object for extensions.
 */
package com.milanor.authentication.network.model

enum class CloudUserType {
    GOOGLE,
    AZURE,
    OTHER;

    companion object
}
