package com.milanor.authentication.manager.base

internal interface ITmsPhoneTwoFactorExtension :
    IPhoneTwoFactorManager,
    ITmsTwoFactorExtension
