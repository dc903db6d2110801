/*
 * Resolves TMS configuration by combining the cached login config, the stored school and the TMS
 * client. Each method dereferences its stored value with !!, so it throws if no login config or
 * school has been saved. The resolve methods chain their requests after the given launch Single
 * emits.
 */
package com.milanor.authentication.repository

import com.milanor.authentication.network.client.TmsSettingsClient
import com.milanor.authentication.network.model.response.TmsConfig
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache

class TmsConfigRepository(
    val client: TmsSettingsClient,
    private val schoolRepository: ISchoolRepository,
    private val loginConfigRepository: ILoginConfigRepository
) : ITmsConfigRepository {

    override fun fetchTmsSettings(): Single<TmsConfig> {
        return client.getTmsConfig(
            buildingId = loginConfigRepository.getCachedLoginConfig()!!.buildingId
        )
    }

    /**
     * With the demo settings code, the result is the given code's useTms, or false for a null or
     * empty code; otherwise it is the stored school's tms.
     */
    override fun checkSchoolDemo(schoolCode: String?): Single<*> {
        val school = schoolRepository.getSchool()!!
        return if (school.settingsCode == "demo") {
            if (!schoolCode.isNullOrEmpty()) client.getTmsConfig(schoolCode)
                .map { it.useTms }
            else Single.just(false)
        } else Single.just(school.tms)
    }

    /**
     * The school is read when the chain is built, not when launch emits, and tmsEnv replaces
     * settingsCode only if it is a String.
     */
    override fun resolveSchoolSettings(launch: SingleCache<String>): Single<*> {
        val school = schoolRepository.getSchool()!!
        return launch
            .flatMap { schoolCode -> checkSchoolDemo(schoolCode) }
            .flatMap { tmsEnv ->
                client.getTmsConfig(if (tmsEnv is String) tmsEnv else school.settingsCode)
            }
    }

    override fun resolveSchoolSettingsById(
        launch: SingleCache<String>,
        districtId: Int
    ): Single<*> {
        val school = schoolRepository.getSchool()!!
        // The fetched district is discarded; the config request still uses the school's
        // settingsCode captured before the chain ran.
        return launch
            .flatMap { schoolRepository.fetchSchool(districtId) }
            .flatMap { client.getTmsConfig(school.settingsCode) }
    }
}
