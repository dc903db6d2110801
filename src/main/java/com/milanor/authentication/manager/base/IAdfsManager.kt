package com.milanor.authentication.manager.base

import io.reactivex.internal.operators.single.SingleFlatMapCompletable

interface IAdfsManager : IInteractiveManager<Boolean, Boolean> {
    fun adfsLogin(domain: String): SingleFlatMapCompletable<*>
}
