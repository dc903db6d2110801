/*
 * Declares Retrofit GET calls for per-student and per-class app time and for class logins. Each
 * returns an RxJava Single that sends the request only when subscribed. Start and end dates are
 * passed as plain query strings with no format enforced here.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.backpack.ClassAppTime
import com.milanor.launchpad.model.backpack.ClassLogin
import com.milanor.launchpad.model.backpack.UserAppTime

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AnalyticsDataClient {

    @GET("m/teacherConsole/v1p0/apptime/{classSourcedId}/{userSourcedId}")
    fun getUserAppTimes(@Path("classSourcedId") classId: String,
                        @Path("userSourcedId") studentId: String,
                        @Query("startDate") startDate: String,
                        @Query("endDate") endDate: String): Single<List<UserAppTime>>

    /**
     * Without the user path segment, the response is one ClassAppTime for the whole class rather
     * than a list.
     */
    @GET("m/teacherConsole/v1p0/apptime/{classSourcedId}")
    fun getClassAppTime(@Path("classSourcedId") classId: String,
                        @Query("startDate") startDate: String,
                        @Query("endDate") endDate: String): Single<ClassAppTime>

    /**
     * The rawLogs=false query is fixed in the path, and Retrofit appends sourcedIds, startDate and
     * endDate after it.
     */
    @GET("m/teacherConsole/v1p0/logins/classes?rawLogs=false")
    fun getClassLogins(@Query("sourcedIds") classSourcedId: String,
                        @Query("startDate") startDate: String,
                        @Query("endDate") endDate: String): Single<List<ClassLogin>>

}
