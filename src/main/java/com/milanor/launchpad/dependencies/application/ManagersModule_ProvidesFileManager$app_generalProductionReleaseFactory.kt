/*
 * Supplies IFileManager by taking a Context from contextProvider and building a new FileManager on
 * RxJava's single-thread scheduler, matching ManagersModule.provideFileManager.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import com.milanor.launchpad.manager.FileManager
import com.milanor.launchpad.manager.IFileManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.reactivex.schedulers.Schedulers

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class `ManagersModule_ProvidesFileManager$app_generalProductionReleaseFactory`(
  val module: ManagersModule,
  val contextProvider: Provider<Context>
) : Factory<IFileManager> {
  public override fun `get`(): IFileManager {
    val context = contextProvider.get()
    // Schedulers.single() returns one process-wide scheduler, so every FileManager built here
    // queues its scheduled work on that same thread.
    return FileManager(context, Schedulers.single())
  }
}
