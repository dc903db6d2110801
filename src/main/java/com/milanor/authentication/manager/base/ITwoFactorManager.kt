package com.milanor.authentication.manager.base

import com.milanor.authentication.ui.model.TwoFactorEvent

interface ITwoFactorManager : IInteractiveManager<TwoFactorEvent, String>
