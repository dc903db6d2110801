/*
 * Runs the process-wide startup sequence. It installs the security provider, routes otherwise
 * undelivered RxJava errors to the debug log, and builds the Dagger application component. It then
 * blocks until the user stream's first item arrives, and afterwards forwards every emission's
 * hasValue to LambdaDispatcher. Crashlytics and App Check are set up last. Activities read
 * applicationComponent and userComponent from here, and onCreate never assigns userComponent.
 */
package com.milanor.launchpad

import android.annotation.SuppressLint
import android.app.Application
import app.auth.login.LambdaDispatcher
import com.milanor.launchpad.dependencies.application.ApplicationComponent
import com.milanor.launchpad.dependencies.application.ApplicationModule
import com.milanor.launchpad.dependencies.application.CloudModule
import com.milanor.launchpad.dependencies.application.CoordinatorsModule
import com.milanor.launchpad.dependencies.application.DaggerApplicationComponent
import com.milanor.launchpad.dependencies.application.DatabaseModule
import com.milanor.launchpad.dependencies.application.FirebaseModule
import com.milanor.launchpad.dependencies.application.ManagersModule
import com.milanor.launchpad.dependencies.application.NetworkModule
import com.milanor.launchpad.dependencies.application.RepositoryModule
import com.milanor.launchpad.dependencies.user.UserComponent
import com.milanor.launchpad.utils.Logger
import com.milanor.launchpad.utils.SSLSecurityProviderUpdater
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.rxkotlin.subscribeBy

/**
 * Silences the lint warning for ignored Rx results, such as the subscription at the end of
 * onCreate whose Disposable is never kept.
 */
@SuppressLint("CheckResult")
open class LaunchpadApplication : Application() {

    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    val logTag = javaClass.simpleName

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var applicationComponent: ApplicationComponent
    /**
     * Null means there is no user session, and callers such as MainMenuActivity send the user to
     * login in that case.
     */
    var userComponent: UserComponent? = null

    /**
     * Final, so subclasses cannot reorder this startup sequence.
     */
    final override fun onCreate() {
        super.onCreate()
        Logger.debug("$logTag.onCreate")

        // Install the Google Security Provider
        SSLSecurityProviderUpdater.update(this)

        // With this handler set, errors RxJava cannot deliver to a subscriber are only logged at
        // debug level rather than crashing the process.
        RxJavaPlugins.setErrorHandler { error -> Logger.debug("RxJava error = $error") }

        // Must be built before any userManager() call below.
        applicationComponent = DaggerApplicationComponent.builder()
            .applicationModule(ApplicationModule(this))
            .firebaseModule(FirebaseModule())
            .networkModule(NetworkModule())
            .databaseModule(DatabaseModule())
            .cloudModule(CloudModule())
            .repositoryModule(RepositoryModule())
            .managersModule(ManagersModule())
            .coordinatorsModule(CoordinatorsModule())
            .build()

        // Block until the user stream has emitted its first item
        applicationComponent.userManager().shareUserStream().take(1).singleOrError().blockingGet()

        // The subscription is never disposed, so it lasts for the whole process.
        applicationComponent.userManager().shareUserStream().subscribeBy(
            onNext = {
                Logger.debug("$logTag user stream emitted")
                LambdaDispatcher(this, 21).invoke(it.hasValue)
            }
        )
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        FirebaseAppCheck.getInstance().installAppCheckProviderFactory(
            PlayIntegrityAppCheckProviderFactory.getInstance()
        )
    }
}
