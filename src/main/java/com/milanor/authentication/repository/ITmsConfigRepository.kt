/*
 * Contract for TMS settings lookups. The resolve methods take a SingleCache of a school code, so
 * that one emitted code can feed chained config requests.
 */
package com.milanor.authentication.repository

import com.milanor.authentication.network.model.response.TmsConfig
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache

interface ITmsConfigRepository {

    fun fetchTmsSettings(): Single<TmsConfig>

    fun checkSchoolDemo(schoolCode: String?): Single<*>

    fun resolveSchoolSettings(launch: SingleCache<String>): Single<*>

    fun resolveSchoolSettingsById(launch: SingleCache<String>, districtId: Int): Single<*>
}
