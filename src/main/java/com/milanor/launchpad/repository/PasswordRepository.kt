package com.milanor.launchpad.repository

import com.milanor.authentication.network.client.PasswordClient
import com.milanor.authentication.network.model.PasswordInfo
import com.milanor.launchpad.repository.base.IPasswordRepository
import io.reactivex.Completable

class PasswordRepository(val client: PasswordClient,
                         private val settingsRepository: ISettingsRepository): IPasswordRepository {
    override fun updatePassword(oldPassword: String, newPassword: String): Completable {
        // The flag comes from the user settings. If that fetch fails, the change fails without a
        // reset request being sent.
        return settingsRepository.getUserSettings().flatMap { user ->
            client.updatePasswordSettings(PasswordInfo(oldPassword, newPassword, user.authenticationType))
        }.ignoreElement()
    }
}
