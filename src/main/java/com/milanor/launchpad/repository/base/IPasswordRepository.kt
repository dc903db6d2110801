/*
 * Declares changing a password from an old value as a Completable.
 */
package com.milanor.launchpad.repository.base

import io.reactivex.Completable

interface IPasswordRepository {
    fun updatePassword(oldPassword: String, newPassword: String): Completable
}
