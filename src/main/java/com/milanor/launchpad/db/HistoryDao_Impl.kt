/*
 * Reads and writes rows of the History table through the Room database held in __db, converting
 * between History objects and SQL rows. The writes use three reusable prepared statements: an
 * insert adapter, a delete adapter keyed on _id, and a shared statement that clears the table.
 * Each statement is acquired before use and released in a finally block. getAll and count return
 * Flowables that rerun their query whenever Room reports a change to the history table. findById,
 * delete and insertAll do nothing until they are subscribed to, while clear runs at once on the
 * calling thread.
 */
package com.milanor.launchpad.db

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RxRoom
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.milanor.launchpad.model.apps.History
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.Flowable
import io.reactivex.internal.operators.maybe.MaybeFromCallable
import java.util.concurrent.Callable

class HistoryDao_Impl(
  private val __db: RoomDatabase
) : HistoryDao {
  /**
   * Holds the compiled INSERT statement, which insertAll rebinds for each entity instead of
   * compiling it again.
   */
  private val __insertionAdapterOfHistory = object : EntityInsertionAdapter<History>(__db) {
    public override fun createQuery(): String {
      // OR REPLACE makes a row that conflicts with an existing one replace it instead of failing
      // the insert. The seven placeholders match the bind indices 1 to 7 in bind below.
      return "INSERT OR REPLACE INTO `History` (`_id`,`app_name`,`app_icon`,`app_sso`,`app_url`,`history_file`,`date`) VALUES (?,?,?,?,?,?,?)"
    }

    public override fun bind(stmt: SupportSQLiteStatement, value: History) {
      stmt.bindLong(1, value.id)
      stmt.bindString(2, value.appName)
      stmt.bindString(3, value.appIcon)
      // SQLite has no boolean type, so appSso is stored as an integer: true is written as 1 and
      // false as 0.
      val _tmp: Int = if (value.appSso) 1 else 0
      stmt.bindLong(4, _tmp.toLong())
      // appUrl and historyFile are nullable, so they need an explicit bindNull; the other text
      // columns are always bound with bindString.
      if (value.appUrl == null) {
        stmt.bindNull(5)
      } else {
        stmt.bindString(5, value.appUrl)
      }
      if (value.historyFile == null) {
        stmt.bindNull(6)
      } else {
        stmt.bindString(6, value.historyFile)
      }
      stmt.bindLong(7, value.date)
    }
  }

  /**
   * Only the id is bound, so delete removes the row whose _id matches, whatever the entity's other
   * fields hold.
   */
  private val __deletionAdapterOfHistory = object : EntityDeletionOrUpdateAdapter<History>(__db) {
    public override fun createQuery(): String {
      return "DELETE FROM `History` WHERE `_id` = ?"
    }

    public override fun bind(stmt: SupportSQLiteStatement, value: History) {
      stmt.bindLong(1, value.id)
    }
  }

  /**
   * SQLite matches table names without regard to case, so this statement and the queries below act
   * on the same table as the backquoted History in the insert.
   */
  private val __preparedStmtOfClear: SharedSQLiteStatement = object : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String {
      val _query: String = "DELETE FROM history"
      return _query
    }
  }

  public override fun getAll(): Flowable<List<History>> {
    val _sql: String = "SELECT * FROM history ORDER BY date DESC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The false argument means the query runs outside a transaction. The "history" array names the
    // table whose invalidation makes Room call this Callable again and emit a fresh list.
    return RxRoom.createFlowable(__db, false, arrayOf("history"), object : Callable<List<History>> {
      public override fun call(): List<History> {
        // The statement acquired above is reused for every re-run of the query. It is only
        // returned to the pool in finalize.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfAppName: Int = getColumnIndexOrThrow(_cursor, "app_name")
          val _cursorIndexOfAppIcon: Int = getColumnIndexOrThrow(_cursor, "app_icon")
          val _cursorIndexOfAppSso: Int = getColumnIndexOrThrow(_cursor, "app_sso")
          val _cursorIndexOfAppUrl: Int = getColumnIndexOrThrow(_cursor, "app_url")
          val _cursorIndexOfHistoryFile: Int = getColumnIndexOrThrow(_cursor, "history_file")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          // The list is presized to the cursor's row count, and rows keep the newest-first order
          // given by ORDER BY date DESC.
          val _result: MutableList<History> = ArrayList<History>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: History
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpAppName: String
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName)
            val _tmpAppIcon: String
            _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon)
            val _tmpAppSso: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfAppSso)
            // Any nonzero stored value reads as true. For example, a stored 2 gives true and a
            // stored 0 gives false.
            _tmpAppSso = _tmp != 0
            val _tmpAppUrl: String?
            if (_cursor.isNull(_cursorIndexOfAppUrl)) {
              _tmpAppUrl = null
            } else {
              _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl)
            }
            val _tmpHistoryFile: String?
            if (_cursor.isNull(_cursorIndexOfHistoryFile)) {
              _tmpHistoryFile = null
            } else {
              _tmpHistoryFile = _cursor.getString(_cursorIndexOfHistoryFile)
            }
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_cursorIndexOfDate)
            _item = History(_tmpId, _tmpAppName, _tmpAppIcon, _tmpAppSso, _tmpAppUrl,
                _tmpHistoryFile, _tmpDate)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Returns the pooled query object once the Callable is garbage collected, because re-runs of
      // the Flowable need it until then.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  // Deletes the given entry by its id.
  public override fun delete(entity: History): CompletableFromCallable {
    // Nothing runs until subscription, and each new subscription runs the delete again.
    return CompletableFromCallable(object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          val _stmt: SupportSQLiteStatement = __deletionAdapterOfHistory.acquire()
          try {
            __deletionAdapterOfHistory.bind(_stmt, entity)
            _stmt.executeUpdateDelete()
          } finally {
            __deletionAdapterOfHistory.release(_stmt)
          }
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Takes any number of entities and returns a Completable that writes them all in one transaction
   * when subscribed to.
   */
  public override fun insertAll(vararg entities: History): CompletableFromCallable {
    return CompletableFromCallable(object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          val _stmt: SupportSQLiteStatement = __insertionAdapterOfHistory.acquire()
          try {
            // One prepared statement is rebound per entity. An empty call executes nothing but
            // still begins and ends the transaction.
            for (_entity in entities) {
              __insertionAdapterOfHistory.bind(_stmt, _entity)
              _stmt.executeInsert()
            }
          } finally {
            __insertionAdapterOfHistory.release(_stmt)
          }
          // This line is reached only if every insert succeeded. If the second of three inserts
          // throws, endTransaction rolls back the first as well, so nothing is saved.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Runs synchronously and removes every row. Observers of getAll and count are then notified
   * through Room's table invalidation.
   */
  public override fun clear() {
    // Room throws here if the call is made from inside a coroutine-based transaction, where this
    // blocking transaction is not allowed.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClear.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      // Released after endTransaction() has run, including when execution throws.
      __preparedStmtOfClear.release(_stmt)
    }
  }

  public override fun count(): Flowable<Int> {
    val _sql: String = "SELECT COUNT(_id) FROM history"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // COUNT always yields exactly one row, so the 0 fallback only applies if the cursor is somehow
    // empty. An empty table still yields a row holding 0.
    return RxRoom.createFlowable(__db, false, arrayOf("history"), object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            _result = _cursor.getInt(0)
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * The Maybe emits the History found, or completes without a value when the Callable returns null
   * because no row has that id.
   */
  public override fun findById(id: Long): MaybeFromCallable<History> {
    val _sql: String = "SELECT * FROM history WHERE _id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The id is bound once, when findById is called, so every subscription to the returned Maybe
    // queries that same id.
    _statement.bindLong(_argIndex, id)
    return MaybeFromCallable<History>(object : Callable<History?> {
      public override fun call(): History? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
          val _cursorIndexOfAppName: Int = getColumnIndexOrThrow(_cursor, "app_name")
          val _cursorIndexOfAppIcon: Int = getColumnIndexOrThrow(_cursor, "app_icon")
          val _cursorIndexOfAppSso: Int = getColumnIndexOrThrow(_cursor, "app_sso")
          val _cursorIndexOfAppUrl: Int = getColumnIndexOrThrow(_cursor, "app_url")
          val _cursorIndexOfHistoryFile: Int = getColumnIndexOrThrow(_cursor, "history_file")
          val _cursorIndexOfDate: Int = getColumnIndexOrThrow(_cursor, "date")
          val _result: History?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_cursorIndexOfId)
            val _tmpAppName: String
            _tmpAppName = _cursor.getString(_cursorIndexOfAppName)
            val _tmpAppIcon: String
            _tmpAppIcon = _cursor.getString(_cursorIndexOfAppIcon)
            val _tmpAppSso: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfAppSso)
            _tmpAppSso = _tmp != 0
            val _tmpAppUrl: String?
            if (_cursor.isNull(_cursorIndexOfAppUrl)) {
              _tmpAppUrl = null
            } else {
              _tmpAppUrl = _cursor.getString(_cursorIndexOfAppUrl)
            }
            val _tmpHistoryFile: String?
            if (_cursor.isNull(_cursorIndexOfHistoryFile)) {
              _tmpHistoryFile = null
            } else {
              _tmpHistoryFile = _cursor.getString(_cursorIndexOfHistoryFile)
            }
            val _tmpDate: Long
            _tmpDate = _cursor.getLong(_cursorIndexOfDate)
            _result = History(_tmpId, _tmpAppName, _tmpAppIcon, _tmpAppSso, _tmpAppUrl,
                _tmpHistoryFile, _tmpDate)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // As in getAll, the bound query object stays alive so that repeated subscriptions can reuse
      // it, and it is released only when the Callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }
}
