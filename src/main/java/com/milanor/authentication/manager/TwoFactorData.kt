package com.milanor.authentication.manager

import com.milanor.authentication.network.model.LoginType

/**
 * A TMS two-factor challenge: its kind, the login that raised it and the pre-auth token.
 */
data class TwoFactorData(
    val type: ChallengeType,
    val loginType: LoginType,
    val token: String,
    val data: Any? = null
)
