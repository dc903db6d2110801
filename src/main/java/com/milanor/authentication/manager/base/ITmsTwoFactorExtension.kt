/*
 * Two-factor manager that wraps TmsLoginResponse logins through ILoginExtension.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.response.TmsLoginResponse

interface ITmsTwoFactorExtension :
    ITwoFactorManager,
    ILoginExtension<TmsLoginResponse>
