/*
 * Contract for the currently selected school, a school search by text or coordinates, and a
 * district lookup by id, with network results returned as Single.
 */
package com.milanor.authentication.repository

import com.milanor.authentication.network.model.District
import com.milanor.authentication.network.model.School
import io.reactivex.Single

interface ISchoolRepository {

    fun getSchool(): School?

    fun saveSchool(school: School?)

    fun searchSchools(query: String?, latitude: Double?, longitude: Double?): Single<List<School>>

    fun fetchSchool(districtId: Int): Single<District>
}
