/*
 * Declares the class-space operations over RxJava. The reads cover classes, threads, messages,
 * announcements, class applications and the user. Threads, messages and announcements are created,
 * edited or removed as Completables. It extends ILibraryAppsRepository, so an implementation must
 * also provide the library app calls. getBackpackUpdates exposes the application list as a
 * BehaviorProcessor stream.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.model.backpack.User
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import java.util.ArrayList
import java.util.Date

interface IBackpackRepository : ILibraryAppsRepository {
    fun getClass(classId: String): Single<Class>
    fun getClasses(): Single<List<Class>>
    fun getThreads(classId: String): Single<List<Thread>>
    /**
     * classId is nullable here, unlike the other class-scoped reads.
     */
    fun getAnnouncements(classId: String?): Single<List<Announcement>>
    fun getThreadMessages(classId: String, threadId: Long): Single<List<Message>>
    fun createThread(classId: String, message: String): Completable
    fun editThread(classId: String, thread: Thread, body: String): Completable
    fun deleteThread(classId: String, thread: Thread): Completable
    /**
     * One announcement spans a start and an end date and targets several classes at once, given as
     * an ArrayList of class ids.
     */
    fun createAnnouncement(title: String, body: String, start: Date, end: Date, classIds: ArrayList<String>): Completable
    fun updateAnnouncement(classIds: ArrayList<String>, announcement: Announcement): Completable
    /**
     * Posts the message to the thread, then emits the thread's messages.
     */
    fun postMessage(threadId: Long, classId: String, message: String): Single<List<Message>>
    fun getClassApplications(classId: String): Single<List<Application>>
    fun deleteMessage(classId: String, message: Message): Completable
    fun editMessage(classId: String, message: Message): Completable
    fun getUser(): Single<User>
    /**
     * Takes only the announcement, with no class id, unlike the other announcement writes.
     */
    fun endAnnouncement(announcement: Announcement): Completable
    /**
     * A BehaviorProcessor: a late subscriber first receives the most recent update.
     */
    fun getBackpackUpdates(): BehaviorProcessor<List<Application>>
    fun removeApplication(classId: String, application: Application): Completable
}
