/*
 * Defines the login flow a screen drives. login and loginByType start an attempt and return its
 * cached result, and updateState makes an attempt the current state. The inherited result and
 * observeResults carry user input in and login events out.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IInteractiveManager
import com.milanor.authentication.network.model.Action
import com.milanor.authentication.network.model.LoginConfig
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.School
import com.milanor.authentication.ui.model.LoginEvent

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache

interface ILoginCoordinator : IInteractiveManager<Action<Any>, LoginEvent> {

    val state: Single<String>?

    val username: String?

    val loginConfig: LoginConfig

    val school: School

    val authState: Single<String>

    /**
     * Emits the school code whenever the login flow changes it.
     */
    val schoolCodeChanges: Flowable<String>

    fun login(
        username: String, password: String, schoolCode: String?, rememberMe: Boolean
    ): SingleCache<String>

    fun loginByType(type: LoginType): SingleCache<String>

    fun updateState(state: SingleCache<String>?)
}
