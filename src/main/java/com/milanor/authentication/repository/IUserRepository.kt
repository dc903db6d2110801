/*
 * Contract for the current user: a synchronous getter, a setter, and a BehaviorProcessor that
 * emits Optional wrappers of the user.
 */
package com.milanor.authentication.repository

import com.milanor.authentication.network.model.Optional
import com.milanor.authentication.network.model.User
import io.reactivex.processors.BehaviorProcessor

interface IUserRepository {

    fun getCurrentUser(): User?

    fun setUser(user: User?)

    fun getUser(): BehaviorProcessor<Optional<User>>
}
