package com.milanor.authentication.manager.base

internal interface IPhoneTwoFactorInterceptor :
    IPhoneTwoFactorManager,
    ITwoFactorInterceptor
