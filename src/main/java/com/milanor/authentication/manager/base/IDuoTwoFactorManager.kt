package com.milanor.authentication.manager.base

import io.reactivex.Single

interface IDuoTwoFactorManager : ITwoFactorManager {
    /**
     * The Duo page to open for the current two-factor token.
     */
    val duoChallenge: Single<String>
}
