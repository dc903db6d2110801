/*
 * Picks which of two login row layouts an item uses, and turns a view-type ordinal back into that
 * layout kind.
 */
package com.milanor.launchpad.adapter

import com.milanor.authentication.network.model.LoginType
import java.security.InvalidParameterException

enum class LoginViewType {
    NORMAL,
    DEFAULT;

    companion object {
        /**
         * Only LoginType.NORMAL maps to NORMAL; every other login type maps to DEFAULT.
         */
        fun fromLoginType(loginType: LoginType) = if (loginType == LoginType.NORMAL) NORMAL else DEFAULT
        fun fromOrdinal(ordinal: Int): LoginViewType {
            // With two constants, an ordinal of 2 or more throws here.
            if (ordinal >= values().size) {
                throw InvalidParameterException("Invalid ordinal = $ordinal")
            }
            return values()[ordinal]
        }
    }
}
