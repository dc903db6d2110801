/*
 * Supplies IClipboardManager for injection: each get takes a Context from contextProvider and
 * wraps it in a new ClipboardManager, so two calls give two separate managers.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import com.milanor.launchpad.manager.ClipboardManager
import com.milanor.launchpad.manager.IClipboardManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class `ManagersModule_ProvidesClipboardManager$app_generalProductionReleaseFactory`(
  val module: ManagersModule,
  val contextProvider: Provider<Context>
) : Factory<IClipboardManager> {
  public override fun `get`(): IClipboardManager {
    val context = contextProvider.get()
    return ClipboardManager(context)
  }
}
