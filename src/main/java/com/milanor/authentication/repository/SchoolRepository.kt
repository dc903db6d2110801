/*
 * Keeps the selected school in memory, mirrored as Gson JSON under one preference key. Search and
 * district lookups are passed straight through to the school client. The school is restored once
 * at construction and afterwards changes only through saveSchool.
 */
package com.milanor.authentication.repository

import com.milanor.authentication.network.client.SchoolClient
import com.milanor.authentication.network.model.District
import com.milanor.authentication.network.model.School
import com.google.gson.Gson
import io.reactivex.Single

class SchoolRepository(
    private val client: SchoolClient,
    private val preference: IPreference
) : ISchoolRepository {

    companion object {
        private const val SCHOOL_CONFIG = "school_config"
    }

    /**
     * Missing or blank JSON restores as null; the key is read twice, once to test it and once to
     * parse it.
     */
    private var school: School? =
        if (!preference.getString(SCHOOL_CONFIG).isNullOrBlank()) {
            Gson().fromJson(
                preference.getString(SCHOOL_CONFIG),
                School::class.java
            )
        } else null

    override fun getSchool() = school

    /**
     * Saving null clears both the field and the stored JSON.
     */
    override fun saveSchool(school: School?) {
        this.school = school
        if (school != null) preference.putString(SCHOOL_CONFIG, Gson().toJson(school))
        else preference.remove(SCHOOL_CONFIG)
    }

    override fun searchSchools(
        query: String?,
        latitude: Double?,
        longitude: Double?
    ): Single<List<School>> {
        // A response whose schools list is null becomes an empty list.
        return client.searchSchools(query, latitude, longitude)
            .map { it.schools.orEmpty() }
    }

    override fun fetchSchool(districtId: Int): Single<District> {
        return client.getDistrict(districtId)
            .map { it.firstDistrict }
    }
}
