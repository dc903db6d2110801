/*
 * Retrofit endpoints for a student's profile, classes, announcements and class discussions, each
 * answering once as a Single or Completable. Discussion calls locate a post by class id string,
 * thread id and post id, so a caller carries these ids from threads and posts results into
 * createPost, updatePost and deletePost. Threads, posts and announcements come wrapped in Body,
 * while classes returns a bare list.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.model.backpack.MessagePayload
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.model.backpack.UserResponse
import com.milanor.launchpad.model.base.Body

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface BackpackClient {

    @GET("m/profile/v1p0/profile")
    fun getUser(): Single<UserResponse>

    /**
     * List of classes of a given student.
     */
    @GET("m/profile/v1p0/classes")
    fun classes(): Single<List<Class>>

    /**
     * List of threads for a given class
     */
    @GET("m/discussion/v1p0/classes/{classId}/threads")
    fun threads(@Path("classId") classId: String): Single<Body<Thread>>

    /**
     * List of messages for a given thread
     */
    @GET("m/discussion/v1p0/classes/{classId}/threads/{threadId}/posts")
    fun posts(@Path("classId") classId: String, @Path("threadId") threadId: Long): Single<Body<Message>>

    /**
     * Fetches one class under the student path, while classes() lists them under the profile path.
     */
    @GET("m/student/v1p0/classes/{classId}")
    fun classById(@Path("classId") classId: String): Single<Class>

    /**
     * The sort and order are fixed in the path's query string, and Retrofit appends classSourcedId
     * to it, so announcements arrive with the latest tmStart first.
     */
    @GET("m/student/v1p0/announcements?sort=tmStart&orderBy=desc")
    fun announcements(@Query("classSourcedId") classId: String): Single<Body<Announcement>>

    /**
     * The annotation is written with its full package because Body in this file already names the
     * imported model wrapper; the payload goes out as the request body.
     */
    @POST("m/discussion/v1p0/classes/{classId}/threads/{threadId}/posts")
    fun createPost(
        @Path("classId") classId: String,
        @Path("threadId") threadId: Long,
        @retrofit2.http.Body payload: MessagePayload
    ): Completable

    /**
     * Uses the same path as createPost plus the post id; it returns only completion, so callers
     * must fetch posts again to see the edited message.
     */
    @PUT("m/discussion/v1p0/classes/{classId}/threads/{threadId}/posts/{postId}")
    fun updatePost(
        @Path("classId") classId: String,
        @Path("threadId") threadId: Long,
        @Path("postId") postId: Long,
        @retrofit2.http.Body payload: MessagePayload
    ): Completable

    /**
     * Also completes without data, so the removed post stays in any list already loaded until
     * posts is fetched again.
     */
    @DELETE("m/discussion/v1p0/classes/{classId}/threads/{threadId}/posts/{postId}")
    fun deletePost(
        @Path("classId") classId: String,
        @Path("threadId") threadId: Long,
        @Path("postId") postId: Long
    ): Completable
}
