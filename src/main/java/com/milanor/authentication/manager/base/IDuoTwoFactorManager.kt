package com.milanor.authentication.manager.base

import io.reactivex.internal.operators.single.SingleMap

interface IDuoTwoFactorManager : ITwoFactorManager {
    fun getDuoChallenge(): SingleMap<*, *>
}
