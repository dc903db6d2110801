/*
 * Exposes an IAdfsInterceptor as an IAdfsManager by asking its provider and returning the result
 * unchanged, building nothing itself.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.authentication.manager.base.IAdfsInterceptor
import com.milanor.authentication.manager.base.IAdfsManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class ManagersModule_ProvidesAdfsManagerFactory(
  val module: ManagersModule,
  val adfsInterceptorProvider: Provider<IAdfsInterceptor>
) : Factory<IAdfsManager> {
  public override fun `get`(): IAdfsManager {
    // This compiles only because IAdfsInterceptor is a subtype of IAdfsManager; the object is
    // whatever the interceptor provider yields.
    return adfsInterceptorProvider.get()
  }
}
