/*
 * Changes the password by sending the old and new password together in one PasswordPayload to
 * TmsPasswordClient, returning the client's Completable as is.
 */
package com.milanor.launchpad.repository

import com.milanor.authentication.network.client.TmsPasswordClient
import com.milanor.authentication.network.model.PasswordPayload
import com.milanor.launchpad.repository.base.IPasswordRepository
import io.reactivex.Completable

class TmsPasswordRepository(private val client: TmsPasswordClient): IPasswordRepository {
    override fun updatePassword(oldPassword: String, newPassword: String): Completable {
        return client.resetPassword(PasswordPayload(oldPassword, newPassword))
    }
}
