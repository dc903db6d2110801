/*
 * Builds Room's SQLite open helper. Its delegate creates or drops both tables, and on each open it
 * starts the invalidation tracker, which watches the same two table names so that observers of
 * User and History hear of changes. clearAllTables empties both tables in one transaction. Each
 * DAO is built lazily on first request and then reused.
 */
package com.milanor.launchpad.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.milanor.authentication.database.UserDao
import com.milanor.authentication.database.UserDao_Impl

/**
 * Room implementation of ApplicationDatabase: creates the User and History tables that
 * UserDao_Impl and HistoryDao_Impl query, and hands out one instance of each DAO.
 */
class ApplicationDatabase_Impl : ApplicationDatabase() {
  private val _userDao: UserDao by lazy { UserDao_Impl(this) }

  private val _historyDao: HistoryDao by lazy { HistoryDao_Impl(this) }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate version 1 must match the version in @Database. The two identity strings are what
    // RoomOpenHelper checks against the identity stored in an existing database file.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER NOT NULL, `email` TEXT, `display_name` TEXT, `picture_url` TEXT, `token` TEXT, `profile_id` INTEGER, `profile_name` TEXT, `group_id` INTEGER, `group_name` TEXT, `level` INTEGER, `role_name` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`_id` INTEGER NOT NULL, `app_name` TEXT NOT NULL, `app_icon` TEXT NOT NULL, `app_sso` INTEGER NOT NULL, `app_url` TEXT, `history_file` TEXT, `date` INTEGER NOT NULL, PRIMARY KEY(`_id`))")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `User`")
        db.execSQL("DROP TABLE IF EXISTS `History`")
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        internalInitInvalidationTracker(db)
      }

    }, "launchpad-schema-1", "launchpad-schema-1")
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // The !! means a configuration without an open-helper factory throws here.
    return config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    return InvalidationTracker(this, "User", "History")
  }

  public override fun clearAllTables() {
    val _db = openHelper.writableDatabase
    try {
      // Both deletes share one transaction, so a failure leaves neither table half cleared.
      // endTransaction in finally rolls back unless setTransactionSuccessful has run.
      beginTransaction()
      _db.execSQL("DELETE FROM `User`")
      _db.execSQL("DELETE FROM `History`")
      setTransactionSuccessful()
    } finally {
      endTransaction()
    }
  }

  public override fun userDao(): UserDao = _userDao

  public override fun historyDao(): HistoryDao = _historyDao
}
