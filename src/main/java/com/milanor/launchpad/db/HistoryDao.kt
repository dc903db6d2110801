package com.milanor.launchpad.db

import androidx.room.Dao
import com.milanor.launchpad.model.apps.History
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * The History table's queries; HistoryDao_Impl holds their SQL.
 */
@Dao
interface HistoryDao {

    fun getAll(): Flowable<List<History>>

    fun delete(entity: History): Completable

    fun insertAll(vararg entities: History): Completable

    fun clear()

    fun count(): Flowable<Int>

    fun findById(id: Long): Maybe<History>
}
