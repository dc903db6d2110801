/*
 * Dagger module that builds user-level managers and repositories. The history manager gets a
 * history folder under the app's external files directory and runs on RxJava's single scheduler.
 * The feedback manager and settings repository are built directly from their dependencies. The
 * password repository is chosen by the current school's tms flag; the non-tms variant depends on
 * the settings repository this module also provides.
 */
package com.milanor.launchpad.dependencies.user

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.client.PasswordClient
import com.milanor.authentication.network.client.TmsPasswordClient
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.launchpad.manager.FeedbackManager
import com.milanor.launchpad.manager.IFeedbackManager
import com.milanor.launchpad.manager.HistoryManager
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.network.client.FeedbackClient
import com.milanor.launchpad.network.client.SettingsClient
import com.milanor.launchpad.repository.PasswordRepository
import com.milanor.launchpad.repository.SettingsRepository
import com.milanor.launchpad.repository.TmsPasswordRepository
import com.milanor.launchpad.repository.base.IPasswordRepository
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IHistoryRepository
import com.milanor.launchpad.repository.ISettingsRepository
import dagger.Module
import dagger.Provides
import io.reactivex.schedulers.Schedulers
import java.io.File

@Module
internal class ManagersModule {
    //region Objects

    companion object

    //endregion

    //region Providers

    @Provides
    internal fun provideHistoryManager(
        context: Context,
        historyRepository: IHistoryRepository,
        appsRepository: IAppsRepository,
        settingsRepository: ISettingsRepository,
    ): IHistoryManager {
        // Schedulers.single() is RxJava's shared single-thread scheduler, so work scheduled on it
        // runs one task at a time on a thread shared with other users of that scheduler.
        // getExternalFilesDir(null) returns the app's external files directory, or null when
        // external storage is unavailable. With a null parent, File(null, "history") becomes the
        // relative path history.
        return HistoryManager(
            historyRepository = historyRepository,
            historyDirectory = File(context.getExternalFilesDir(null), "history"),
            scheduler = Schedulers.single(),
            appsRepository = appsRepository,
            settingsRepository = settingsRepository,
        )
    }

    @Provides
    internal fun providesFeedbackManager(
        context: Context,
        userManager: IUserManager,
        schoolRepository: ISchoolRepository,
        feedbackClient: FeedbackClient,
        remoteConfig: FirebaseRemoteConfig,
    ): IFeedbackManager = FeedbackManager(context, userManager, schoolRepository, feedbackClient, remoteConfig)

    @Provides
    internal fun providesSettingsRepository(settingsClient: SettingsClient): ISettingsRepository = SettingsRepository(settingsClient)

    /**
     * The school is read when the repository is requested, and a null school makes !! throw
     * NullPointerException. Example: tms = true gives TmsPasswordRepository(tmsPasswordClient);
     * otherwise the result is PasswordRepository(passwordClient, settingsRepository).
     */
    @Provides
    internal fun providesPasswordRepository(
        passwordClient: PasswordClient,
        tmsPasswordClient: TmsPasswordClient,
        settingsRepository: ISettingsRepository,
        schoolRepository: ISchoolRepository,
    ): IPasswordRepository =
        if (schoolRepository.getSchool()!!.tms) TmsPasswordRepository(tmsPasswordClient) else PasswordRepository(passwordClient, settingsRepository)

    //endregion
}
