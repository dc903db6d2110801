package com.milanor.authentication.manager.base

import io.reactivex.Completable

internal interface IPhoneTwoFactorManager : ITwoFactorManager {
    fun sendPhoneCode(): Completable
}
