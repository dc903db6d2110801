/*
 * Creates the upgrade manager from three inputs: a ReleaseNotesClient, a Play Core
 * AppUpdateManager built from the injected Context, and the device's API level. All three are
 * gathered fresh on every get() and passed to a new UpgradeManager exposed as IUpgradeManager.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import android.os.Build
import com.milanor.authentication.manager.IUpgradeManager
import com.milanor.authentication.manager.UpgradeManager
import com.milanor.authentication.network.client.ReleaseNotesClient
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `ManagersModule_ProvidesUpdateManager$app_generalProductionReleaseFactory`(
    @JvmField val module: ManagersModule,
    releaseNotesClientProvider: dagger.internal.Provider<ReleaseNotesClient>,
    contextProvider: dagger.internal.Provider<Context>
) : Factory<IUpgradeManager> {
  @JvmField val releaseNotesClientProvider: Provider<ReleaseNotesClient> = releaseNotesClientProvider
  @JvmField val contextProvider: Provider<Context> = contextProvider

  override fun get(): IUpgradeManager {
    val releaseNotesClient = releaseNotesClientProvider.get()
    val context = contextProvider.get()
    // AppUpdateManagerFactory.create needs a Context, which is why this factory asks for one even
    // though UpgradeManager receives only the resulting AppUpdateManager.
    val appUpdateManager = AppUpdateManagerFactory.create(context)
    // Build.VERSION.SDK_INT is the runtime API level of the device, for example 33 on Android 13,
    // read once per get() and passed in as a plain Int.
    return UpgradeManager(releaseNotesClient, appUpdateManager, Build.VERSION.SDK_INT)
  }
}
