/*
 * Room data-access interface for the history table: reads come back as RxJava streams, with getAll
 * emitting every row newest date first and count emitting the row total, while writes return
 * Completable, except clear, which runs at once.
 */
package com.milanor.launchpad.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.milanor.launchpad.model.apps.History
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe

/**
 * The History table's queries; HistoryDao_Impl runs this SQL.
 */
@Dao
interface HistoryDao {

    @Query("SELECT * FROM history ORDER BY date DESC")
    fun getAll(): Flowable<List<History>>

    @Delete
    fun delete(entity: History): Completable

    /**
     * Inserting a row whose key already exists overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg entities: History): Completable

    @Query("DELETE FROM history")
    fun clear()

    @Query("SELECT COUNT(_id) FROM history")
    fun count(): Flowable<Int>

    @Query("SELECT * FROM history WHERE _id = :id")
    fun findById(id: Long): Maybe<History>
}
