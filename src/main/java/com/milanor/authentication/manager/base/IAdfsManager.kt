package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.Action
import io.reactivex.Completable
import io.reactivex.Flowable
import org.reactivestreams.Subscriber

interface IAdfsManager {
    /**
     * The answer to an ADFS password prompt: Success(true) to go on, Error to fail the login.
     */
    val result: Subscriber<Action<Boolean>>

    /**
     * Emits when the ADFS password must be asked for.
     */
    val prompt: Flowable<Boolean>

    fun login(password: String): Completable
}
