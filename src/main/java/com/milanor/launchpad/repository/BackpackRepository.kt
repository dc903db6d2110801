/*
 * Backs the class backpack: classes, their applications, discussion threads and messages, library
 * apps and announcements, all through one console client. Two pieces of mutable state link the
 * calls. getClasses fills applicationsById, and getClass records currentClassId. toggleApp and the
 * library-app methods read them, so they depend on a class having been loaded first. Announcement
 * dates are cut to the start of the day before being sent.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.AnnouncementContentPayload
import com.milanor.launchpad.model.backpack.AnnouncementPayload
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.model.backpack.ApplicationPayload
import com.milanor.launchpad.model.backpack.BodyPayload
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.model.backpack.ClassSourcePayload
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.network.client.ConsoleClient
import com.milanor.launchpad.utils.startOfDay
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import java.util.ArrayList
import java.util.Date

class BackpackRepository(private val client: ConsoleClient) : IBackpackRepository {

    /**
     * Created on first use; getBackpackUpdates hands out this same instance each time.
     */
    val processor: BehaviorProcessor<List<Application>> by lazy { BehaviorProcessor.create<List<Application>>() }

    /**
     * Applications from every class, keyed by id, rebuilt on each getClasses and cleared when
     * that call fails. toggleApp reads it.
     */
    var applicationsById = mapOf<Long, Application>()

    /**
     * Set by getClass. The library-app calls act on the class loaded last, and on an empty id
     * before any load.
     */
    private var currentClassId: String = ""

    override fun getClasses(): Single<List<Class>> =
        client.getClasses()
            .doOnSuccess {
                // Flattens every class's applications into one map; if two classes list the same
                // appId, the later one wins.
                applicationsById = it.flatMap { it.applications }.associateBy { it.appId }
            }
            .doOnError { applicationsById = emptyMap() }

    override fun getBackpackUpdates(): BehaviorProcessor<List<Application>> = processor

    override fun getUser() = client.getUser()

    override fun getClassApplications(classId: String): Single<List<Application>> =
        getClass(classId)
            .map { it.applications }

    override fun getThreadMessages(classId: String, threadId: Long): Single<List<Message>> =
        client.getThreadPosts(classId, threadId)
            .map { it.data }

    override fun getThreads(classId: String): Single<List<Thread>> =
        client.getClassThreads(classId)
            .map { it.data }

    override fun createThread(classId: String, message: String): Completable =
        client.createThread(classId, BodyPayload(message))

    override fun postMessage(threadId: Long, classId: String, message: String): Single<List<Message>> =
        client.createThreadPost(classId, threadId, BodyPayload(message)).andThen(getThreadMessages(classId, threadId))

    override fun deleteMessage(classId: String, message: Message): Completable =
        client.deleteThreadPost(classId, message.threadId, message.id)

    override fun editMessage(classId: String, message: Message): Completable =
        client.updateThreadPost(classId, message.threadId, message.id, BodyPayload(message.body))

    override fun getClass(classId: String): Single<Class> {
        // Set when the Single is built, not when it succeeds, so the id changes even if the
        // request later fails or is never subscribed.
        currentClassId = classId
        return client.getClass(classId)
    }

    override fun removeApplication(classId: String, application: Application): Completable =
        if (application.custom) {
            client.unassignCustomApplication(
                application.appId,
                ClassSourcePayload(listOf(classId))
            )
        } else {
            client.removeClassApplications(classId, ApplicationPayload(application.appId))
        }

    override fun toggleApp(libraryApp: LibraryAppModel, enabled: Boolean): Completable {
        // A cached application is sent by its appId; otherwise the library app's own id is used. A
        // known app is disabled through removeApplication.
        val application = applicationsById[libraryApp.id]
        return if (enabled) {
            if (application != null) {
                client.addClassApplications(
                    currentClassId,
                    ApplicationPayload(application.appId)
                )
            } else {
                client.addClassApplications(
                    currentClassId,
                    ApplicationPayload(libraryApp.id)
                )
            }
        } else {
            if (application != null) {
                removeApplication(currentClassId, application)
            } else {
                client.removeClassApplications(
                    currentClassId,
                    ApplicationPayload(libraryApp.id)
                )
            }
        }
    }

    override fun getLibraryAppsForUser(filter: String): Single<List<LibraryAppModel>> {
        // A blank filter is sent as no query. Offset 0 with Int.MAX_VALUE as the limit asks for
        // every match in one page.
        return client.getLibraryApps(searchQuery = filter.ifBlank { null }, offset = 0, limit = Int.MAX_VALUE)
            .map { it.data }
    }

    override fun getLibraryApps(
        category: Int,
        offset: Int,
        limit: Int,
        filter: String?
    ): Single<List<LibraryAppModel>> {

        val updateBackpack =
            if (offset == 0) {
                getClassApplications(currentClassId).ignoreElement()
            } else {
                Completable.complete()
            }

        val libraryApps = client.getLibraryAppsById(
            id = category,
            offset = offset,
            limit = limit,
            searchQuery = filter?.ifBlank { null }
        ).map { it.data }

        // andThen starts the library request only after the refresh completes, and a failed
        // refresh fails the whole call.
        return updateBackpack.andThen(libraryApps)
    }

    /**
     * Each library with the first page of its apps, as the library cards list them.
     */
    override val libraryApps: Single<List<Pair<Library, List<LibraryAppModel>>>>
        get() = client.getLibraryCategories().map { it.libraries }.flatMap { libraries ->
            Single.merge(libraries.map { library ->
                client.getLibraryAppsById(id = library.id, offset = 0, limit = 10, searchQuery = null).map { library to it.data }
            }).toList()
        }



    override fun createAnnouncement(title: String, body: String, start: Date, end: Date, classIds: ArrayList<String>): Completable {
        // Both ends are cut to the start of their day, so only the calendar day of each is kept.
        val content = AnnouncementContentPayload(title, body, start.startOfDay(), end.startOfDay())
        return client.createAnnouncement(AnnouncementPayload(classIds, content))
    }

    override fun deleteThread(classId: String, thread: Thread): Completable {
        return client.deleteThread(
            classId,
            thread.id
        )
    }

    override fun getAnnouncements(classId: String?): Single<List<Announcement>> {
        return client.getAnnouncements(
            classId
        ).map { it.data }
    }

    override fun editThread(classId: String, thread: Thread, body: String): Completable {
        val message = BodyPayload(body)
        return client.updateThread(classId, thread.id, message)
    }

    override fun endAnnouncement(announcement: Announcement): Completable {
        val classIds = announcement.classes.map { it.id }
        // Ends the announcement today. The start becomes the earlier of its own start and now, so
        // a start that lies in the future moves back to today and never falls after the new end.
        val content = AnnouncementContentPayload(announcement).run {
            copy(
                start = Date(Math.min(announcement.start.time, Date().time)).startOfDay(),
                end = Date().startOfDay()
            )
        }
        return client.updateAnnouncement(announcement.id, AnnouncementPayload(classIds, content))
    }

    override fun updateAnnouncement(classIds: ArrayList<String>, announcement: Announcement): Completable {
        // Keeps the announcement's dates but cuts both to the start of the day, and replaces its
        // class list with the given ids.
        val content = AnnouncementContentPayload(announcement).run { copy(start = announcement.start.startOfDay(), end = announcement.end.startOfDay()) }
        return client.updateAnnouncement(announcement.id, AnnouncementPayload(classIds, content))
    }

}
