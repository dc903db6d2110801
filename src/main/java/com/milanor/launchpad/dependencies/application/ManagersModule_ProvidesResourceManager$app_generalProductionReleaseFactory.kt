/*
 * Supplies IResourceManager by reading a Context from its provider and wrapping it in a new
 * ResourceManager on each get() call, with no caching.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.manager.ResourceManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class `ManagersModule_ProvidesResourceManager$app_generalProductionReleaseFactory`(
    @JvmField val module: ManagersModule,
    contextProvider: dagger.internal.Provider<Context>
) : Factory<IResourceManager> {
  @JvmField val contextProvider: Provider<Context> = contextProvider

  override fun get(): IResourceManager {
    // The Context is taken from the provider at call time, so whichever Context the graph binds is
    // the one handed to the manager.
    val context = contextProvider.get()
    return ResourceManager(context)
  }
}
