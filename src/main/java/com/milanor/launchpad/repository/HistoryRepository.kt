/*
 * Wraps the history DAO so that each read and write subscribes on the injected scheduler.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.db.HistoryDao
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Scheduler

class HistoryRepository(
        val historyDao: HistoryDao,
        private val scheduler: Scheduler
) : IHistoryRepository {
    override fun getHistory(): Flowable<List<History>> = historyDao.getAll().subscribeOn(scheduler)

    override fun getHistoryUpdates(): Flowable<Int> = historyDao.count().subscribeOn(scheduler)

    override fun getLastOpened(app: AppModel): Maybe<History> = historyDao.findById(app.id).subscribeOn(scheduler)

    override fun addHistory(history: History): Completable = historyDao.insertAll(history).subscribeOn(scheduler)

    override fun removeHistory(history: History): Completable = historyDao.delete(history).subscribeOn(scheduler)

    /**
     * clear() is a direct call, so fromCallable defers it: it runs only when the Completable is
     * subscribed, and then on the scheduler.
     */
    override fun clearHistory(): Completable = Completable.fromCallable {
        historyDao.clear()
    }.subscribeOn(scheduler)
}
