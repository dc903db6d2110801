package com.milanor.launchpad.repository

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import io.reactivex.internal.operators.completable.CompletableSubscribeOn
import io.reactivex.internal.operators.flowable.FlowableSubscribeOn
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn
import java.util.Date

/**
 * Every return type is a subscribeOn operator, so each call already carries the scheduler it
 * subscribes on.
 */
interface IHistoryRepository {
    fun getHistoryUpdates(): FlowableSubscribeOn<Boolean>
    fun getHistory(): FlowableSubscribeOn<List<HistoryModel>>
    /**
     * A Maybe, so it may complete with no date.
     */
    fun getLastOpened(app: AppModel): MaybeSubscribeOn<Date>
    fun addHistory(history: History): CompletableSubscribeOn
    fun removeHistory(history: History): CompletableSubscribeOn
    fun clearHistory(): CompletableSubscribeOn
}
