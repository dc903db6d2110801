package com.milanor.authentication.manager.base

internal interface ITmsImageTwoFactorExtension :
    IImageTwoFactorManager,
    ITmsTwoFactorExtension
