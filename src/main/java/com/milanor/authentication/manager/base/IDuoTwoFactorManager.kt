package com.milanor.authentication.manager.base

import io.reactivex.internal.operators.single.SingleMap

internal interface IDuoTwoFactorManager : ITwoFactorManager {
    fun getDuoChallenge(): SingleMap<*, *>
}
