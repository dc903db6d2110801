package com.milanor.authentication.manager.base

import io.reactivex.Single

internal interface IImageTwoFactorManager : ITwoFactorManager {
    fun getCaptchaImage(): Single<*>
}
