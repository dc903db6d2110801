/*
 * Lists notifications and marks them read through two sets of endpoints. One set is relative to
 * the base URL; the other uses full URLs, which Retrofit lets override the base URL.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.notifications.NotificationsExtraResponse
import com.milanor.launchpad.model.notifications.NotificationsResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface NotificationsClient {

    @GET("user/alert/notifications")
    fun getNotifications(): Single<NotificationsResponse>

    /**
     * Marking read is a POST here, while the base-URL variant below uses PUT; both take the id as
     * a path segment.
     */
    @POST("https://notifications.apis.edu-portal.example/myNotifications/v1.0/notifications/{id}/markRead")
    fun markNotificationAsRead(@Path("id") id: Long): Completable

    @PUT("user/alert/notifications/read/{id}")
    fun markUserNotificationRead(@Path("id") id: Long): Completable

    @GET("https://notifications.apis.edu-portal.example/myNotifications/v1.0/notifications")
    fun getExtraNotifications(): Single<NotificationsExtraResponse>

}
