/*
 * Declares the analytics reads for a class over a start-to-end date range as RxJava Singles: app
 * time for the class, app time for one user, and logins for several class ids, returned as a map
 * from String keys to login lists.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.backpack.AppTime
import com.milanor.launchpad.model.backpack.Login
import com.milanor.launchpad.model.backpack.UserAppTime
import io.reactivex.Single
import java.util.Date

interface IAnalyticsRepository {
    fun getAnalyticsSummary(classSourcedId: String, start: Date, end: Date): Single<List<AppTime>>
    fun getAnalytics(classSourcedId: String, userSourcedId: String, start: Date, end: Date): Single<List<UserAppTime>>
    fun getClassLogins(classIds: Collection<String>, start: Date, end: Date): Single<Map<String, List<Login>>>
}
