package com.milanor.authentication.manager.base

internal interface IDuoTwoFactorInterceptor :
    IDuoTwoFactorManager,
    ITwoFactorInterceptor
