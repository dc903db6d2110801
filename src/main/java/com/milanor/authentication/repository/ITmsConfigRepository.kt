package com.milanor.authentication.repository

import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleCache

interface ITmsConfigRepository {

    fun fetchTmsSettings(): Single<*>

    fun checkSchoolDemo(schoolCode: String?): Single<*>

    /**
     * launch is a cached Single, so every subscriber reuses one emitted school code.
     */
    fun resolveSchoolSettings(launch: SingleCache<String>): Single<*>

    fun resolveSchoolSettingsById(launch: SingleCache<String>, districtId: Int): Single<*>
}
