package com.milanor.authentication.manager.base

internal interface ITmsPinTwoFactorExtension :
    IPinTwoFactorManager,
    ITmsTwoFactorExtension
