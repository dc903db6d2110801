package com.milanor.launchpad.repository

import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.model.backpack.Thread
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.processors.BehaviorProcessor
import java.util.ArrayList
import java.util.Date

/**
 * Extends ILibraryAppsRepository, so every implementation must also provide the library app
 * operations.
 */
interface IBackpackRepository : ILibraryAppsRepository {
    fun getBackpack(schoolYearId: String): Single<List<Category>>
    fun getApplications(): SingleMap<*, List<Application>>
    fun getMessages(id: String): SingleMap<*, MessageCollection>
    fun getThreads(id: String): SingleMap<*, List<Thread>>
    fun getThreadMessages(id: String, threadId: Long): SingleMap<*, List<ThreadMessage>>
    fun createThread(id: String, subject: String, startDate: Date, endDate: Date, users: ArrayList<ThreadUser>): Completable
    fun sendMessage(id: String, message: Message): Completable
    fun replyToThread(id: String, thread: Thread): Completable
    fun sendAnnouncement(audience: ArrayList<AnnouncementUser>, announcement: Announcement): Completable
    /**
     * Its SingleDelayWithCompletable type means the update is emitted only after a completable
     * finishes.
     */
    fun pollMessages(userId: Long, guid: String, token: String): SingleDelayWithCompletable<MessageUpdate>
    fun getUnreadCount(id: String): SingleMap<*, Int>
    fun markRead(id: String, messageId: String): Completable
    fun deleteMessage(id: String, message: Message): Completable
    fun editMessage(id: String, thread: Thread, body: String): Completable
    fun getUser(): Single<User>
    fun publishAnnouncement(announcement: Announcement): Completable
    /**
     * A BehaviorProcessor: a late subscriber first receives the most recent update string.
     */
    fun getBackpackUpdates(): BehaviorProcessor<String>
    fun submitApplication(id: String, application: Application): Completable
}
