/*
 * Two-factor step that fetches its captcha as a list of Icon.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.Icon
import io.reactivex.Single

interface IImageTwoFactorManager : ITwoFactorManager {
    fun getCaptchaImage(): Single<List<Icon>>
}
