/*
 * Supplies IDownloadManager for injection: every get call asks contextProvider for a Context and
 * constructs a fresh DownloadManager around it, keeping no instance between calls.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import com.milanor.launchpad.manager.DownloadManager
import com.milanor.launchpad.manager.IDownloadManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class `ManagersModule_ProvidesDownloadManager$app_generalProductionReleaseFactory`(
  val module: ManagersModule,
  val contextProvider: Provider<Context>
) : Factory<IDownloadManager> {
  public override fun `get`(): IDownloadManager {
    val context = contextProvider.get()
    return DownloadManager(context)
  }
}
