package com.milanor.authentication.manager.base

internal interface IPinTwoFactorInterceptor :
    IPinTwoFactorManager,
    ITwoFactorInterceptor
