package com.milanor.authentication.manager.base

import io.reactivex.Single

interface IImageTwoFactorManager : ITwoFactorManager {
    fun getCaptchaImage(): Single<*>
}
