/*
 * Declares the Retrofit calls for the teacher console: profile, classes, discussion threads and
 * their posts, the app library, announcements and app assignment to classes. Threads and posts are
 * addressed by nesting classId, threadId and postId in the path, and list results come wrapped in
 * the generic Body model. Library calls name absolute URLs that replace the base URL.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.AnnouncementPayload
import com.milanor.launchpad.model.backpack.ApplicationPayload
import com.milanor.launchpad.model.backpack.BodyPayload
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.model.backpack.ClassSourcePayload
import com.milanor.launchpad.model.backpack.LibrariesResponse
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.model.backpack.User
import com.milanor.launchpad.model.base.Body

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The `ConsoleClient` interface includes the Retrofit2 REST calls required by the application
 * to interact with the Console service.
 *
 *
 * Calls are made upon subscription. Retrofit returns an RxJava Single or Completable and returns
 * Interceptor and network errors as a Throwable.
 */
interface ConsoleClient {

    @GET("https://applications.apis.example/v1/m/applibrary/getCategories")
    fun getLibraryCategories(): Single<LibrariesResponse>

    /**
     * The profile is fetched with no parameters, so the server identifies the user from the
     * request itself.
     */
    @GET("v1/m/profile")
    fun getUser(): Single<User>

    @GET("v1/m/classes")
    fun getClasses(): Single<List<Class>>

    /**
     * Class ids are Strings throughout, while thread and post ids are Long.
     */
    @GET("v1/m/classes/{classId}")
    fun getClass(@Path("classId") classId: String): Single<Class>

    @GET("v1/m/classes/{classId}/threads")
    fun getClassThreads(@Path("classId") classId: String): Single<Body<Thread>>

    /**
     * The body annotation is written fully qualified because the imported name Body refers to the
     * model class com.milanor.launchpad.model.base.Body, which the list responses use.
     */
    @POST("v1/m/classes/{classId}/threads")
    fun createThread(@Path("classId") classId: String, @retrofit2.http.Body createThreadPayload: BodyPayload):
            Completable

    @PUT("v1/m/classes/{classId}/threads/{threadId}")
    fun updateThread(@Path("classId") classId: String,
                     @Path("threadId") threadId: Long,
                     @retrofit2.http.Body updateThreadPayload: BodyPayload): Completable

    @DELETE("v1/m/classes/{classId}/threads/{threadId}")
    fun deleteThread(@Path("classId") classId: String, @Path("threadId") threadId: Long): Completable

    @GET("v1/m/classes/{classId}/threads/{threadId}/posts")
    fun getThreadPosts(@Path("classId") classId: String, @Path("threadId") threadId: Long):
            Single<Body<Message>>

    @POST("v1/m/classes/{classId}/threads/{threadId}/posts")
    fun createThreadPost(@Path("classId") classId: String,
                         @Path("threadId") threadId: Long,
                         @retrofit2.http.Body createThreadPostPayload: BodyPayload): Completable

    /**
     * The postId path segment is filled from threadPostId; classId and threadId must name the
     * thread that holds the post.
     */
    @PUT("v1/m/classes/{classId}/threads/{threadId}/posts/{postId}")
    fun updateThreadPost(@Path("classId") classId: String,
                         @Path("threadId") threadId: Long,
                         @Path("postId") threadPostId: Long,
                         @retrofit2.http.Body updateThreadPostPayload: BodyPayload): Completable

    @DELETE("v1/m/classes/{classId}/threads/{threadId}/posts/{postId}")
    fun deleteThreadPost(@Path("classId") classId: String,
                         @Path("threadId") threadId: Long,
                         @Path("postId") threadPostId: Long): Completable

    @GET("https://backpack-application.example/m/teacher/v1p0/apps/library")
    fun getLibraryApps(@Query("offset") offset: Int, @Query("limit") limit: Int,
                       @Query("term") searchQuery: String?): Single<Body<LibraryAppModel>>

    /**
     * The same paging and term rules apply, with the library id filled into the path as an Int.
     */
    @GET("https://backpack-application.example/m/teacher/v1p0/apps/library/{id}")
    fun getLibraryAppsById(@Path("id") id: Int, @Query("offset") offset: Int,
                           @Query("limit") limit: Int, @Query("term") searchQuery: String?):
            Single<Body<LibraryAppModel>>

    /**
     * With a null classId the request goes out without the classSourcedId parameter.
     */
    @GET("v1/m/announcements")
    fun getAnnouncements(@Query("classSourcedId") classId: String?): Single<Body<Announcement>>

    @POST("v1/m/announcements")
    fun createAnnouncement(@retrofit2.http.Body sendAnnouncementPayload: AnnouncementPayload): Completable

    /**
     * Announcements are addressed by a String id, and creation and update share the
     * AnnouncementPayload body.
     */
    @PUT("v1/m/announcements/{id}")
    fun updateAnnouncement(@Path("id") announcementId: String,
                           @retrofit2.http.Body sendAnnouncementPayload: AnnouncementPayload): Completable

    @POST("v1/m/classes/{classId}/applications")
    fun addClassApplications(@Path("classId") classId: String,
                             @retrofit2.http.Body applicationPayload: ApplicationPayload): Completable

    @HTTP(method = "DELETE", path = "v1/m/classes/{classId}/applications", hasBody = true)
    fun removeClassApplications(@Path("classId") classId: String,
                                @retrofit2.http.Body applicationPayload: ApplicationPayload): Completable

    @HTTP(method = "DELETE", path = "v1/m/customApplication/{applicationId}/unassign", hasBody = true)
    fun unassignCustomApplication(@Path("applicationId") applicationId: Long,
                                  @retrofit2.http.Body sourcePayload: ClassSourcePayload): Completable
}
