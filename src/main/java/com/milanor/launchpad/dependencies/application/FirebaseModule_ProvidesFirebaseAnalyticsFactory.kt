/*
 * Supplies FirebaseAnalytics for injection by taking a Context from contextProvider and passing it
 * to FirebaseAnalytics.getInstance, which returns the app's shared analytics object rather than a
 * fresh one.
 */
package com.milanor.launchpad.dependencies.application

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class FirebaseModule_ProvidesFirebaseAnalyticsFactory(
  val module: FirebaseModule,
  val contextProvider: Provider<Context>
) : Factory<FirebaseAnalytics> {
  public override fun `get`(): FirebaseAnalytics {
    val context = contextProvider.get()
    return FirebaseAnalytics.getInstance(context)
  }
}
