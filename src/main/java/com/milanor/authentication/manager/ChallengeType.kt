package com.milanor.authentication.manager

/**
 * The second factor a TMS login asks for.
 */
enum class ChallengeType {
    PHONE,
    TOTP
}
