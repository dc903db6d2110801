/*
 * Dagger component for the whole app: Builder collects module instances, fills in defaults for
 * every module except ApplicationModule, and hands all eight to ApplicationComponentImpl. That
 * constructor wires one provider per binding, feeding earlier providers into the factories of
 * later ones. The shared HTTP client, call adapter factory and converter factory reach the network
 * clients, and the clients reach the repositories, managers and login coordinator built on them.
 * No object is created until an accessor or inject method first asks for it. After that each
 * request gets the same instance, apart from the context, cacheManager and loggingInjectManager.
 */
package com.milanor.launchpad.dependencies.application;

import com.milanor.authentication.network.client.PasswordClient;
import com.milanor.authentication.network.client.TmsPasswordClient;
import com.milanor.launchpad.manager.CacheManager;
import android.content.Context;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.milanor.launchpad.network.client.FeedbackClient;
import com.milanor.authentication.manager.ILoginCoordinator;
import com.milanor.authentication.manager.IUpgradeManager;
import com.milanor.authentication.manager.base.IAdfsManager;
import com.milanor.authentication.manager.base.IDuoTwoFactorManager;
import com.milanor.authentication.manager.base.IForgotPasswordManager;
import com.milanor.authentication.manager.base.IImageTwoFactorManager;
import com.milanor.authentication.manager.base.ILocationManager;
import com.milanor.authentication.manager.base.ILoginManager;
import com.milanor.authentication.manager.base.IPasswordManager;
import com.milanor.authentication.manager.base.IPhoneTwoFactorManager;
import com.milanor.authentication.manager.base.IPinTwoFactorManager;
import com.milanor.authentication.manager.base.IResourceManager;
import com.milanor.authentication.manager.base.ITwoFactorManager;
import com.milanor.authentication.manager.base.IUserManager;
import com.milanor.authentication.repository.ILoginConfigRepository;
import com.milanor.authentication.repository.IPreference;
import com.milanor.authentication.repository.ISchoolRepository;
import com.milanor.launchpad.activity.SplashActivity;
import com.milanor.launchpad.activity.login.FaceLoginActivity;
import com.milanor.launchpad.activity.login.QrLoginActivity;
import com.milanor.launchpad.db.ApplicationDatabase;
import com.milanor.launchpad.manager.IClipboardManager;
import com.milanor.launchpad.manager.IDownloadManager;
import com.milanor.launchpad.manager.IEventManager;
import com.milanor.launchpad.manager.IFileManager;
import com.milanor.launchpad.manager.IGoogleLoginManager;
import com.milanor.launchpad.manager.IMicrosoftLoginManager;
import com.milanor.launchpad.manager.LoggingInjectManager;
import com.milanor.launchpad.network.client.AnalyticsDataClient;
import com.milanor.launchpad.network.client.AppClient;
import com.milanor.launchpad.network.client.AvatarClient;
import com.milanor.launchpad.network.client.CloudFileClient;
import com.milanor.launchpad.network.client.ConsoleClient;
import com.milanor.launchpad.network.client.ConsolePasswordClient;
import com.milanor.launchpad.network.client.FavoriteClient;
import com.milanor.launchpad.network.client.FileClient;
import com.milanor.launchpad.network.client.FilesConfigClient;
import com.milanor.launchpad.network.client.IconClient;
import com.milanor.launchpad.network.client.LibraryClient;
import com.milanor.launchpad.network.client.NoteClient;
import com.milanor.launchpad.network.client.NotificationsClient;
import com.milanor.launchpad.network.client.PasswordLockerClient;
import com.milanor.launchpad.network.client.SettingsClient;
import com.milanor.launchpad.network.client.TmsFileClient;
import com.milanor.launchpad.ui.dialogs.DomainsDialog;
import com.milanor.launchpad.ui.fragments.base.BaseFragment;
import com.milanor.launchpad.ui.fragments.login.AdfsPasswordDialog;
import com.milanor.launchpad.ui.fragments.login.DuoTwoFactorFragment;
import com.milanor.launchpad.ui.fragments.login.ImageTwoFactorFragment;
import com.milanor.launchpad.ui.fragments.login.LoginAdfsFragment;
import com.milanor.launchpad.ui.fragments.login.LoginFragment;
import com.milanor.launchpad.ui.fragments.login.LoginPasswordFragment;
import com.milanor.launchpad.ui.fragments.login.PinTwoFactorFragment;
import com.milanor.launchpad.ui.fragments.login.SchoolsFragment;
import com.milanor.launchpad.ui.fragments.notifications.LoginNotificationFragment;
import com.milanor.launchpad.ui.fragments.security.CodeTwoFactorFragment;
import com.milanor.launchpad.ui.fragments.security.PhoneTwoFactorFragment;
import com.milanor.launchpad.ui.fragments.settings.ForgotPasswordFragment;
import com.milanor.launchpad.ui.fragments.settings.ForgotPasswordOptionsFragment;
import com.milanor.launchpad.ui.fragments.settings.ForgotPasswordResetFragment;
import com.milanor.launchpad.ui.fragments.settings.PhoneResetFragment;
import com.milanor.launchpad.ui.fragments.settings.QuestionsResetFragment;
import com.tallalio.cloud.integration.business.box.BoxAuthenticator;
import com.tallalio.cloud.integration.business.box.BoxCloudConfig;
import com.tallalio.cloud.integration.business.dropbox.DropBoxAuthenticator;
import com.tallalio.cloud.integration.business.dropbox.DropBoxConfig;
import com.tallalio.cloud.integration.business.google.GoogleCloudAuthenticator;
import com.tallalio.cloud.integration.business.google.GoogleCloudConfig;
import com.tallalio.cloud.integration.business.onedrive.OneDriveAuthenticator;
import com.tallalio.cloud.integration.business.onedrive.OneDriveConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the builder and implementation of ApplicationComponent: the application-wide graph of
 * clients, repositories and managers, built from the module factories in this package.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {

    /**
     * Private constructor: the class only holds Builder and ApplicationComponentImpl, and nothing
     * here instantiates it.
     */
    private DaggerApplicationComponent() {
    }

    /**
     * Each call returns a new Builder whose module fields all start out null.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Modules left null are defaulted in build(), except ApplicationModule, which holds the
     * Context and has no default.
     */
    public static final class Builder {
        /**
         * Builder fields are public, so code can assign them directly without the null-checking
         * setters. build() uses whatever they hold and writes its defaults back into them.
         */
        public ApplicationModule applicationModule;

        public FirebaseModule firebaseModule;

        public NetworkModule networkModule;

        public DatabaseModule databaseModule;

        public CloudModule cloudModule;

        public RepositoryModule repositoryModule;

        public ManagersModule managersModule;

        public CoordinatorsModule coordinatorsModule;

        /**
         * Each setter throws NullPointerException from checkNotNull on null, replaces any earlier
         * value, and returns this so calls chain, e.g. builder().applicationModule(m).build().
         */
        public Builder applicationModule(final ApplicationModule applicationModule) {
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        public Builder firebaseModule(final FirebaseModule firebaseModule) {
            this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
            return this;
        }

        public Builder networkModule(final NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder databaseModule(final DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }

        public Builder cloudModule(final CloudModule cloudModule) {
            this.cloudModule = Preconditions.checkNotNull(cloudModule);
            return this;
        }

        public Builder repositoryModule(final RepositoryModule repositoryModule) {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        public Builder managersModule(final ManagersModule managersModule) {
            this.managersModule = Preconditions.checkNotNull(managersModule);
            return this;
        }

        public Builder coordinatorsModule(final CoordinatorsModule coordinatorsModule) {
            this.coordinatorsModule = Preconditions.checkNotNull(coordinatorsModule);
            return this;
        }

        /**
         * Validates and defaults the modules, then constructs the component. No client, manager or
         * database is created here, because the constructor only wraps factories.
         */
        public ApplicationComponent build() {
            // Throws IllegalStateException naming ApplicationModule when it was never set. There
            // is no default because contextProvider, which every Context-taking factory below
            // reads, is built from this module alone.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            // Defaults are stored back into the builder's fields, so a second build() on the same
            // Builder reuses these module objects. It still returns a separate component with its
            // own set of cached instances.
            if (firebaseModule == null) {
                firebaseModule = new FirebaseModule();
            }
            if (networkModule == null) {
                networkModule = new NetworkModule();
            }
            if (databaseModule == null) {
                databaseModule = new DatabaseModule();
            }
            if (cloudModule == null) {
                cloudModule = new CloudModule();
            }
            if (repositoryModule == null) {
                repositoryModule = new RepositoryModule();
            }
            if (managersModule == null) {
                managersModule = new ManagersModule();
            }
            if (coordinatorsModule == null) {
                coordinatorsModule = new CoordinatorsModule();
            }
            // By this point all eight module references are non-null, so the constructor passes
            // them to factories without further checks.
            return new ApplicationComponentImpl(applicationModule, firebaseModule, networkModule, databaseModule, cloudModule, repositoryModule, managersModule, coordinatorsModule);
        }
    }

    /**
     * Component body: each binding is a provider built once in the constructor, in dependency
     * order. Bindings are shared for the component's life (DoubleCheck), as in a @Singleton
     * component; the Context is handed out as given.
     */
    public static final class ApplicationComponentImpl implements ApplicationComponent {

        /**
         * This is the only provider field not wrapped in DoubleCheck, so each get() goes back to
         * ApplicationModule's factory. Every factory below that needs a Context takes this
         * provider.
         */
        public final Provider contextProvider;

        public final Provider preferenceProvider;

        public final Provider userRepositoryProvider;

        public final Provider okHttpClientProvider;

        public final Provider callAdapterFactoryProvider;

        public final Provider gsonConverterFactoryProvider;

        public final Provider authClientProvider;

        public final Provider tmsAuthClientProvider;

        public final Provider adfsClientProvider;

        public final Provider schoolClientProvider;

        public final Provider loginSettingsClientProvider;

        public final Provider tmsSettingsClientProvider;

        public final Provider profileClientProvider;

        public final Provider profileManagerClientProvider;

        public final Provider passwordClientProvider;

        public final Provider tmsPasswordClientProvider;

        public final Provider releaseNotesClientProvider;

        public final Provider appClientProvider;

        public final Provider avatarClientProvider;

        public final Provider cloudFileClientProvider;

        public final Provider consoleClientProvider;

        public final Provider consolePasswordClientProvider;

        public final Provider favoriteClientProvider;

        public final Provider fileClientProvider;

        public final Provider filesConfigClientProvider;

        public final Provider iconClientProvider;

        public final Provider libraryClientProvider;

        public final Provider passwordLockerClientProvider;

        public final Provider tmsFileClientProvider;

        public final Provider settingsClientProvider;

        public final Provider analyticsDataClientProvider;

        /**
         * No accessor returns this client; it is used only as an input to eventManagerProvider.
         */
        public final Provider analyticsLogClientProvider;

        public final Provider noteClientProvider;

        public final Provider notificationsClientProvider;

        public final Provider firebaseAnalyticsProvider;

        public final Provider eventManagerProvider;

        public final Provider feedbackClientProvider;

        public final Provider firebaseRemoteConfigProvider;

        public final Provider resourceManagerProvider;

        public final Provider clipboardManagerProvider;

        public final Provider downloadManagerProvider;

        public final Provider fileManagerProvider;

        public final Provider locationManagerProvider;

        public final Provider upgradeManagerProvider;

        public final Provider databaseProvider;

        public final Provider schoolRepositoryProvider;

        public final Provider loginConfigRepositoryProvider;

        public final Provider tmsConfigRepositoryProvider;

        public final Provider profileManagerProvider;

        public final Provider userManagerProvider;

        public final Provider twoFactorManagerProvider;

        public final Provider passwordManagerProvider;

        public final Provider phoneTwoFactorManagerProvider;

        public final Provider pinTwoFactorManagerProvider;

        public final Provider imageTwoFactorManagerProvider;

        public final Provider duoTwoFactorManagerProvider;

        /**
         * One interceptor instance is shared by adfsManagerProvider and loginManagerProvider,
         * since both read this provider.
         */
        public final Provider adfsInterceptorProvider;

        public final Provider adfsManagerProvider;

        public final Provider loginManagerProvider;

        /**
         * The same cached coordinator goes to every fragment, activity and dialog that injects it.
         * It is also passed to googleLoginManagerProvider and microsoftLoginManagerProvider.
         */
        public final Provider loginCoordinatorProvider;

        public final Provider forgotPasswordManagerProvider;

        public final Provider dropBoxConfigProvider;

        public final Provider dropBoxAuthenticatorProvider;

        public final Provider boxCloudConfigProvider;

        public final Provider boxAuthenticatorProvider;

        public final Provider googleCloudConfigProvider;

        public final Provider googleCloudAuthenticatorProvider;

        public final Provider oneDriveConfigProvider;

        public final Provider oneDriveAuthenticatorProvider;

        public final Provider googleLoginManagerProvider;

        public final Provider microsoftLoginManagerProvider;

        /**
         * Wires the graph without running it. Each line builds a factory around the providers it
         * needs and wraps it with DoubleCheck.provider, which calls the factory on the first get()
         * and returns the stored result afterwards. The provider fields are final and read by
         * simple name, so a factory can only take providers assigned on earlier lines. Moving a
         * line above one of its inputs stops the class compiling instead of passing null.
         */
        public ApplicationComponentImpl(
                final ApplicationModule applicationModule,
                final FirebaseModule firebaseModule,
                final NetworkModule networkModule,
                final DatabaseModule databaseModule,
                final CloudModule cloudModule,
                final RepositoryModule repositoryModule,
                final ManagersModule managersModule,
                final CoordinatorsModule coordinatorsModule) {
            // Plain factory around the module's Context. Each binding below that takes
            // contextProvider receives whatever ApplicationModule returns on that call.
            contextProvider = new ApplicationModule_ProvideContextFactory(applicationModule);
            // Base of the user chain. Preference needs only the Context, the user repository needs
            // preference, and the HTTP client needs the context and the user repository, which is
            // why these three come first.
            preferenceProvider = DoubleCheck.provider(new ManagersModule_ProvidesPreferenceManager$app_generalProductionReleaseFactory(managersModule, contextProvider));
            userRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvideUserRepository$app_generalProductionReleaseFactory(repositoryModule, preferenceProvider));
            // The first get() of any network client runs through here. For example,
            // cloudFileClient() asks cloudFileClientProvider, whose factory asks
            // okHttpClientProvider. That asks contextProvider and userRepositoryProvider, which in
            // turn asks preferenceProvider. Everything except the context is then cached, so a
            // later fileClient() reuses this same HTTP client.
            okHttpClientProvider = DoubleCheck.provider(new NetworkModule_ProvideOkHttpClientFactory(networkModule, contextProvider, userRepositoryProvider));
            // The call adapter factory and converter factory take nothing but their module. Each
            // is built once and shared by every client factory that takes it.
            callAdapterFactoryProvider = DoubleCheck.provider(new NetworkModule_ProvideCallAdapterFactory(networkModule));
            gsonConverterFactoryProvider = DoubleCheck.provider(new NetworkModule_ProvideGsonConverterFactoryFactory(networkModule));
            // From here to settingsClientProvider, and again for feedbackClientProvider, each
            // client factory takes the same three shared pieces: the HTTP client, the call adapter
            // factory and the Gson converter factory.
            authClientProvider = DoubleCheck.provider(new NetworkModule_ProvideAuthClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            tmsAuthClientProvider = DoubleCheck.provider(new NetworkModule_ProvideTmsAuthClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            adfsClientProvider = DoubleCheck.provider(new NetworkModule_ProvidesAdfsClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            schoolClientProvider = DoubleCheck.provider(new NetworkModule_ProvideSchoolClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            loginSettingsClientProvider = DoubleCheck.provider(new NetworkModule_ProvideSettingsClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            tmsSettingsClientProvider = DoubleCheck.provider(new NetworkModule_ProvideTmsSettingsClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            profileClientProvider = DoubleCheck.provider(new NetworkModule_ProvideProfileClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            profileManagerClientProvider = DoubleCheck.provider(new NetworkModule_ProvideProfileManagerClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            passwordClientProvider = DoubleCheck.provider(new NetworkModule_ProvidePasswordClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            tmsPasswordClientProvider = DoubleCheck.provider(new NetworkModule_ProvideTmsPasswordClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            releaseNotesClientProvider = DoubleCheck.provider(new NetworkModule_ProvideReleaseNotesClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            appClientProvider = DoubleCheck.provider(new NetworkModule_ProvideAppsClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            avatarClientProvider = DoubleCheck.provider(new NetworkModule_ProvideAvatarClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            cloudFileClientProvider = DoubleCheck.provider(new NetworkModule_ProvideCloudFilesClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            consoleClientProvider = DoubleCheck.provider(new NetworkModule_ProvideConsoleClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            consolePasswordClientProvider = DoubleCheck.provider(new NetworkModule_ProvideConsolePasswordClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            favoriteClientProvider = DoubleCheck.provider(new NetworkModule_ProvideFavoriteClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            fileClientProvider = DoubleCheck.provider(new NetworkModule_ProvideFilesClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            filesConfigClientProvider = DoubleCheck.provider(new NetworkModule_ProvideFilesConfigClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            iconClientProvider = DoubleCheck.provider(new NetworkModule_ProvideIconsClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            libraryClientProvider = DoubleCheck.provider(new NetworkModule_ProvideLibraryAppsClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            passwordLockerClientProvider = DoubleCheck.provider(new NetworkModule_ProvidePasswordLockerClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            tmsFileClientProvider = DoubleCheck.provider(new NetworkModule_ProvideTmsFilesClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            settingsClientProvider = DoubleCheck.provider(new NetworkModule_ProvideUserSettingsClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            // These four client factories take only the HTTP client and the call adapter factory,
            // with no gsonConverterFactoryProvider argument.
            analyticsDataClientProvider = DoubleCheck.provider(new NetworkModule_ProvideAnalyticsDataClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider));
            analyticsLogClientProvider = DoubleCheck.provider(new NetworkModule_ProvideAnalyticsLogClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider));
            noteClientProvider = DoubleCheck.provider(new NetworkModule_ProvideNoteClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider));
            notificationsClientProvider = DoubleCheck.provider(new NetworkModule_ProvideNotificationsClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider));
            // firebaseAnalyticsProvider needs the Context. firebaseRemoteConfigProvider, two lines
            // down, needs nothing but its module.
            firebaseAnalyticsProvider = DoubleCheck.provider(new FirebaseModule_ProvidesFirebaseAnalyticsFactory(firebaseModule, contextProvider));
            feedbackClientProvider = DoubleCheck.provider(new NetworkModule_ProvideFeedbackClientFactory(networkModule, okHttpClientProvider, callAdapterFactoryProvider, gsonConverterFactoryProvider));
            firebaseRemoteConfigProvider = DoubleCheck.provider(new FirebaseModule_ProvidesFirebaseConfigFactory(firebaseModule));
            // Built after analyticsLogClientProvider and firebaseAnalyticsProvider because its
            // factory reads both of them.
            eventManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesEventManager$app_generalProductionReleaseFactory(managersModule, analyticsLogClientProvider, firebaseAnalyticsProvider));
            resourceManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesResourceManager$app_generalProductionReleaseFactory(managersModule, contextProvider));
            clipboardManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesClipboardManager$app_generalProductionReleaseFactory(managersModule, contextProvider));
            downloadManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesDownloadManager$app_generalProductionReleaseFactory(managersModule, contextProvider));
            fileManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesFileManager$app_generalProductionReleaseFactory(managersModule, contextProvider));
            locationManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesLocationManager$app_generalProductionReleaseFactory(managersModule, contextProvider));
            // The upgrade manager is the only binding built on releaseNotesClientProvider,
            // together with the Context.
            upgradeManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesUpdateManager$app_generalProductionReleaseFactory(managersModule, releaseNotesClientProvider, contextProvider));
            // The database is created on the first applicationDatabase() call, not when the
            // component is constructed.
            databaseProvider = DoubleCheck.provider(new DatabaseModule_ProvideDatabaseFactory(databaseModule, contextProvider));
            // tmsConfigRepositoryProvider, two lines down, takes this repository and
            // loginConfigRepositoryProvider, so both must be assigned before it.
            schoolRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvidesSchoolRepository$app_generalProductionReleaseFactory(repositoryModule, schoolClientProvider, preferenceProvider));
            loginConfigRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvidesLoginConfigRepository$app_generalProductionReleaseFactory(repositoryModule, contextProvider, loginSettingsClientProvider, preferenceProvider));
            tmsConfigRepositoryProvider = DoubleCheck.provider(new RepositoryModule_ProvidesTmsConfigRepository$app_generalProductionReleaseFactory(repositoryModule, tmsSettingsClientProvider, schoolRepositoryProvider, loginConfigRepositoryProvider));
            // The profile manager is only an input of userManagerProvider; no accessor or inject
            // method reads it directly.
            profileManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesProfileManagerFactory(managersModule, profileClientProvider, profileManagerClientProvider));
            userManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesUserManagerFactory(managersModule, profileManagerProvider, userRepositoryProvider));
            // Built before the phone, pin, image and Duo managers because each of their factories
            // takes this provider, so all four receive the same base instance.
            twoFactorManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesTwoFactorManagerFactory(managersModule, authClientProvider, tmsAuthClientProvider));
            // Takes both auth clients, the school repository and the resource manager.
            // loginManagerProvider and loginCoordinatorProvider below receive this same instance.
            passwordManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesPasswordManagerFactory(managersModule, authClientProvider, tmsAuthClientProvider, schoolRepositoryProvider, resourceManagerProvider));
            phoneTwoFactorManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesPhoneFactorManagerFactory(managersModule, authClientProvider, tmsAuthClientProvider, twoFactorManagerProvider));
            pinTwoFactorManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesPinFactorManagerFactory(managersModule, authClientProvider, tmsAuthClientProvider, twoFactorManagerProvider));
            imageTwoFactorManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesImageFactorManagerFactory(managersModule, authClientProvider, tmsAuthClientProvider, twoFactorManagerProvider));
            duoTwoFactorManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesDuoFactorManagerFactory(managersModule, tmsAuthClientProvider, twoFactorManagerProvider));
            // The adfs interceptor combines authClientProvider, adfsClientProvider and the tms
            // config repository, so it must follow all three.
            adfsInterceptorProvider = DoubleCheck.provider(new ManagersModule_ProvidesAdfsInterceptorFactory(managersModule, authClientProvider, adfsClientProvider, tmsConfigRepositoryProvider));
            adfsManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesAdfsManagerFactory(managersModule, adfsInterceptorProvider));
            // The login manager takes fifteen providers. Its first get() builds any of them not
            // yet created. Every input except the context is the same cached instance that the
            // accessors and inject methods hand out.
            loginManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesLoginManagerFactory(managersModule, contextProvider, authClientProvider, tmsAuthClientProvider, passwordManagerProvider, phoneTwoFactorManagerProvider, pinTwoFactorManagerProvider, imageTwoFactorManagerProvider, duoTwoFactorManagerProvider, twoFactorManagerProvider, adfsInterceptorProvider, userManagerProvider, schoolRepositoryProvider, loginConfigRepositoryProvider, tmsConfigRepositoryProvider, preferenceProvider));
            // The coordinator takes the login manager plus the adfs manager. It also takes the
            // password manager, base two-factor manager, school and login config repositories and
            // preference, which are the same instances the login manager was given.
            loginCoordinatorProvider = DoubleCheck.provider(new CoordinatorsModule_ProvidesLoginCoordinatorFactory(coordinatorsModule, loginManagerProvider, passwordManagerProvider, twoFactorManagerProvider, adfsManagerProvider, schoolRepositoryProvider, loginConfigRepositoryProvider, preferenceProvider));
            // Uses both password clients and both the school and tms config repositories. The five
            // reset-screen inject methods all receive this one instance.
            forgotPasswordManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesMergedForgotPasswordManager$app_generalProductionReleaseFactory(managersModule, tmsPasswordClientProvider, passwordClientProvider, schoolRepositoryProvider, tmsConfigRepositoryProvider, resourceManagerProvider));
            // Each cloud config is created before its authenticator, whose factory takes the
            // config provider, so dropBoxConfig() returns the config object the authenticator was
            // built with. The box, Google and OneDrive pairs follow the same pattern.
            dropBoxConfigProvider = DoubleCheck.provider(new CloudModule_ProvidesDropboxConfigFactory(cloudModule, contextProvider));
            dropBoxAuthenticatorProvider = DoubleCheck.provider(new CloudModule_ProvidesDropBoxAuthenticatorFactory(cloudModule, contextProvider, dropBoxConfigProvider));
            boxCloudConfigProvider = DoubleCheck.provider(new CloudModule_ProvidesBoxConfigFactory(cloudModule, contextProvider));
            boxAuthenticatorProvider = DoubleCheck.provider(new CloudModule_ProvidesBoxAuthenticatorFactory(cloudModule, contextProvider, boxCloudConfigProvider));
            googleCloudConfigProvider = DoubleCheck.provider(new CloudModule_ProvidesGoogleCloudConfigFactory(cloudModule, contextProvider));
            googleCloudAuthenticatorProvider = DoubleCheck.provider(new CloudModule_ProvidesGoogleCloudAuthenticatorFactory(cloudModule, contextProvider, googleCloudConfigProvider));
            oneDriveConfigProvider = DoubleCheck.provider(new CloudModule_ProvidesOneDriveConfigFactory(cloudModule, contextProvider));
            oneDriveAuthenticatorProvider = DoubleCheck.provider(new CloudModule_ProvidesOneDriveAuthenticatorFactory(cloudModule, contextProvider, oneDriveConfigProvider));
            // Comes last because it needs both the coordinator and
            // googleCloudAuthenticatorProvider. The Microsoft login manager on the next line
            // likewise takes oneDriveAuthenticatorProvider.
            googleLoginManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesGoogleLoginManager$app_generalProductionReleaseFactory(managersModule, loginCoordinatorProvider, googleCloudAuthenticatorProvider));
            microsoftLoginManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesMicrosoftLoginManager$app_generalProductionReleaseFactory(managersModule, loginCoordinatorProvider, oneDriveAuthenticatorProvider));
        }

        /**
         * Each accessor calls get() on its provider. The first call builds the object and any
         * inputs not yet built, and later calls return the cached one. This accessor is the
         * exception, since contextProvider is a plain factory.
         */
        @Override
        public final Context getContext() {
            // Provider fields are raw, so get() yields Object, and each accessor casts it back to
            // its declared return type.
            return (Context) contextProvider.get();
        }

        @Override
        public final CloudFileClient cloudFileClient() {
            return (CloudFileClient) cloudFileClientProvider.get();
        }

        @Override
        public final TmsFileClient tmsFileClient() {
            return (TmsFileClient) tmsFileClientProvider.get();
        }

        /**
         * The first call also creates the analytics log client, Firebase analytics and, through
         * the log client, the shared HTTP client if it does not exist yet.
         */
        @Override
        public final IEventManager eventManager() {
            return (IEventManager) eventManagerProvider.get();
        }

        /**
         * Preference is built from the Context alone, so this call never touches the network
         * chain.
         */
        @Override
        public final IPreference preference() {
            return (IPreference) preferenceProvider.get();
        }

        @Override
        public final IResourceManager resourceManager() {
            return (IResourceManager) resourceManagerProvider.get();
        }

        /**
         * The first call builds the school client, and with it the shared HTTP client, alongside
         * preference.
         */
        @Override
        public final ISchoolRepository schoolRepository() {
            return (ISchoolRepository) schoolRepositoryProvider.get();
        }

        @Override
        public final ILoginConfigRepository loginConfigRepository() {
            return (ILoginConfigRepository) loginConfigRepositoryProvider.get();
        }

        /**
         * The first call can build most of the login graph, since this manager's factory reads
         * fifteen providers.
         */
        @Override
        public final ILoginManager loginManager() {
            return (ILoginManager) loginManagerProvider.get();
        }

        /**
         * Returns the instance also held by the Google and Microsoft login managers and by every
         * screen that injects a coordinator.
         */
        @Override
        public final ILoginCoordinator loginCoordinator() {
            return (ILoginCoordinator) loginCoordinatorProvider.get();
        }

        /**
         * The first call goes through profileManagerProvider to both profile clients, and through
         * userRepositoryProvider to preference.
         */
        @Override
        public final IUserManager userManager() {
            return (IUserManager) userManagerProvider.get();
        }

        /**
         * Later calls return the same database instance created by DatabaseModule on the first
         * call.
         */
        @Override
        public final ApplicationDatabase applicationDatabase() {
            return (ApplicationDatabase) databaseProvider.get();
        }

        @Override
        public final IClipboardManager getClipboardManager() {
            return (IClipboardManager) clipboardManagerProvider.get();
        }

        @Override
        public final IFileManager fileManager() {
            return (IFileManager) fileManagerProvider.get();
        }

        @Override
        public final IDownloadManager downloadManager() {
            return (IDownloadManager) downloadManagerProvider.get();
        }

        @Override
        public final DropBoxConfig dropBoxConfig() {
            return (DropBoxConfig) dropBoxConfigProvider.get();
        }

        /**
         * The authenticator's factory took dropBoxConfigProvider, so it was built with the config
         * instance that dropBoxConfig() returns.
         */
        @Override
        public final DropBoxAuthenticator dropBoxAuthenticator() {
            return (DropBoxAuthenticator) dropBoxAuthenticatorProvider.get();
        }

        @Override
        public final BoxCloudConfig boxCloudConfig() {
            return (BoxCloudConfig) boxCloudConfigProvider.get();
        }

        @Override
        public final BoxAuthenticator boxAuthenticator() {
            return (BoxAuthenticator) boxAuthenticatorProvider.get();
        }

        /**
         * Not cached: each call constructs a new CacheManager around the context, so two callers
         * get two different objects.
         */
        @Override
        public final CacheManager cacheManager() {
            return new CacheManager((Context) contextProvider.get());
        }

        @Override
        public final GoogleCloudConfig googleCloudConfig() {
            return (GoogleCloudConfig) googleCloudConfigProvider.get();
        }

        @Override
        public final GoogleCloudAuthenticator googleCloudAuthenticator() {
            return (GoogleCloudAuthenticator) googleCloudAuthenticatorProvider.get();
        }

        @Override
        public final OneDriveConfig oneDriveConfig() {
            return (OneDriveConfig) oneDriveConfigProvider.get();
        }

        @Override
        public final OneDriveAuthenticator oneDriveAuthenticator() {
            return (OneDriveAuthenticator) oneDriveAuthenticatorProvider.get();
        }

        /**
         * Like each client accessor, the first call creates the shared HTTP client, call adapter
         * factory and converter factory if no earlier client needed them.
         */
        @Override
        public final AppClient appClient() {
            return (AppClient) appClientProvider.get();
        }

        /**
         * This client's factory took no converter factory, so its first call leaves
         * gsonConverterFactoryProvider untouched if nothing else has used it.
         */
        @Override
        public final AnalyticsDataClient analyticsDataClient() {
            return (AnalyticsDataClient) analyticsDataClientProvider.get();
        }

        @Override
        public final FilesConfigClient filesConfigClient() {
            return (FilesConfigClient) filesConfigClientProvider.get();
        }

        @Override
        public final IconClient iconClient() {
            return (IconClient) iconClientProvider.get();
        }

        @Override
        public final PasswordLockerClient passwordLockerClient() {
            return (PasswordLockerClient) passwordLockerClientProvider.get();
        }

        @Override
        public final FavoriteClient favoriteClient() {
            return (FavoriteClient) favoriteClientProvider.get();
        }

        @Override
        public final NoteClient noteClient() {
            return (NoteClient) noteClientProvider.get();
        }

        @Override
        public final AvatarClient avatarClient() {
            return (AvatarClient) avatarClientProvider.get();
        }

        @Override
        public final LibraryClient libraryClient() {
            return (LibraryClient) libraryClientProvider.get();
        }

        @Override
        public final SettingsClient settingsClient() {
            return (SettingsClient) settingsClientProvider.get();
        }

        @Override
        public final NotificationsClient notificationsClient() {
            return (NotificationsClient) notificationsClientProvider.get();
        }

        @Override
        public final ConsoleClient consoleClient() {
            return (ConsoleClient) consoleClientProvider.get();
        }

        /**
         * This provider is separate from tmsPasswordClient()'s. Both clients are inputs of the
         * forgot-password manager.
         */
        @Override
        public final PasswordClient passwordClient() {
            return (PasswordClient) passwordClientProvider.get();
        }

        @Override
        public final ConsolePasswordClient consolePasswordClient() {
            return (ConsolePasswordClient) consolePasswordClientProvider.get();
        }

        @Override
        public final FileClient fileClient() {
            return (FileClient) fileClientProvider.get();
        }

        @Override
        public final TmsPasswordClient tmsPasswordClient() {
            return (TmsPasswordClient) tmsPasswordClientProvider.get();
        }

        /**
         * feedbackClientProvider takes the same three network pieces as the other full clients,
         * even though it was wired after the Firebase bindings.
         */
        @Override
        public final FeedbackClient feedbackClient() {
            return (FeedbackClient) feedbackClientProvider.get();
        }

        /**
         * Built from FirebaseModule alone with no Context input. It is cached on first call like
         * the other DoubleCheck bindings.
         */
        @Override
        public final FirebaseRemoteConfig firebaseRemoteConfig() {
            return (FirebaseRemoteConfig) firebaseRemoteConfigProvider.get();
        }

        /**
         * Also uncached: each call makes a new LoggingInjectManager. Every instance is built from
         * resourceManager() and eventManager(), so all of them share the same two cached managers.
         */
        @Override
        public final LoggingInjectManager loggingInjectManager() {
            return new LoggingInjectManager(resourceManager(), eventManager());
        }

        /**
         * Inject methods assign public fields of a screen that already exists. The screen must
         * call its method before reading those fields. Calling it again reassigns the same cached
         * instances.
         */
        @Override
        public final void injectSchoolsFragment(final SchoolsFragment schoolsFragment) {
            schoolsFragment.loginCoordinator = (ILoginCoordinator) loginCoordinatorProvider.get();
            schoolsFragment.schoolRepository = (ISchoolRepository) schoolRepositoryProvider.get();
            schoolsFragment.loginConfigRepository = (ILoginConfigRepository) loginConfigRepositoryProvider.get();
            schoolsFragment.locationManager = (ILocationManager) locationManagerProvider.get();
            schoolsFragment.preference = (IPreference) preferenceProvider.get();
        }

        /**
         * The field named twoFactorManager receives the pin manager from
         * pinTwoFactorManagerProvider, not the base two-factor manager.
         */
        @Override
        public final void injectPinTwoFactorFragment(final PinTwoFactorFragment pinTwoFactorFragment) {
            pinTwoFactorFragment.twoFactorManager = (IPinTwoFactorManager) pinTwoFactorManagerProvider.get();
        }

        @Override
        public final void injectImageTwoFactorFragment(final ImageTwoFactorFragment imageTwoFactorFragment) {
            imageTwoFactorFragment.imageTwoFactorManager = (IImageTwoFactorManager) imageTwoFactorManagerProvider.get();
        }

        /**
         * Sets two fields. The base instance assigned here is the one passed to the phone
         * manager's factory.
         */
        @Override
        public final void injectPhoneTwoFactorFragment(final PhoneTwoFactorFragment phoneTwoFactorFragment) {
            phoneTwoFactorFragment.twoFactorManager = (ITwoFactorManager) twoFactorManagerProvider.get();
            phoneTwoFactorFragment.phoneTwoFactorManager = (IPhoneTwoFactorManager) phoneTwoFactorManagerProvider.get();
        }

        /**
         * Receives the base two-factor manager that was also passed to the phone, pin, image and
         * Duo managers' factories.
         */
        @Override
        public final void injectCodeTwoFactorFragment(final CodeTwoFactorFragment codeTwoFactorFragment) {
            codeTwoFactorFragment.twoFactorManager = (ITwoFactorManager) twoFactorManagerProvider.get();
        }

        /**
         * The Duo manager was built from the tms auth client and the base manager only, without
         * authClientProvider.
         */
        @Override
        public final void injectDuoTwoFactorFragment(final DuoTwoFactorFragment duoTwoFactorFragment) {
            duoTwoFactorFragment.duoManager = (IDuoTwoFactorManager) duoTwoFactorManagerProvider.get();
        }

        @Override
        public final void injectLoginAdfsFragment(final LoginAdfsFragment loginAdfsFragment) {
            loginAdfsFragment.loginCoordinator = (ILoginCoordinator) loginCoordinatorProvider.get();
        }

        /**
         * The adfs manager given here was built from the same interceptor instance that the login
         * manager received.
         */
        @Override
        public final void injectAdfsPasswordDialog(final AdfsPasswordDialog adfsPasswordDialog) {
            adfsPasswordDialog.adfsManager = (IAdfsManager) adfsManagerProvider.get();
        }

        /**
         * Same manager instance as the other four reset screens, including the forgot-password,
         * options and phone reset fragments.
         */
        @Override
        public final void injectQuestionsResetFragment(final QuestionsResetFragment questionsResetFragment) {
            questionsResetFragment.forgotPasswordManager = (IForgotPasswordManager) forgotPasswordManagerProvider.get();
        }

        @Override
        public final void injectPhoneResetFragment(final PhoneResetFragment phoneResetFragment) {
            phoneResetFragment.forgotPasswordManager = (IForgotPasswordManager) forgotPasswordManagerProvider.get();
        }

        @Override
        public final void injectForgotPasswordResetFragment(final ForgotPasswordResetFragment forgotPasswordResetFragment) {
            forgotPasswordResetFragment.forgotPasswordManager = (IForgotPasswordManager) forgotPasswordManagerProvider.get();
        }

        @Override
        public final void injectForgotPasswordFragment(final ForgotPasswordFragment forgotPasswordFragment) {
            forgotPasswordFragment.forgotPasswordManager = (IForgotPasswordManager) forgotPasswordManagerProvider.get();
        }

        @Override
        public final void injectForgotPasswordOptionsFragment(final ForgotPasswordOptionsFragment forgotPasswordOptionsFragment) {
            forgotPasswordOptionsFragment.forgotPasswordManager = (IForgotPasswordManager) forgotPasswordManagerProvider.get();
        }

        /**
         * The school and login config repositories given here are the instances the splash and
         * schools screens also receive.
         */
        @Override
        public final void injectLoginNotificationFragment(final LoginNotificationFragment loginNotificationFragment) {
            loginNotificationFragment.loginConfigRepository = (ILoginConfigRepository) loginConfigRepositoryProvider.get();
            loginNotificationFragment.schoolRepository = (ISchoolRepository) schoolRepositoryProvider.get();
            loginNotificationFragment.resourceManager = (IResourceManager) resourceManagerProvider.get();
        }

        /**
         * Sets only eventManager; none of the other inject methods here assign that field.
         */
        @Override
        public final void injectBaseFragment(final BaseFragment baseFragment) {
            baseFragment.eventManager = (IEventManager) eventManagerProvider.get();
        }

        @Override
        public final void injectLoginPasswordFragment(final LoginPasswordFragment loginPasswordFragment) {
            loginPasswordFragment.passwordManager = (IPasswordManager) passwordManagerProvider.get();
        }

        /**
         * Receives the coordinator and the two login managers that were built on that same
         * coordinator, plus the resource, upgrade and preference bindings.
         */
        @Override
        public final void injectLoginFragment(final LoginFragment loginFragment) {
            loginFragment.loginCoordinator = (ILoginCoordinator) loginCoordinatorProvider.get();
            loginFragment.googleLoginManager = (IGoogleLoginManager) googleLoginManagerProvider.get();
            loginFragment.microsoftLoginManager = (IMicrosoftLoginManager) microsoftLoginManagerProvider.get();
            loginFragment.resourceManager = (IResourceManager) resourceManagerProvider.get();
            loginFragment.upgradeManager = (IUpgradeManager) upgradeManagerProvider.get();
            loginFragment.preference = (IPreference) preferenceProvider.get();
        }

        @Override
        public final void injectFaceLoginActivity(final FaceLoginActivity faceLoginActivity) {
            faceLoginActivity.loginCoordinator = (ILoginCoordinator) loginCoordinatorProvider.get();
        }

        /**
         * The upgrade manager given here is the same instance the login fragment receives, built
         * from the release notes client and the Context.
         */
        @Override
        public final void injectQrLoginActivity(final QrLoginActivity qrLoginActivity) {
            qrLoginActivity.preference = (IPreference) preferenceProvider.get();
            qrLoginActivity.upgradeManager = (IUpgradeManager) upgradeManagerProvider.get();
            qrLoginActivity.loginCoordinator = (ILoginCoordinator) loginCoordinatorProvider.get();
        }

        @Override
        public final void injectDomainsDialog(final DomainsDialog domainsDialog) {
            domainsDialog.loginCoordinator = (ILoginCoordinator) loginCoordinatorProvider.get();
        }

        /**
         * The user manager's first creation also builds profileManagerProvider, both profile
         * clients and the user repository. The school and login config repositories and preference
         * are assigned alongside it.
         */
        @Override
        public final void injectSplashActivity(final SplashActivity splashActivity) {
            splashActivity.userManager = (IUserManager) userManagerProvider.get();
            splashActivity.schoolRepository = (ISchoolRepository) schoolRepositoryProvider.get();
            splashActivity.loginConfigRepository = (ILoginConfigRepository) loginConfigRepositoryProvider.get();
            splashActivity.preference = (IPreference) preferenceProvider.get();
        }

    }
}
