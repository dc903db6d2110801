package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.response.TmsLoginResponse

internal interface ITmsTwoFactorExtension :
    ITwoFactorManager,
    ILoginExtension<TmsLoginResponse>
