/*
 * Declares the application-wide Dagger object graph. Callers either pull a ready-built dependency
 * out of it through the no-argument getters, or hand it an activity, fragment or dialog so that
 * object's @Inject members get filled in. Dagger supplies the implementation and resolves each
 * getter from whatever provider method or @Inject constructor binds that type. The getters cover
 * context, storage, managers, a config and authenticator for each of four cloud-storage providers,
 * and the network clients. The inject methods cover the login, two-factor, password-reset and
 * splash screens.
 */
package com.milanor.launchpad.dependencies.application

import com.milanor.launchpad.manager.CacheManager
import android.content.Context

import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.base.ILoginManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.client.PasswordClient
import com.milanor.authentication.network.client.TmsPasswordClient
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.launchpad.activity.SplashActivity
import com.milanor.launchpad.activity.login.FaceLoginActivity
import com.milanor.launchpad.activity.login.QrLoginActivity
import com.milanor.launchpad.db.ApplicationDatabase
import com.milanor.launchpad.manager.IClipboardManager
import com.milanor.launchpad.manager.IDownloadManager
import com.milanor.launchpad.manager.IEventManager
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.manager.LoggingInjectManager
import com.milanor.launchpad.network.client.AnalyticsDataClient
import com.milanor.launchpad.network.client.AppClient
import com.milanor.launchpad.network.client.AvatarClient
import com.milanor.launchpad.network.client.CloudFileClient
import com.milanor.launchpad.network.client.ConsoleClient
import com.milanor.launchpad.network.client.ConsolePasswordClient
import com.milanor.launchpad.network.client.FavoriteClient
import com.milanor.launchpad.network.client.FeedbackClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.milanor.launchpad.network.client.FileClient
import com.milanor.launchpad.network.client.FilesConfigClient
import com.milanor.launchpad.network.client.IconClient
import com.milanor.launchpad.network.client.LibraryClient
import com.milanor.launchpad.network.client.NoteClient
import com.milanor.launchpad.network.client.NotificationsClient
import com.milanor.launchpad.network.client.PasswordLockerClient
import com.milanor.launchpad.network.client.SettingsClient
import com.milanor.launchpad.network.client.TmsFileClient
import com.milanor.launchpad.ui.dialogs.DomainsDialog
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.login.AdfsPasswordDialog
import com.milanor.launchpad.ui.fragments.login.DuoTwoFactorFragment
import com.milanor.launchpad.ui.fragments.login.ImageTwoFactorFragment
import com.milanor.launchpad.ui.fragments.login.LoginAdfsFragment
import com.milanor.launchpad.ui.fragments.login.LoginFragment
import com.milanor.launchpad.ui.fragments.login.LoginPasswordFragment
import com.milanor.launchpad.ui.fragments.login.PinTwoFactorFragment
import com.milanor.launchpad.ui.fragments.login.SchoolsFragment
import com.milanor.launchpad.ui.fragments.notifications.LoginNotificationFragment
import com.milanor.launchpad.ui.fragments.security.CodeTwoFactorFragment
import com.milanor.launchpad.ui.fragments.security.PhoneTwoFactorFragment
import com.milanor.launchpad.ui.fragments.settings.ForgotPasswordFragment
import com.milanor.launchpad.ui.fragments.settings.ForgotPasswordOptionsFragment
import com.milanor.launchpad.ui.fragments.settings.ForgotPasswordResetFragment
import com.milanor.launchpad.ui.fragments.settings.PhoneResetFragment
import com.milanor.launchpad.ui.fragments.settings.QuestionsResetFragment
import com.tallalio.cloud.integration.business.box.BoxAuthenticator
import com.tallalio.cloud.integration.business.box.BoxCloudConfig
import com.tallalio.cloud.integration.business.dropbox.DropBoxAuthenticator
import com.tallalio.cloud.integration.business.dropbox.DropBoxConfig
import com.tallalio.cloud.integration.business.google.GoogleCloudAuthenticator
import com.tallalio.cloud.integration.business.google.GoogleCloudConfig
import com.tallalio.cloud.integration.business.onedrive.OneDriveAuthenticator
import com.tallalio.cloud.integration.business.onedrive.OneDriveConfig

import dagger.Component

import javax.inject.Singleton

@Singleton
@Component
interface ApplicationComponent {

    /**
     * Objects that outlive a screen must hold the application context, not an Activity; the
     * context factory in this package returns module.context.applicationContext, so an Activity
     * passed to the module is not retained.
     */
    fun getContext(): Context

    /**
     * Each getter returns the bound instance directly. Calling it again returns the same object
     * only when its binding is scoped, so callers should not rely on identity across calls.
     */
    fun cloudFileClient(): CloudFileClient

    fun tmsFileClient(): TmsFileClient

    fun eventManager(): IEventManager

    fun preference(): IPreference

    fun resourceManager(): IResourceManager

    fun schoolRepository(): ISchoolRepository

    fun loginConfigRepository(): ILoginConfigRepository

    fun loginManager(): ILoginManager

    /**
     * Resolving the coordinator needs all seven of its collaborators bound, including managers
     * that this interface never exposes; if any of them is unbound, the graph fails to build
     * instead of failing later when the app runs.
     */
    fun loginCoordinator(): ILoginCoordinator

    fun userManager(): IUserManager

    /**
     * DatabaseModule derives the UserDao from this database, so the DAO follows whichever database
     * instance this returns.
     */
    fun applicationDatabase(): ApplicationDatabase

    fun getClipboardManager(): IClipboardManager

    fun fileManager(): IFileManager

    fun downloadManager(): IDownloadManager

    /**
     * The authenticator factories in this package take the matching provider's config as an input,
     * so each config binding must resolve before its authenticator can.
     */
    fun dropBoxConfig(): DropBoxConfig

    /**
     * Its factory creates a new authenticator with a new OkHttpClient on every resolution unless
     * the binding is scoped.
     */
    fun dropBoxAuthenticator(): DropBoxAuthenticator

    fun boxCloudConfig(): BoxCloudConfig

    fun boxAuthenticator(): BoxAuthenticator

    fun cacheManager(): CacheManager

    fun googleCloudConfig(): GoogleCloudConfig

    fun googleCloudAuthenticator(): GoogleCloudAuthenticator

    fun oneDriveConfig(): OneDriveConfig

    fun oneDriveAuthenticator(): OneDriveAuthenticator

    fun appClient(): AppClient

    fun analyticsDataClient(): AnalyticsDataClient

    fun filesConfigClient(): FilesConfigClient

    fun iconClient(): IconClient

    fun passwordLockerClient(): PasswordLockerClient

    fun favoriteClient(): FavoriteClient

    fun noteClient(): NoteClient

    fun avatarClient(): AvatarClient

    fun libraryClient(): LibraryClient

    fun settingsClient(): SettingsClient

    fun notificationsClient(): NotificationsClient

    fun consoleClient(): ConsoleClient
    fun passwordClient(): PasswordClient
    fun consolePasswordClient(): ConsolePasswordClient
    fun fileClient(): FileClient
    fun tmsPasswordClient(): TmsPasswordClient
    fun feedbackClient(): FeedbackClient
    fun firebaseRemoteConfig(): FirebaseRemoteConfig

    fun loggingInjectManager(): LoggingInjectManager

    fun injectSchoolsFragment(schoolsFragment: SchoolsFragment)

    fun injectPinTwoFactorFragment(pinTwoFactorFragment: PinTwoFactorFragment)

    fun injectImageTwoFactorFragment(imageTwoFactorFragment: ImageTwoFactorFragment)

    fun injectPhoneTwoFactorFragment(phoneTwoFactorFragment: PhoneTwoFactorFragment)

    fun injectCodeTwoFactorFragment(codeTwoFactorFragment: CodeTwoFactorFragment)

    fun injectDuoTwoFactorFragment(duoTwoFactorFragment: DuoTwoFactorFragment)

    fun injectLoginAdfsFragment(loginAdfsFragment: LoginAdfsFragment)

    fun injectAdfsPasswordDialog(adfsPasswordDialog: AdfsPasswordDialog)

    fun injectQuestionsResetFragment(questionsResetFragment: QuestionsResetFragment)

    fun injectPhoneResetFragment(phoneResetFragment: PhoneResetFragment)

    fun injectForgotPasswordResetFragment(forgotPasswordResetFragment: ForgotPasswordResetFragment)

    fun injectForgotPasswordFragment(forgotPasswordFragment: ForgotPasswordFragment)

    fun injectForgotPasswordOptionsFragment(forgotPasswordOptionsFragment: ForgotPasswordOptionsFragment)

    fun injectLoginNotificationFragment(loginNotificationFragment: LoginNotificationFragment)

    fun injectBaseFragment(baseFragment: BaseFragment)

    fun injectLoginPasswordFragment(loginPasswordFragment: LoginPasswordFragment)

    fun injectLoginFragment(loginFragment: LoginFragment)

    fun injectFaceLoginActivity(faceLoginActivity: FaceLoginActivity)

    fun injectQrLoginActivity(qrLoginActivity: QrLoginActivity)

    fun injectDomainsDialog(domainsDialog: DomainsDialog)

    fun injectSplashActivity(splashActivity: SplashActivity)

}
