package com.milanor.authentication.manager.base

internal interface IImageTwoFactorInterceptor :
    IImageTwoFactorManager,
    ITwoFactorInterceptor
