/*
 * Fetches profiles through one client and switches the active profile through one of two clients,
 * using the TMS client when the stored school has its tms flag set. Fetching ignores the school,
 * so only switchProfile reads the repository.
 */
package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IProfileManager
import com.milanor.authentication.network.client.ProfileClient
import com.milanor.authentication.network.client.ProfileManagerClient
import com.milanor.authentication.network.client.TmsProfileManagerClient
import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.repository.ISchoolRepository

import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleMap

class MergedProfileManager(
    private val profileClient: ProfileClient,
    private val tmsProfileManagerClient: TmsProfileManagerClient,
    private val profileManagerClient: ProfileManagerClient,
    private val schoolRepository: ISchoolRepository
) : IProfileManager {

    override fun fetchProfiles(token: String?): SingleMap<List<Profile>, List<Profile>> {
        // An identity mapper leaves the profile list unchanged and wraps the Single in the
        // declared SingleMap return type.
        return SingleMap(profileClient.getProfiles(token)) { it }
    }

    override fun switchProfile(profile: Profile): Completable {
        // Throws when no school is stored.
        return schoolRepository.getSchool()!!.let { school ->
            if (school.tms) {
                // Both clients receive only the profile id, not the rest of the Profile.
                tmsProfileManagerClient.switchProfile(profile.id)
            } else {
                profileManagerClient.switchProfile(profile.id)
            }
        }
    }

}
