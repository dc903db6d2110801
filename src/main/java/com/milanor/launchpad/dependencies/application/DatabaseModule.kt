/*
 * Exposes the user DAO by asking the application database for it, so the DAO is tied to whichever
 * database instance the graph passes in.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.database.UserDao
import com.milanor.launchpad.db.ApplicationDatabase
import dagger.Module

@Module
class DatabaseModule {

    fun provideUserDao(applicationDatabase: ApplicationDatabase): UserDao = applicationDatabase.userDao()

    companion object
}
