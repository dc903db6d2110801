package com.milanor.authentication.manager.base

internal interface IPinTwoFactorManager : ITwoFactorManager
