/*
 * Turns each date range into yyyy-MM-dd strings and forwards analytics queries to the client. An
 * empty class id, or an empty set of class ids, returns an empty result right away and no request
 * is made. Per-user app times come back as the client gives them. The class summary is taken from
 * its appTimes field, and logins are regrouped into a map keyed by class id.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.backpack.AppTime
import com.milanor.launchpad.model.backpack.Login
import com.milanor.launchpad.model.backpack.UserAppTime
import com.milanor.launchpad.network.client.AnalyticsDataClient
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AnalyticsRepository(private val client: AnalyticsDataClient) : IAnalyticsRepository {

    companion object {
        /**
         * One formatter shared by every call in this class, so all three requests send their dates
         * in the same pattern.
         */
        @JvmField val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }

    override fun getAnalytics(
        classSourcedId: String,
        userSourcedId: String,
        start: Date,
        end: Date
    ): Single<List<UserAppTime>> {
        // Only the class id is checked; an empty userSourcedId is still sent to the client.
        return if (classSourcedId.isNotEmpty()) {
            client.getUserAppTimes(
                classSourcedId,
                userSourcedId,
                dateFormat.format(start),
                dateFormat.format(end))
        } else Single.just(emptyList<UserAppTime>())
    }

    override fun getAnalyticsSummary(classSourcedId: String, start: Date, end: Date): Single<List<AppTime>> {
        return if (classSourcedId.isNotEmpty()) {
            client.getClassAppTime(
                classSourcedId,
                dateFormat.format(start),
                dateFormat.format(end)
            ).map { it.appTimes }
        } else {
            Single.just(emptyList<AppTime>())
        }
    }

    override fun getClassLogins(
        classIds: Collection<String>,
        start: Date,
        end: Date
    ): Single<Map<String, List<Login>>> {
        return if (classIds.isNotEmpty()) {
            client.getClassLogins(
                classIds.joinToString(","),
                dateFormat.format(start),
                dateFormat.format(end)
            ).map { it.associate { classLogin -> classLogin.id to classLogin.logins } }
        } else {
            Single.just(emptyMap<String, List<Login>>())
        }
    }

}
