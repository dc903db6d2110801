/*
 * Builds the app's Room database for injection: each get call takes a Context from contextProvider
 * and constructs a new ApplicationDatabase backed by the file classlink.db.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import androidx.room.Room
import com.milanor.launchpad.db.ApplicationDatabase
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class DatabaseModule_ProvideDatabaseFactory(
  val module: DatabaseModule,
  val contextProvider: Provider<Context>
) : Factory<ApplicationDatabase> {
  /**
   * Nothing is cached here, so every call builds another database object over the same file; a
   * caller that needs one shared instance must keep the result.
   */
  public override fun `get`(): ApplicationDatabase {
    val context = contextProvider.get()
    // Without a matching migration the database is dropped and recreated
    return Room.databaseBuilder(context, ApplicationDatabase::class.java, "classlink.db")
        .fallbackToDestructiveMigration()
        .build()
  }
}
