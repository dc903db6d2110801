/*
 * Loads the user's profiles and switches between them through two clients. Profiles and user
 * settings are requested together, and only the profile list is returned.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.extension.encodeUrl
import com.milanor.authentication.manager.base.IProfileManager
import com.milanor.authentication.network.client.ProfileClient
import com.milanor.authentication.network.client.ProfileManagerClient
import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.network.model.response.UserInfoResponse
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.rxkotlin.Singles

class ProfileManager(
    private val profileClient: ProfileClient,
    private val profileManagerClient: ProfileManagerClient,
) : IProfileManager {

    /**
     * Zip subscribes to both requests, and if either fails the result fails. The settings reply is
     * dropped once both have arrived.
     */
    override fun fetchProfiles(token: String?): SingleMap<Pair<List<Profile>, UserInfoResponse>, List<Profile>> {
        // A null token stays null through the safe call and is passed on as null.
        val encodedToken = token?.encodeUrl()
        val profileResponse = profileClient.getProfiles(encodedToken)
        val settingsResponse = profileClient.getUserSettings(token?.encodeUrl())

        return SingleMap(
            Singles.zip(profileResponse, settingsResponse),
        ) { pair -> pair.first }
    }

    override fun switchProfile(profile: Profile): Completable {
        return profileManagerClient
            .switchProfile(profile.id)
    }
}
