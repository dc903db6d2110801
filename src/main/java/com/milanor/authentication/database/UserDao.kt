/*
 * Declares reactive storage for the one stored user: reading it, saving it, and clearing it.
 */
package com.milanor.authentication.database

import com.milanor.authentication.network.model.User

import io.reactivex.Completable
import io.reactivex.Single

interface UserDao {

    val user: Single<User>

    fun saveUser(user: User): Completable

    fun clearUser(): Completable

}
