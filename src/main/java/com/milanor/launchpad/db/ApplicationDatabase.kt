package com.milanor.launchpad.db

import androidx.room.Database
import androidx.room.RoomDatabase
import com.milanor.authentication.database.UserDao
import com.milanor.authentication.network.model.User
import com.milanor.launchpad.model.apps.History

/**
 * The app's one database: the signed-in user and the history of opened apps.
 */
@Database(entities = [User::class, History::class], version = 1, exportSchema = false)
abstract class ApplicationDatabase : RoomDatabase() {

    abstract fun userDao(): UserDao

    abstract fun historyDao(): HistoryDao
}
