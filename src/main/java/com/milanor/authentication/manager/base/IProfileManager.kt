/*
 * Fetches the profiles for an access token, which may be null, and switches the active profile.
 */
package com.milanor.authentication.manager.base

import com.milanor.authentication.network.model.Profile
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleMap

interface IProfileManager {
    fun fetchProfiles(accessToken: String?): SingleMap<*, List<Profile>>
    fun switchProfile(profile: Profile): Completable
}
