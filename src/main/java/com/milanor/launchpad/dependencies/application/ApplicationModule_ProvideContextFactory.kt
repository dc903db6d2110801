/*
 * Supplies the graph's Context by reading the module's stored context and returning its
 * applicationContext. A long-lived binding therefore holds the process-wide context rather than
 * the Activity or Service that created the module.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Suppress(
    names = ["KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"]
)
public class ApplicationModule_ProvideContextFactory(
  val `module`: ApplicationModule
) : Factory<Context> {
  override fun get(): Context = module.context.applicationContext
}
