/*
 * Creates, lists, updates and deletes notes; the list is paged and searchable, and the other calls
 * only report success or error.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.notes.NotesResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NoteClient {

    @DELETE("notes/{id}")
    fun deleteNote(@Path("id") noteId: Int): Completable

    @GET("notes")
    fun getNotes(
        @Query("page") page: Int,
        @Query("rows") rows: Int,
        @Query("search") search: String,
    ): Single<NotesResponse>

    /**
     * FormUrlEncoded sends content as a form field in the request body rather than in the URL, and
     * createNote does the same.
     */
    @FormUrlEncoded
    @PUT("notes/{id}")
    fun updateNote(
        @Path("id") noteId: Int,
        @Field("content") content: String,
    ): Completable

    @FormUrlEncoded
    @POST("notes")
    fun createNote(@Field("content") content: String): Completable
}
