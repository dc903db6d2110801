/*
 * Supplies IEventManager by pairing an AnalyticsLogClient with a FirebaseAnalytics instance, both
 * taken from providers on each get, inside a new EventManager.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.launchpad.manager.EventManager
import com.milanor.launchpad.manager.IEventManager
import com.milanor.launchpad.network.client.AnalyticsLogClient
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public class `ManagersModule_ProvidesEventManager$app_generalProductionReleaseFactory`(
  val module: ManagersModule,
  val analyticsClientProvider: Provider<AnalyticsLogClient>,
  val firebaseAnalyticsProvider: Provider<FirebaseAnalytics>
) : Factory<IEventManager> {
  public override fun `get`(): IEventManager {
    val analyticsClient = analyticsClientProvider.get()
    // A FirebaseAnalytics from FirebaseAnalytics.getInstance, as
    // FirebaseModule_ProvidesFirebaseAnalyticsFactory returns, is the app-wide object, so separate
    // EventManagers can log through the same one.
    val firebaseAnalytics = firebaseAnalyticsProvider.get()
    return EventManager(analyticsClient, firebaseAnalytics)
  }
}
