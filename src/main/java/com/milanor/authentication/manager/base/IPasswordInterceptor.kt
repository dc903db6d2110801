package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.response.LoginResponse

internal interface IPasswordInterceptor :
    IPasswordManager,
    ILoginInterceptor<LoginResponse>
