/*
 * Two-factor manager with an added Completable for sending a phone code.
 */
package com.milanor.authentication.manager.base

import io.reactivex.Completable

interface IPhoneTwoFactorManager : ITwoFactorManager {
    fun sendPhoneCode(): Completable
}
