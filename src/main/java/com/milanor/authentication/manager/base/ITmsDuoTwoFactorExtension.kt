package com.milanor.authentication.manager.base

internal interface ITmsDuoTwoFactorExtension :
    IDuoTwoFactorManager,
    ITmsTwoFactorExtension
