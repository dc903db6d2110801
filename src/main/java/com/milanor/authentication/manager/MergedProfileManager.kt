package com.milanor.authentication.manager

import com.milanor.authentication.manager.base.IProfileManager
import com.milanor.authentication.network.client.ProfileClient
import com.milanor.authentication.network.client.ProfileManagerClient
import com.milanor.authentication.network.client.TmsProfileManagerClient
import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.repository.ISchoolRepository

import io.reactivex.Completable
import io.reactivex.Single

class MergedProfileManager(
    private val profileClient: ProfileClient,
    private val tmsProfileManagerClient: TmsProfileManagerClient,
    private val profileManagerClient: ProfileManagerClient,
    private val schoolRepository: ISchoolRepository
) : IProfileManager {

    override fun getProfiles(token: String): Single<List<Profile>> {
        // Profiles are fetched the same way for every school; only switching differs.
        return profileClient.getProfiles(token).map { it.profiles }
    }

    override fun switchProfile(profile: Profile): Completable {
        // Throws when no school is stored. The non-TMS call also sends role and role level, and
        // its result is dropped so both paths return a Completable.
        return schoolRepository.school!!.let { school ->
            if (school.isTms) {
                tmsProfileManagerClient.switchProfile(profile.id)
            } else {
                profileManagerClient.switchProfile(
                    profile.id,
                    profile.role,
                    profile.roleLevel
                ).ignoreElement()
            }
        }
    }

}
