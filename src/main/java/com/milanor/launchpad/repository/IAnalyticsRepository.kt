package com.milanor.launchpad.repository

import io.reactivex.Single
import java.util.Date

/**
 * Analytics reads; every query is bounded by a start date and an end date.
 */
interface IAnalyticsRepository {
    fun getAnalyticsSummary(reportId: String, startDate: Date, endDate: Date): Single<ClasslinkAnalyticsSummaryModelCollection>
    fun getAnalytics(reportId: String, unit: String, startDate: Date, endDate: Date): Single<ClasslinkSearchAnalyticsModelCollection>
    fun getAppsAnalytics(clids: Collection<GlobalId>, startDate: Date, endDate: Date): Single<ClasslinkSearchAnalyticsModelCollection>
}
