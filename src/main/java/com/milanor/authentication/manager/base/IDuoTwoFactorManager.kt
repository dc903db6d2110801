package com.milanor.authentication.manager.base

import io.reactivex.Single

interface IDuoTwoFactorManager : ITwoFactorManager {
    /**
     * The Duo page to open for the current two-factor token, and the sid its redirect carries back.
     */
    val duoChallenge: Single<Pair<String, String>>
}
