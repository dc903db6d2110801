package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * Every call already carries the scheduler it subscribes on.
 */
interface IHistoryRepository {
    fun getHistoryUpdates(): Flowable<Int>
    fun getHistory(): Flowable<List<History>>
    /**
     * A Maybe, so it may complete with no entry.
     */
    fun getLastOpened(app: AppModel): Maybe<History>
    fun addHistory(history: History): Completable
    fun removeHistory(history: History): Completable
    fun clearHistory(): Completable
}
