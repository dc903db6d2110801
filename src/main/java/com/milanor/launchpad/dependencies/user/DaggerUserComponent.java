/*
 * Builds the dependency graph for one user session and injects it into activities, fragments and
 * dialogs. The Builder fills in default modules and requires an ApplicationComponent.
 * UserComponentImpl then wires module factories and application-level objects into providers, and
 * its inject methods copy them into the fields of each screen. Most repositories and managers are
 * cached per component instance with DoubleCheck or SingleCheck, so every screen injected through
 * one component shares them. Network clients, the context and the user and file managers come
 * straight from the ApplicationComponent through small adapter providers that reject null. The
 * constructor only creates providers, in dependency order; objects are built lazily on the first
 * get().
 */
package com.milanor.launchpad.dependencies.user;

import android.content.Context;

import com.milanor.authentication.manager.base.ILoginManager;
import com.milanor.authentication.manager.base.IResourceManager;
import com.milanor.authentication.manager.base.IUserManager;
import com.milanor.authentication.network.client.PasswordClient;
import com.milanor.authentication.network.client.TmsPasswordClient;
import com.milanor.authentication.repository.ILoginConfigRepository;
import com.milanor.authentication.repository.IPreference;
import com.milanor.authentication.repository.ISchoolRepository;
import com.milanor.launchpad.activity.MainMenuActivity;
import com.milanor.launchpad.db.ApplicationDatabase;
import com.milanor.launchpad.dependencies.application.ApplicationComponent;
import com.milanor.launchpad.manager.IAppsCoordinator;
import com.milanor.launchpad.manager.IClipboardManager;
import com.milanor.launchpad.manager.IDownloadManager;
import com.milanor.launchpad.manager.IEventManager;
import com.milanor.launchpad.manager.IFeedbackManager;
import com.milanor.launchpad.manager.IFileManager;
import com.milanor.launchpad.manager.IHistoryManager;
import com.milanor.launchpad.manager.INotificationsManager;
import com.milanor.launchpad.model.drive.Drive;
import com.milanor.launchpad.network.client.AnalyticsDataClient;
import com.milanor.launchpad.network.client.AppClient;
import com.milanor.launchpad.network.client.AvatarClient;
import com.milanor.launchpad.network.client.CloudFileClient;
import com.milanor.launchpad.network.client.ConsoleClient;
import com.milanor.launchpad.network.client.ConsolePasswordClient;
import com.milanor.launchpad.network.client.FavoriteClient;
import com.milanor.launchpad.network.client.FeedbackClient;
import com.milanor.launchpad.network.client.FileClient;
import com.milanor.launchpad.network.client.FilesConfigClient;
import com.milanor.launchpad.network.client.IconClient;
import com.milanor.launchpad.network.client.LibraryClient;
import com.milanor.launchpad.network.client.NoteClient;
import com.milanor.launchpad.network.client.NotificationsClient;
import com.milanor.launchpad.network.client.PasswordLockerClient;
import com.milanor.launchpad.network.client.SettingsClient;
import com.milanor.launchpad.network.client.TmsFileClient;
import com.milanor.launchpad.repository.IAnalyticsRepository;
import com.milanor.launchpad.repository.IAppIconsRepository;
import com.milanor.launchpad.repository.IAppsRepository;
import com.milanor.launchpad.repository.IAvatarRepository;
import com.milanor.launchpad.repository.IBackpackRepository;
import com.milanor.launchpad.repository.IConsolePasswordRepository;
import com.milanor.launchpad.repository.IFavoriteRepository;
import com.milanor.launchpad.repository.IFavoritesRepository;
import com.milanor.launchpad.repository.IFilesConfigRepository;
import com.milanor.launchpad.repository.IHistoryRepository;
import com.milanor.launchpad.repository.ILibraryAppsRepository;
import com.milanor.launchpad.repository.INotesRepository;
import com.milanor.launchpad.repository.INotificationsRepository;
import com.milanor.launchpad.repository.IPasswordLockerRepository;
import com.milanor.launchpad.repository.ISettingsRepository;
import com.milanor.launchpad.repository.base.IPasswordRepository;
import com.milanor.launchpad.ui.fragments.AvatarListFragment;
import com.milanor.launchpad.ui.fragments.FeedbackFragment;
import com.milanor.launchpad.ui.fragments.NavigationDrawerFragment;
import com.milanor.launchpad.ui.fragments.application.ApplicationFragment;
import com.milanor.launchpad.ui.fragments.application.BaseApplicationFragment;
import com.milanor.launchpad.ui.fragments.application.HistoryAppFragment;
import com.milanor.launchpad.ui.fragments.application.SsoApplicationFragment;
import com.milanor.launchpad.ui.fragments.apps.AppMoveDialog;
import com.milanor.launchpad.ui.fragments.apps.AppsFragment;
import com.milanor.launchpad.ui.fragments.apps.AppsTwoFactorFragment;
import com.milanor.launchpad.ui.fragments.apps.AppsTwoFactorFragment_MembersInjector;
import com.milanor.launchpad.ui.fragments.apps.CreateAppDialog;
import com.milanor.launchpad.ui.fragments.apps.ExpandedFavoriteFragment;
import com.milanor.launchpad.ui.fragments.apps.ExpandedFavoriteFragment_MembersInjector;
import com.milanor.launchpad.ui.fragments.apps.FavoriteFragment;
import com.milanor.launchpad.ui.fragments.apps.FolderFragment;
import com.milanor.launchpad.ui.fragments.apps.HistoryFragment;
import com.milanor.launchpad.ui.fragments.apps.LibraryAppsFragment;
import com.milanor.launchpad.ui.fragments.apps.LibraryCardsFragment;
import com.milanor.launchpad.ui.fragments.apps.ManageFolderFragment;
import com.milanor.launchpad.ui.fragments.apps.MyAppsFragment;
import com.milanor.launchpad.ui.fragments.apps.ReportIssueDialog;
import com.milanor.launchpad.ui.fragments.apps.ReportIssueFragment;
import com.milanor.launchpad.ui.fragments.apps.SelectAppIconDialog;
import com.milanor.launchpad.ui.fragments.apps.UpdateAppDialog;
import com.milanor.launchpad.ui.fragments.classes.ActivitiesFragment;
import com.milanor.launchpad.ui.fragments.classes.AnnouncementFragment;
import com.milanor.launchpad.ui.fragments.classes.AnnouncementsFragment;
import com.milanor.launchpad.ui.fragments.classes.ApplicationsFragment;
import com.milanor.launchpad.ui.fragments.classes.ClassFragment;
import com.milanor.launchpad.ui.fragments.classes.ClassInfoDialog;
import com.milanor.launchpad.ui.fragments.classes.ClassesFragment;
import com.milanor.launchpad.ui.fragments.classes.ConsoleFragment;
import com.milanor.launchpad.ui.fragments.classes.ConsoleLibraryAppsFragment;
import com.milanor.launchpad.ui.fragments.classes.ConsoleLibraryCardsFragment;
import com.milanor.launchpad.ui.fragments.classes.DateRangePickerFragment;
import com.milanor.launchpad.ui.fragments.classes.DiscussionsFragment;
import com.milanor.launchpad.ui.fragments.classes.DurationFragment;
import com.milanor.launchpad.ui.fragments.classes.EditAnnouncementFragment;
import com.milanor.launchpad.ui.fragments.classes.EditThreadFragment;
import com.milanor.launchpad.ui.fragments.classes.LoginsFragment;
import com.milanor.launchpad.ui.fragments.classes.StudentFragment;
import com.milanor.launchpad.ui.fragments.classes.StudentsFragment;
import com.milanor.launchpad.ui.fragments.classes.SummaryFragment;
import com.milanor.launchpad.ui.fragments.myfiles.DriveCreateFolderDialog;
import com.milanor.launchpad.ui.fragments.myfiles.DriveFileRenameDialog;
import com.milanor.launchpad.ui.fragments.myfiles.FileDetailsFragment;
import com.milanor.launchpad.ui.fragments.myfiles.FileServicesFragment;
import com.milanor.launchpad.ui.fragments.myfiles.FilesFragment;
import com.milanor.launchpad.ui.fragments.myfiles.MyFilesFragment;
import com.milanor.launchpad.ui.fragments.notes.NoteEditFragment;
import com.milanor.launchpad.ui.fragments.notes.NotesFragment;
import com.milanor.launchpad.ui.fragments.notifications.NotificationFragment;
import com.milanor.launchpad.ui.fragments.notifications.NotificationsDialog;
import com.milanor.launchpad.ui.fragments.notifications.NotificationsFragment;
import com.milanor.launchpad.ui.fragments.settings.AutoLaunchFragment;
import com.milanor.launchpad.ui.fragments.settings.ExtensionLockerFragment;
import com.milanor.launchpad.ui.fragments.settings.ExtensionLockersFragment;
import com.milanor.launchpad.ui.fragments.settings.LockerAppsFragment;
import com.milanor.launchpad.ui.fragments.settings.LockerFragment;
import com.milanor.launchpad.ui.fragments.settings.PasswordFragment;
import com.milanor.launchpad.ui.fragments.settings.SettingsFragment;
import com.google.common.collect.ImmutableMap;
import com.tallalio.cloud.integration.business.base.CloudManager;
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
import dagger.internal.SingleCheck;

/**
 * Acts as a namespace for Builder and UserComponentImpl. Callers construct a Builder, assign
 * applicationComponent and call build() to get a UserComponent.
 */
@DaggerGenerated
public final class DaggerUserComponent {

    /**
     * Takes its inputs through public fields that callers assign directly. There are no setter
     * methods, so nothing is checked until build() runs.
     */
    public static final class Builder {
        /**
         * Any of these module fields may be left null; build() puts a default-constructed module
         * in each unset one. Assigning a module here only matters when the caller wants that
         * particular instance used by the factories.
         */
        public DatabaseModule databaseModule;
        public CloudModule cloudModule;
        public RepositoryModule repositoryModule;
        public ManagersModule managersModule;

        public CoordinatorsModule coordinatorsModule;

        /**
         * The one mandatory input. Every adapter provider and most inject methods in
         * UserComponentImpl obtain application-level objects through this component.
         */
        public ApplicationComponent applicationComponent;

        /**
         * Each call creates a new UserComponentImpl with brand new caching providers. Objects
         * cached per component are therefore shared only among injections made through the same
         * returned component; two builds give two separate settings repositories, apps
         * repositories and so on.
         */
        public final UserComponent build() {
            // Defaults are filled in before the requirement check below, so a build that fails on
            // the missing parent still leaves this builder's module fields populated.
            if (this.databaseModule == null) {
                this.databaseModule = new DatabaseModule();
            }
            if (this.cloudModule == null) {
                this.cloudModule = new CloudModule();
            }
            if (this.repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (this.managersModule == null) {
                this.managersModule = new ManagersModule();
            }
            if (this.coordinatorsModule == null) {
                this.coordinatorsModule = new CoordinatorsModule();
            }
            // Throws an IllegalStateException naming ApplicationComponent when the field was never
            // assigned. A missing parent therefore fails here, at build time, rather than with a
            // null reference at the first get().
            Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
            // Arguments are passed in the constructor's parameter order. Every parameter has a
            // distinct type, so a swapped pair would not compile.
            return new UserComponentImpl(databaseModule, cloudModule, repositoryModule, managersModule, coordinatorsModule, applicationComponent);
        }
    }

    /**
     * Holds the provider graph for one user. The final provider fields are assigned exactly once
     * in the constructor. Inject methods either read those providers or call ApplicationComponent
     * accessors directly. Because Provider is used as a raw type, each get() result is cast to the
     * interface the target field expects, and a factory returning another type would fail at that
     * cast.
     */
    public static final class UserComponentImpl implements UserComponent {

        public Provider preferenceProvider;

        public Provider googleCloudConfigProvider;

        public Provider oneDriveConfigProvider;

        public Provider dropBoxConfigProvider;

        public Provider boxConfigProvider;

        public Provider fileClientProvider;

        public Provider consoleClientProvider;

        public Provider analyticsClientProvider;

        public Provider consolePasswordClientProvider;

        /**
         * Wrapped in DoubleCheck, so the first get() runs the module factory under a lock and
         * every later call on this component returns that same notifications manager.
         * NavigationDrawerFragment, NotificationsFragment and NotificationsDialog therefore
         * observe a single instance.
         */
        public final Provider notificationsManagerProvider;

        public Provider userSettingsClientProvider;

        /**
         * Cached with SingleCheck instead of DoubleCheck, which stores the first result but takes
         * no lock. Two threads racing on the very first get() can each run the factory, but after
         * one result is stored every caller receives it. It is read by the history manager and
         * password repository factories, by getSettingsRepository and by four screens.
         */
        public final Provider settingsRepositoryProvider;

        public Provider avatarClientProvider;

        public final Provider avatarRepositoryProvider;

        /**
         * Unscoped adapter: each get() asks the application component for its Context again. The
         * history manager, the Google, Microsoft, Dropbox and Box drive managers and the feedback
         * manager receive it.
         */
        public final Provider contextProvider;

        public Provider databaseProvider;

        /**
         * Cached handle built by DatabaseModule from the application database. The history
         * repository factory is its only consumer.
         */
        public final Provider historyDbProvider;

        public Provider noteClientProvider;

        public final Provider historyRepositoryProvider;

        public Provider appClientProvider;

        /**
         * Unscoped, yet kept as a field because three repository factories take it: the apps
         * repository, the favorites repository and the uncached favorite repository.
         */
        public final Provider favoriteClientProvider;

        /**
         * The most widely shared cached object here. The apps coordinator, the history manager,
         * both favourite repositories and many fragments and dialogs all receive this one instance
         * per component.
         */
        public final Provider appsRepositoryProvider;

        public Provider passwordClientProvider;

        public final Provider historyManagerProvider;

        public final Provider favoritesRepositoryProvider;

        /**
         * The raw factory is stored with no caching wrapper. Each get() runs RepositoryModule's
         * provider method with the favourite client and the cached apps repository, so only the
         * apps repository inside it is shared.
         */
        public final Provider favoriteRepositoryProvider;

        public Provider eventManagerProvider;

        /**
         * Cached coordinator built from the apps repository, history manager and event manager.
         * Favourites, history, folder, apps, my-apps and class application screens share it.
         */
        public final Provider appsCoordinatorProvider;

        public Provider notificationsClientProvider;

        public final Provider notificationsRepositoryProvider;

        public Provider libraryClientProvider;

        public final Provider libraryAppsRepositoryProvider;

        public Provider iconClientProvider;

        public final Provider appIconsRepositoryProvider;

        public Provider tmsPasswordClientProvider;

        /**
         * Unscoped. Read by both the files config repository factory and the school network
         * manager factory.
         */
        public final Provider tmsFileClientProvider;

        public Provider filesConfigClientProvider;

        /**
         * Unscoped adapter over the application component's school repository. Four factories use
         * it: files config repository, school network manager, password repository and feedback
         * manager.
         */
        public final Provider schoolRepositoryProvider;

        public Provider passwordLockerClientProvider;

        public final Provider filesConfigRepositoryProvider;

        public Provider googleCloudAuthenticatorProvider;

        public final Provider googleDriveManagerProvider;

        public Provider oneDriveAuthenticatorProvider;

        /**
         * Not injected into any screen directly. It is the one cached Microsoft drive manager from
         * which both the OneDrive manager and the Office 365 manager are built.
         */
        public final Provider microsoftDriveManagerProvider;

        public final Provider oneDriveManagerProvider;

        public final Provider officeManagerProvider;

        public Provider dropBoxAuthenticatorProvider;

        public final Provider dropBoxManagerProvider;

        public Provider boxAuthenticatorProvider;

        public final Provider boxManagerProvider;

        public Provider cloudFileClientProvider;

        /**
         * Unscoped. The cloud drive and school network managers receive it, alongside the direct
         * fileManager() calls made by FilesFragment and FileDetailsFragment injection.
         */
        public final Provider fileManagerProvider;

        /**
         * Unscoped. Cloud drive, school network, password locker and feedback factories depend on
         * it, so each of them gets whatever the application component returns at its first
         * construction.
         */
        public final Provider userManagerProvider;

        public final Provider cloudDriveManagerProvider;

        public final Provider schoolNetworkManagerProvider;

        /**
         * Cached repository built on the console client. Most class-related screens (classes,
         * logins, students, announcements, discussions, summary and others) receive the same
         * instance.
         */
        public final Provider backpackRepositoryProvider;

        public final Provider analyticsRepositoryProvider;

        public final Provider consolePasswordRepositoryProvider;

        public final Provider notesRepositoryProvider;

        public final Provider passwordRepositoryProvider;

        /**
         * Cached with SingleCheck. The four locker screens cast its value to
         * IPasswordLockerRepository, so the module factory must produce an object of that type.
         */
        public final Provider passwordLockerManagerProvider;

        public final Provider feedbackManagerProvider;

        /**
         * Inject methods call accessors such as eventManager() and resourceManager() on this field
         * at every injection rather than caching the results. Any caching of those objects is
         * therefore up to the application component.
         */
        public final ApplicationComponent applicationComponent;

        /**
         * Builds providers strictly before the factories that take them. Each final field is
         * definitely assigned here, and a factory created ahead of one of its inputs would fail to
         * compile or capture a null. No module method runs yet; objects are created on the first
         * get().
         */
        public UserComponentImpl(
                final DatabaseModule databaseModule,
                final CloudModule cloudModule,
                final RepositoryModule repositoryModule,
                final ManagersModule managersModule,
                final CoordinatorsModule coordinatorsModule,
                final ApplicationComponent applicationComponent) {
            // Stored for the inject methods; the adapter providers below receive the constructor
            // parameter itself.
            this.applicationComponent = applicationComponent;

            // Needs only the module, so it has no ordering constraint on the other providers.
            final ManagersModule_ProvideNotificationsManager$app_generalProductionReleaseFactory managersModuleProvideNotificationsManagerProvider =
                    new ManagersModule_ProvideNotificationsManager$app_generalProductionReleaseFactory(managersModule);
            // Worked case: the first notificationsManagerProvider.get() invokes the factory once
            // and stores the result; a second get() from another fragment returns that stored
            // object without calling the module again.
            notificationsManagerProvider = DoubleCheck.provider(managersModuleProvideNotificationsManagerProvider);

            // Adapter over settingsClient(), used only to build the settings repository below.
            final GetUserSettingsClientProvider getUserSettingsClientProvider =
                    new GetUserSettingsClientProvider(applicationComponent);

            final RepositoryModule_ProvidesSettingsRepository$app_generalProductionReleaseFactory repositoryModuleProvidesSettingsRepositoryProvider =
                    new RepositoryModule_ProvidesSettingsRepository$app_generalProductionReleaseFactory(repositoryModule, getUserSettingsClientProvider);
            // SingleCheck caching: the stored value is read without synchronization once set, and
            // the factory is skipped on later calls.
            settingsRepositoryProvider = SingleCheck.provider(repositoryModuleProvidesSettingsRepositoryProvider);

            final GetAvatarClientProvider getAvatarClientProvider =
                    new GetAvatarClientProvider(applicationComponent);

            final RepositoryModule_ProvideAvatarRepositoryFactory repositoryModuleProvideAvatarRepositoryProvider =
                    new RepositoryModule_ProvideAvatarRepositoryFactory(repositoryModule, getAvatarClientProvider);
            // Cached per component; only AvatarListFragment injection reads it.
            avatarRepositoryProvider = DoubleCheck.provider(repositoryModuleProvideAvatarRepositoryProvider);

            contextProvider = new GetContextProvider(applicationComponent);

            // Local only: the database is needed just once, as input to the history database
            // factory.
            final GetDatabaseProvider getDatabaseProvider =
                    new GetDatabaseProvider(applicationComponent);

            final DatabaseModule_ProvideHistoryDbFactory databaseModuleProvideHistoryDbProvider =
                    new DatabaseModule_ProvideHistoryDbFactory(databaseModule, getDatabaseProvider);
            // DoubleCheck guarantees a single history handle even if the history repository is
            // first requested from two threads.
            historyDbProvider = DoubleCheck.provider(databaseModuleProvideHistoryDbProvider);

            final RepositoryModule_ProvideHistoryRepositoryFactory repositoryModuleProvideHistoryRepositoryProvider =
                    new RepositoryModule_ProvideHistoryRepositoryFactory(repositoryModule, historyDbProvider);
            // Must follow historyDbProvider, its sole input. It is read by the history manager
            // factory and by the apps, my-apps, folder, history and update-app screens.
            historyRepositoryProvider = DoubleCheck.provider(repositoryModuleProvideHistoryRepositoryProvider);

            // The app client feeds only the apps repository, so its adapter stays a local
            // variable.
            final GetAppClientProvider getAppClientProvider =
                    new GetAppClientProvider(applicationComponent);

            // Assigned before the apps repository factory that consumes it; the two favourite
            // repository factories below reuse it.
            favoriteClientProvider = new GetFavoriteClientProvider(applicationComponent);

            final RepositoryModule_ProvideAppsRepositoryFactory repositoryModuleProvideAppsRepositoryProvider =
                    new RepositoryModule_ProvideAppsRepositoryFactory(repositoryModule, getAppClientProvider, favoriteClientProvider);
            // Cached apps repository. Both favourite repositories, the history manager and the
            // coordinator are built from this same provider, so they all see one apps repository
            // per component.
            appsRepositoryProvider = DoubleCheck.provider(repositoryModuleProvideAppsRepositoryProvider);

            // The history manager needs context, history repository, apps repository and settings
            // repository. All four providers are assigned above this line, which is why the
            // settings and history chains are built first.
            final ManagersModule_ProvideHistoryManager$app_generalProductionReleaseFactory managersModuleProvideHistoryManagerProvider =
                    new ManagersModule_ProvideHistoryManager$app_generalProductionReleaseFactory(managersModule, contextProvider, historyRepositoryProvider, appsRepositoryProvider, settingsRepositoryProvider);
            // Cached. getHistoryManager and several screens return or inject this same instance,
            // and the apps coordinator below holds it too.
            historyManagerProvider = DoubleCheck.provider(managersModuleProvideHistoryManagerProvider);

            final RepositoryModule_ProvideFavoritesRepositoryFactory repositoryModuleProvideFavoritesRepositoryProvider =
                    new RepositoryModule_ProvideFavoritesRepositoryFactory(repositoryModule, favoriteClientProvider, appsRepositoryProvider);
            // Cached, so the apps, my-apps, folder and favourite screens share one favorites
            // repository. The favorite repository on the next statement is deliberately left
            // uncached.
            favoritesRepositoryProvider = DoubleCheck.provider(repositoryModuleProvideFavoritesRepositoryProvider);

            // Unscoped: the expanded favourites screen gets a new favourite repository at each
            // injection.
            favoriteRepositoryProvider = new RepositoryModule_ProvideFavoriteRepositoryFactory(repositoryModule, favoriteClientProvider, appsRepositoryProvider);

            // This adapter is used only by the coordinator factory; inject methods call
            // eventManager() on the application component themselves.
            final GetEventManagerProvider getEventManagerProvider =
                    new GetEventManagerProvider(applicationComponent);

            final CoordinatorsModule_ProvideAppsCoordinator$app_generalProductionReleaseFactory coordinatorsModuleProvideAppsCoordinatorProvider =
                    new CoordinatorsModule_ProvideAppsCoordinator$app_generalProductionReleaseFactory(coordinatorsModule, appsRepositoryProvider, historyManagerProvider, getEventManagerProvider);
            // Created after both the apps repository and the history manager providers, since its
            // factory receives them.
            appsCoordinatorProvider = DoubleCheck.provider(coordinatorsModuleProvideAppsCoordinatorProvider);

            final GetNotificationsClientProvider getNotificationsClientProvider =
                    new GetNotificationsClientProvider(applicationComponent);

            final RepositoryModule_ProvideNotificationsRepositoryFactory repositoryModuleProvideNotificationsRepositoryProvider =
                    new RepositoryModule_ProvideNotificationsRepositoryFactory(repositoryModule, getNotificationsClientProvider);
            // Cached over the notifications client. Shared by my-apps, notifications and
            // notification screens and by the notifications dialog.
            notificationsRepositoryProvider = DoubleCheck.provider(repositoryModuleProvideNotificationsRepositoryProvider);

            final GetLibraryClientProvider getLibraryClientProvider =
                    new GetLibraryClientProvider(applicationComponent);

            final RepositoryModule_ProvideLibraryAppsRepositoryFactory repositoryModuleProvideLibraryAppsRepositoryProvider =
                    new RepositoryModule_ProvideLibraryAppsRepositoryFactory(repositoryModule, getLibraryClientProvider);
            // Cached over the library client. Library apps and library cards screens read the same
            // instance.
            libraryAppsRepositoryProvider = DoubleCheck.provider(repositoryModuleProvideLibraryAppsRepositoryProvider);

            final GetIconClientProvider getIconClientProvider =
                    new GetIconClientProvider(applicationComponent);

            final RepositoryModule_ProvideAppIconsRepositoryFactory repositoryModuleProvideAppIconsRepositoryProvider =
                    new RepositoryModule_ProvideAppIconsRepositoryFactory(repositoryModule, getIconClientProvider);
            // Cached over the icon client. Only SelectAppIconDialog receives it.
            appIconsRepositoryProvider = DoubleCheck.provider(repositoryModuleProvideAppIconsRepositoryProvider);

            // Field, not a local, because a later factory (school network manager) needs it as
            // well.
            tmsFileClientProvider = new GetTmsFileClientProvider(applicationComponent);

            // The files config client is used only by the files config repository.
            final GetFilesConfigClientProvider getFilesConfigClientProvider =
                    new GetFilesConfigClientProvider(applicationComponent);

            // Kept in a field for reuse by four later factories.
            schoolRepositoryProvider = new GetSchoolRepositoryProvider(applicationComponent);

            // The preference and the four cloud configs below are consumed only by the files
            // config repository factory, so their adapters stay local.
            final GetPreferenceProvider getPreferenceProvider =
                    new GetPreferenceProvider(applicationComponent);

            final GetGoogleCloudConfigProvider getGoogleCloudConfigProvider =
                    new GetGoogleCloudConfigProvider(applicationComponent);

            final GetOneDriveConfigProvider getOneDriveConfigProvider =
                    new GetOneDriveConfigProvider(applicationComponent);

            final GetDropBoxConfigProvider getDropBoxConfigProvider =
                    new GetDropBoxConfigProvider(applicationComponent);

            final GetBoxConfigProvider getBoxConfigProvider =
                    new GetBoxConfigProvider(applicationComponent);

            final RepositoryModule_ProvidesFilesConfigRepositoryFactory repositoryModuleProvidesFilesConfigRepositoryProvider =
                    new RepositoryModule_ProvidesFilesConfigRepositoryFactory(repositoryModule, tmsFileClientProvider, getFilesConfigClientProvider, schoolRepositoryProvider, getPreferenceProvider, getGoogleCloudConfigProvider, getOneDriveConfigProvider, getDropBoxConfigProvider, getBoxConfigProvider);
            // Cached over eight inputs. MyFilesFragment, FileServicesFragment and
            // getFilesConfigRepository all return this one instance.
            filesConfigRepositoryProvider = DoubleCheck.provider(repositoryModuleProvidesFilesConfigRepositoryProvider);

            final GetGoogleCloudAuthenticatorProvider getGoogleCloudAuthenticatorProvider =
                    new GetGoogleCloudAuthenticatorProvider(applicationComponent);

            final CloudModule_ProvidesGoogleDriveManager$app_generalProductionReleaseFactory cloudModuleProvidesGoogleDriveManagerProvider =
                    new CloudModule_ProvidesGoogleDriveManager$app_generalProductionReleaseFactory(cloudModule, contextProvider, getGoogleCloudAuthenticatorProvider);
            // Cached Google Drive manager built from context and the Google authenticator. It
            // becomes the GOOGLE_DRIVE entry of getCloudManagers.
            googleDriveManagerProvider = DoubleCheck.provider(cloudModuleProvidesGoogleDriveManagerProvider);

            final GetOneDriveAuthenticatorProvider getOneDriveAuthenticatorProvider =
                    new GetOneDriveAuthenticatorProvider(applicationComponent);

            final CloudModule_ProvidesMicrosoftDriveManager$app_generalProductionReleaseFactory cloudModuleProvidesMicrosoftDriveManagerProvider =
                    new CloudModule_ProvidesMicrosoftDriveManager$app_generalProductionReleaseFactory(cloudModule, contextProvider, getOneDriveAuthenticatorProvider);
            // One Microsoft drive manager per component, built from context and the OneDrive
            // authenticator.
            microsoftDriveManagerProvider = DoubleCheck.provider(cloudModuleProvidesMicrosoftDriveManagerProvider);

            final CloudModule_ProvidesOneDriveManager$app_generalProductionReleaseFactory cloudModuleProvidesOneDriveManagerProvider =
                    new CloudModule_ProvidesOneDriveManager$app_generalProductionReleaseFactory(cloudModule, microsoftDriveManagerProvider);
            // Wraps the Microsoft drive manager provider; this becomes the ONE_DRIVE map entry.
            oneDriveManagerProvider = DoubleCheck.provider(cloudModuleProvidesOneDriveManagerProvider);

            final CloudModule_ProvidesOfficeManager$app_generalProductionReleaseFactory cloudModuleProvidesOfficeManagerProvider =
                    new CloudModule_ProvidesOfficeManager$app_generalProductionReleaseFactory(cloudModule, microsoftDriveManagerProvider);
            // Also wraps the same Microsoft drive manager provider. The OFFICE_365 manager and the
            // ONE_DRIVE manager therefore sit on top of one shared Microsoft instance.
            officeManagerProvider = DoubleCheck.provider(cloudModuleProvidesOfficeManagerProvider);

            final GetDropBoxAuthenticatorProvider getDropBoxAuthenticatorProvider =
                    new GetDropBoxAuthenticatorProvider(applicationComponent);

            final CloudModule_ProvidesDropBoxManager$app_generalProductionReleaseFactory cloudModuleProvidesDropBoxManagerProvider =
                    new CloudModule_ProvidesDropBoxManager$app_generalProductionReleaseFactory(cloudModule, contextProvider, getDropBoxAuthenticatorProvider);
            // Cached Dropbox manager from context and its authenticator; it becomes the DROPBOX
            // entry.
            dropBoxManagerProvider = DoubleCheck.provider(cloudModuleProvidesDropBoxManagerProvider);

            final GetBoxAuthenticatorProvider getBoxAuthenticatorProvider =
                    new GetBoxAuthenticatorProvider(applicationComponent);

            final CloudModule_ProvidesBoxManager$app_generalProductionReleaseFactory cloudModuleProvidesBoxManagerProvider =
                    new CloudModule_ProvidesBoxManager$app_generalProductionReleaseFactory(cloudModule, contextProvider, getBoxAuthenticatorProvider);
            // Cached Box manager from context and its authenticator; it becomes the BOX entry.
            boxManagerProvider = DoubleCheck.provider(cloudModuleProvidesBoxManagerProvider);

            // The cloud file client feeds only the cloud drive manager.
            final GetCloudFileClientProvider getCloudFileClientProvider =
                    new GetCloudFileClientProvider(applicationComponent);

            // Kept in a field because both the cloud drive and school network managers take it.
            fileManagerProvider = new GetFileManagerProvider(applicationComponent);

            // Kept in a field for the cloud drive, school network, password locker and feedback
            // factories.
            userManagerProvider = new GetUserManagerProvider(applicationComponent);

            final CloudModule_ProvidesCloudDriveManager$app_generalProductionReleaseFactory cloudModuleProvidesCloudDriveManagerProvider =
                    new CloudModule_ProvidesCloudDriveManager$app_generalProductionReleaseFactory(cloudModule, getCloudFileClientProvider, fileManagerProvider, userManagerProvider);
            // Cached CLOUD_DRIVE manager combining the cloud file client with the file and user
            // managers.
            cloudDriveManagerProvider = DoubleCheck.provider(cloudModuleProvidesCloudDriveManagerProvider);

            final GetFileClientProvider getFileClientProvider =
                    new GetFileClientProvider(applicationComponent);

            // The school network manager combines two file clients with the file manager, user
            // manager and school repository. Its factory can only be built after
            // tmsFileClientProvider and schoolRepositoryProvider exist.
            final CloudModule_ProvidesSchoolNetworkManager$app_generalProductionReleaseFactory cloudModuleProvidesSchoolNetworkManagerProvider =
                    new CloudModule_ProvidesSchoolNetworkManager$app_generalProductionReleaseFactory(cloudModule, getFileClientProvider, tmsFileClientProvider, fileManagerProvider, userManagerProvider, schoolRepositoryProvider);
            // Cached; it becomes the SCHOOL_NETWORK entry of getCloudManagers.
            schoolNetworkManagerProvider = DoubleCheck.provider(cloudModuleProvidesSchoolNetworkManagerProvider);

            final GetConsoleClientProvider getConsoleClientProvider =
                    new GetConsoleClientProvider(applicationComponent);

            final RepositoryModule_ProvideBackpackRepositoryFactory repositoryModuleProvideBackpackRepositoryProvider =
                    new RepositoryModule_ProvideBackpackRepositoryFactory(repositoryModule, getConsoleClientProvider);
            // Cached over the console client and read by most class-related screens.
            backpackRepositoryProvider = DoubleCheck.provider(repositoryModuleProvideBackpackRepositoryProvider);

            final GetAnalyticsClientProvider getAnalyticsClientProvider =
                    new GetAnalyticsClientProvider(applicationComponent);

            final RepositoryModule_ProvideAnalyticsRepositoryFactory repositoryModuleProvideAnalyticsRepositoryProvider =
                    new RepositoryModule_ProvideAnalyticsRepositoryFactory(repositoryModule, getAnalyticsClientProvider);
            // Cached over the analytics client; logins, summary, duration and activities screens
            // share it.
            analyticsRepositoryProvider = DoubleCheck.provider(repositoryModuleProvideAnalyticsRepositoryProvider);

            final GetConsolePasswordClientProvider getConsolePasswordClientProvider =
                    new GetConsolePasswordClientProvider(applicationComponent);

            final RepositoryModule_ProvidesConsolePasswordRepository$app_generalProductionReleaseFactory repositoryModuleProvidesConsolePasswordRepositoryProvider =
                    new RepositoryModule_ProvidesConsolePasswordRepository$app_generalProductionReleaseFactory(repositoryModule, getConsolePasswordClientProvider);
            // SingleCheck over the console password client, read by the student and students
            // screens.
            consolePasswordRepositoryProvider = SingleCheck.provider(repositoryModuleProvidesConsolePasswordRepositoryProvider);

            final GetNoteClientProvider getNoteClientProvider =
                    new GetNoteClientProvider(applicationComponent);

            final RepositoryModule_ProvideNotesRepositoryFactory repositoryModuleProvideNotesRepositoryProvider =
                    new RepositoryModule_ProvideNotesRepositoryFactory(repositoryModule, getNoteClientProvider);
            // Cached over the note client, shared by the notes list and the note editor.
            notesRepositoryProvider = DoubleCheck.provider(repositoryModuleProvideNotesRepositoryProvider);

            final GetPasswordClientProvider getPasswordClientProvider =
                    new GetPasswordClientProvider(applicationComponent);

            final GetTmsPasswordClientProvider getTmsPasswordClientProvider =
                    new GetTmsPasswordClientProvider(applicationComponent);

            final RepositoryModule_ProvidesPasswordRepository$app_generalProductionReleaseFactory repositoryModuleProvidesPasswordRepositoryProvider =
                    new RepositoryModule_ProvidesPasswordRepository$app_generalProductionReleaseFactory(repositoryModule, getPasswordClientProvider, getTmsPasswordClientProvider, settingsRepositoryProvider, schoolRepositoryProvider);
            // SingleCheck over two password clients plus the settings and school repositories.
            // Only PasswordFragment receives it.
            passwordRepositoryProvider = SingleCheck.provider(repositoryModuleProvidesPasswordRepositoryProvider);

            final GetPasswordLockerClientProvider getPasswordLockerClientProvider =
                    new GetPasswordLockerClientProvider(applicationComponent);

            final RepositoryModule_ProvidesPasswordLockerManagerFactory repositoryModuleProvidesPasswordLockerManagerProvider =
                    new RepositoryModule_ProvidesPasswordLockerManagerFactory(repositoryModule, getPasswordLockerClientProvider, userManagerProvider);
            // SingleCheck over the password locker client and user manager. It is read by the
            // locker, locker apps, extension locker and extension lockers screens.
            passwordLockerManagerProvider = SingleCheck.provider(repositoryModuleProvidesPasswordLockerManagerProvider);

            // One feedback manager per user: the main menu records the session on it and the
            // feedback screen sends through it.
            feedbackManagerProvider = DoubleCheck.provider(new ManagersModule_ProvidesFeedbackManager$app_generalProductionReleaseFactory(managersModule, contextProvider, userManagerProvider, schoolRepositoryProvider, applicationComponent::feedbackClient, applicationComponent::firebaseRemoteConfig));
        }

        /**
         * Returns the per-component feedback manager. The first call from any path builds it, and
         * later calls return the same object.
         */
        @Override
        public final IFeedbackManager getFeedbackManager() {
            return (IFeedbackManager) feedbackManagerProvider.get();
        }

        /**
         * Fills the feedback screen with three application-level managers and the per-component
         * feedback manager. The first null from an accessor throws before its field is set,
         * leaving earlier fields already assigned.
         */
        @Override
        public final void inject(final FeedbackFragment feedbackFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            // checkNotNullFromComponent throws a NullPointerException when the application
            // component returns null, so a field is never silently set to null here.
            Preconditions.checkNotNullFromComponent(eventManager);
            feedbackFragment.eventManager = eventManager;

            final IUserManager userManager =
                    applicationComponent.userManager();
            Preconditions.checkNotNullFromComponent(userManager);
            feedbackFragment.userManager = userManager;

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            feedbackFragment.resourceManager = resourceManager;

            // The feedback manager is read from the same cached provider as getFeedbackManager, so
            // both paths share an instance.
            feedbackFragment.feedbackManager =
                    (IFeedbackManager) feedbackManagerProvider.get();
        }

        /**
         * Sets the event manager by direct assignment and the other two fields through the
         * fragment's MembersInjector helpers. The apps repository is the per-component cached one.
         */
        @Override
        public final void inject(final AppsTwoFactorFragment appsTwoFactorFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            appsTwoFactorFragment.eventManager = eventManager;

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            // The null check runs before the helper, so the helper only ever receives a non-null
            // resource manager.
            AppsTwoFactorFragment_MembersInjector.injectResourceManager(appsTwoFactorFragment, resourceManager);

            // No null check is applied to the result of the cached provider.
            AppsTwoFactorFragment_MembersInjector.injectAppsRepository(appsTwoFactorFragment,
                    (IAppsRepository) appsRepositoryProvider.get());
        }

        /**
         * Injects only user-level objects, nothing from the application component. The favourite
         * repository is newly built here, while the coordinator is the shared one.
         */
        @Override
        public final void inject(final ExpandedFavoriteFragment expandedFavoriteFragment) {
            ExpandedFavoriteFragment_MembersInjector.injectFavoriteRepository(expandedFavoriteFragment,
                    (IFavoriteRepository) favoriteRepositoryProvider.get());
            ExpandedFavoriteFragment_MembersInjector.injectAppsCoordinator(expandedFavoriteFragment,
                    (IAppsCoordinator) appsCoordinatorProvider.get());
        }

        /**
         * Supplies just the event and download managers, both fetched from the application
         * component with null checks.
         */
        @Override
        public final void injectBaseApplicationFragment(final BaseApplicationFragment baseApplicationFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            baseApplicationFragment.eventManager = eventManager;

            final IDownloadManager downloadManager =
                    applicationComponent.downloadManager();
            Preconditions.checkNotNullFromComponent(downloadManager);
            baseApplicationFragment.downloadManager = downloadManager;
        }

        /**
         * Combines application-level managers with a freshly assembled cloud manager map.
         */
        @Override
        public final void injectFilesFragment(final FilesFragment filesFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            filesFragment.eventManager = eventManager;

            // getCloudManagers builds a new map on each call, but its values are the cached
            // managers. Two screens therefore hold different map objects holding the same manager
            // instances.
            filesFragment.cloudManagers = getCloudManagers();

            final IFileManager fileManager =
                    applicationComponent.fileManager();
            Preconditions.checkNotNullFromComponent(fileManager);
            filesFragment.fileManager = fileManager;

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            filesFragment.resourceManager = resourceManager;
        }

        /**
         * Injects three application-level managers, the shared apps repository and history
         * manager, and a logging inject manager taken from the application component.
         */
        @Override
        public final void injectSsoApplicationFragment(final SsoApplicationFragment ssoApplicationFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            ssoApplicationFragment.eventManager = eventManager;

            final IDownloadManager downloadManager =
                    applicationComponent.downloadManager();
            Preconditions.checkNotNullFromComponent(downloadManager);
            ssoApplicationFragment.downloadManager = downloadManager;

            final IUserManager userManager =
                    applicationComponent.userManager();
            Preconditions.checkNotNullFromComponent(userManager);
            ssoApplicationFragment.userManager = userManager;

            // These two come from per-component caches and are the same instances the history and
            // apps screens receive.
            ssoApplicationFragment.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();
            ssoApplicationFragment.historyManager =
                    (IHistoryManager) historyManagerProvider.get();

            ssoApplicationFragment.injectManager = applicationComponent.loggingInjectManager();
        }

        /**
         * The widest injection here, mixing shared user-level repositories, the coordinator and
         * application-level managers. Its event and resource managers and the preference pass the
         * null check before assignment.
         */
        @Override
        public final void injectMyAppsFragment(final MyAppsFragment myAppsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            myAppsFragment.eventManager = eventManager;

            myAppsFragment.historyManager =
                    (IHistoryManager) historyManagerProvider.get();
            // History and favorites repositories are the cached ones, so changes made through them
            // are visible to every screen of this component.
            myAppsFragment.historyRepository = (IHistoryRepository) historyRepositoryProvider.get();
            myAppsFragment.favoritesRepository = (IFavoritesRepository) favoritesRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            myAppsFragment.resourceManager = resourceManager;

            myAppsFragment.appsCoordinator =
                    (IAppsCoordinator) appsCoordinatorProvider.get();
            myAppsFragment.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();
            myAppsFragment.notificationsRepository =
                    (INotificationsRepository) notificationsRepositoryProvider.get();
            myAppsFragment.settingsRepository =
                    (ISettingsRepository) settingsRepositoryProvider.get();

            // The preference comes from the application component; the files config repository
            // receives the same kind of object through its own adapter.
            final IPreference preference =
                    applicationComponent.preference();
            Preconditions.checkNotNullFromComponent(preference);
            myAppsFragment.preference = preference;
        }

        /**
         * Mostly application-level login and user objects, plus the cached notifications manager
         * and settings repository.
         */
        @Override
        public final void injectNavigationDrawerFragment(final NavigationDrawerFragment navigationDrawerFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            navigationDrawerFragment.eventManager = eventManager;

            final IUserManager userManager =
                    applicationComponent.userManager();
            Preconditions.checkNotNullFromComponent(userManager);
            navigationDrawerFragment.userManager = userManager;

            final ILoginManager loginManager =
                    applicationComponent.loginManager();
            Preconditions.checkNotNullFromComponent(loginManager);
            navigationDrawerFragment.loginManager = loginManager;

            // Same notifications manager instance that the notifications screens and dialog
            // receive.
            navigationDrawerFragment.notificationsManager =
                    (INotificationsManager) notificationsManagerProvider.get();

            final ILoginConfigRepository loginConfigRepository =
                    applicationComponent.loginConfigRepository();
            Preconditions.checkNotNullFromComponent(loginConfigRepository);
            navigationDrawerFragment.loginConfigRepository = loginConfigRepository;

            navigationDrawerFragment.settingsRepository =
                    (ISettingsRepository) settingsRepositoryProvider.get();
        }

        /**
         * Event manager, the shared backpack repository and the resource manager.
         */
        @Override
        public final void injectClassesFragment(final ClassesFragment classesFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            classesFragment.eventManager = eventManager;

            classesFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            classesFragment.resourceManager = resourceManager;
        }

        /**
         * Adds the shared analytics repository to the usual backpack and resource injection.
         */
        @Override
        public final void injectLoginsFragment(final LoginsFragment loginsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            loginsFragment.eventManager = eventManager;

            loginsFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();
            loginsFragment.analyticsRepository =
                    (IAnalyticsRepository) analyticsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            loginsFragment.resourceManager = resourceManager;
        }

        /**
         * Locker screens read the SingleCheck-cached password locker provider and cast it to
         * IPasswordLockerRepository.
         */
        @Override
        public final void injectLockerAppsFragment(final LockerAppsFragment lockerAppsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            lockerAppsFragment.eventManager = eventManager;

            // The ClassCastException at this cast is the only type check on the locker provider's
            // result.
            final IPasswordLockerRepository passwordLockerManager =
                    (IPasswordLockerRepository) passwordLockerManagerProvider.get();
            lockerAppsFragment.passwordLockerRepository = passwordLockerManager;
        }

        /**
         * The activity receives only the preference here, after it has been null-checked.
         */
        @Override
        public final void injectMainMenuActivity(final MainMenuActivity mainMenuActivity) {
            final IPreference preference =
                    applicationComponent.preference();
            Preconditions.checkNotNullFromComponent(preference);
            mainMenuActivity.preference = preference;
        }

        /**
         * Injects the event manager and nothing else.
         */
        @Override
        public final void injectClassFragment(final ClassFragment classFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            classFragment.eventManager = eventManager;
        }

        /**
         * Returns the SingleCheck-cached settings repository; it is the same object the history
         * manager, password repository and settings screens receive.
         */
        @Override
        public final ISettingsRepository getSettingsRepository() {
            @SuppressWarnings("UnnecessaryLocalVariable")
            final ISettingsRepository result =
                    (ISettingsRepository) settingsRepositoryProvider.get();
            return result;
        }

        /**
         * Event and user managers from the application component plus the shared settings
         * repository.
         */
        @Override
        public final void injectSettingsFragment(final SettingsFragment settingsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            settingsFragment.eventManager = eventManager;

            final IUserManager userManager =
                    applicationComponent.userManager();
            Preconditions.checkNotNullFromComponent(userManager);
            settingsFragment.userManager = userManager;

            settingsFragment.settingsRepository =
                    (ISettingsRepository) settingsRepositoryProvider.get();
        }

        /**
         * The password screen gets the SingleCheck-cached password repository, which is built from
         * both password clients and the settings and school repositories.
         */
        @Override
        public final void injectPasswordFragment(final PasswordFragment passwordFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            passwordFragment.eventManager = eventManager;

            passwordFragment.passwordRepository =
                    (IPasswordRepository) passwordRepositoryProvider.get();
        }

        /**
         * Uses the console password repository together with the application component's clipboard
         * manager, which is null-checked like the other accessors.
         */
        @Override
        public final void injectStudentFragment(final StudentFragment studentFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            studentFragment.eventManager = eventManager;

            studentFragment.consolePasswordRepository =
                    (IConsolePasswordRepository) consolePasswordRepositoryProvider.get();

            // The clipboard manager is fetched through getClipboardManager() instead of the plain
            // accessor names used elsewhere.
            final IClipboardManager clipboardManager =
                    applicationComponent.getClipboardManager();
            Preconditions.checkNotNullFromComponent(clipboardManager);
            studentFragment.clipboardManager = clipboardManager;

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            studentFragment.resourceManager = resourceManager;
        }

        /**
         * Backpack repository with the event and resource managers.
         */
        @Override
        public final void injectConsoleLibraryCardsFragment(final ConsoleLibraryCardsFragment consoleLibraryCardsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            consoleLibraryCardsFragment.eventManager = eventManager;

            consoleLibraryCardsFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            consoleLibraryCardsFragment.resourceManager = resourceManager;
        }

        /**
         * Reads both the backpack and console password repositories, each shared with the other
         * class screens of this component.
         */
        @Override
        public final void injectStudentsFragment(final StudentsFragment studentsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            studentsFragment.eventManager = eventManager;

            studentsFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();
            studentsFragment.consolePasswordRepository =
                    (IConsolePasswordRepository) consolePasswordRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            studentsFragment.resourceManager = resourceManager;
        }

        /**
         * Needs no event manager: it gets the cached icons repository and the resource manager.
         */
        @Override
        public final void injectSelectAppIconDialog(final SelectAppIconDialog selectAppIconDialog) {
            selectAppIconDialog.appIconsRepository =
                    (IAppIconsRepository) appIconsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            selectAppIconDialog.resourceManager = resourceManager;
        }

        /**
         * Both notification objects come from per-component caches shared with the notifications
         * dialog.
         */
        @Override
        public final void injectNotificationsFragment(final NotificationsFragment notificationsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            notificationsFragment.eventManager = eventManager;

            notificationsFragment.notificationsRepository =
                    (INotificationsRepository) notificationsRepositoryProvider.get();
            notificationsFragment.notificationsManager =
                    (INotificationsManager) notificationsManagerProvider.get();
        }

        /**
         * The applications screen shares the apps coordinator with the favourite, history, folder
         * and apps screens.
         */
        @Override
        public final void injectApplicationsFragment(final ApplicationsFragment applicationsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            applicationsFragment.eventManager = eventManager;

            applicationsFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();
            applicationsFragment.appsCoordinator =
                    (IAppsCoordinator) appsCoordinatorProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            applicationsFragment.resourceManager = resourceManager;
        }

        /**
         * The dialog receives the shared apps and history repositories, so an update made through
         * it is visible to every screen that holds them.
         */
        @Override
        public final void injectUpdateAppDialog(final UpdateAppDialog updateAppDialog) {
            updateAppDialog.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();
            updateAppDialog.historyRepository = (IHistoryRepository) historyRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            updateAppDialog.resourceManager = resourceManager;
        }

        /**
         * The avatar repository is cached per component and injected only here.
         */
        @Override
        public final void injectAvatarListFragment(final AvatarListFragment avatarListFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            avatarListFragment.eventManager = eventManager;

            final IUserManager userManager =
                    applicationComponent.userManager();
            Preconditions.checkNotNullFromComponent(userManager);
            avatarListFragment.userManager = userManager;

            avatarListFragment.avatarRepository =
                    (IAvatarRepository) avatarRepositoryProvider.get();
        }

        /**
         * Event manager plus the shared backpack repository.
         */
        @Override
        public final void injectAnnouncementsFragment(final AnnouncementsFragment announcementsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            announcementsFragment.eventManager = eventManager;

            announcementsFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();
        }

        /**
         * Same locker repository as the other three locker screens.
         */
        @Override
        public final void injectLockerFragment(final LockerFragment lockerFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            lockerFragment.eventManager = eventManager;

            final IPasswordLockerRepository passwordLockerManager =
                    (IPasswordLockerRepository) passwordLockerManagerProvider.get();
            lockerFragment.passwordLockerRepository = passwordLockerManager;
        }

        /**
         * Needs only the event and resource managers.
         */
        @Override
        public final void injectDateRangePickerFragment(final DateRangePickerFragment dateRangePickerFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            dateRangePickerFragment.eventManager = eventManager;

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            dateRangePickerFragment.resourceManager = resourceManager;
        }

        /**
         * The library apps repository is shared with LibraryCardsFragment.
         */
        @Override
        public final void injectLibraryAppsFragment(final LibraryAppsFragment libraryAppsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            libraryAppsFragment.eventManager = eventManager;

            libraryAppsFragment.libraryAppsRepository =
                    (ILibraryAppsRepository) libraryAppsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            libraryAppsFragment.resourceManager = resourceManager;
        }

        /**
         * Favorite screen uses the cached favorites repository, not the uncached favorite
         * repository given to ExpandedFavoriteFragment.
         */
        @Override
        public final void injectFavoriteFragment(final FavoriteFragment favoriteFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            favoriteFragment.eventManager = eventManager;

            favoriteFragment.favoritesRepository =
                    (IFavoritesRepository) favoritesRepositoryProvider.get();
            favoriteFragment.appsCoordinator =
                    (IAppsCoordinator) appsCoordinatorProvider.get();
        }

        /**
         * Backpack repository with the event and resource managers.
         */
        @Override
        public final void injectEditAnnouncementFragment(final EditAnnouncementFragment editAnnouncementFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            editAnnouncementFragment.eventManager = eventManager;

            editAnnouncementFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            editAnnouncementFragment.resourceManager = resourceManager;
        }

        /**
         * Same locker repository as the other locker screens.
         */
        @Override
        public final void injectExtensionLockersFragment(final ExtensionLockersFragment extensionLockersFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            extensionLockersFragment.eventManager = eventManager;

            final IPasswordLockerRepository passwordLockerManager =
                    (IPasswordLockerRepository) passwordLockerManagerProvider.get();
            extensionLockersFragment.passwordLockerRepository = passwordLockerManager;
        }

        /**
         * The dialog gets the cloud manager map and resource manager but no event manager.
         */
        @Override
        public final void injectDriveCreateFolderDialog(final DriveCreateFolderDialog driveCreateFolderDialog) {
            driveCreateFolderDialog.cloudManagers = getCloudManagers();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            driveCreateFolderDialog.resourceManager = resourceManager;
        }

        /**
         * Combines the shared backpack and analytics repositories.
         */
        @Override
        public final void injectSummaryFragment(final SummaryFragment summaryFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            summaryFragment.eventManager = eventManager;

            summaryFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();
            summaryFragment.analyticsRepository =
                    (IAnalyticsRepository) analyticsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            summaryFragment.resourceManager = resourceManager;
        }

        /**
         * Event manager plus the shared backpack repository.
         */
        @Override
        public final void injectConsoleFragment(final ConsoleFragment consoleFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            consoleFragment.eventManager = eventManager;

            consoleFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();
        }

        /**
         * Sets three application-level managers and the cached history manager.
         */
        @Override
        public final void injectApplicationFragment(final ApplicationFragment applicationFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            applicationFragment.eventManager = eventManager;

            final IDownloadManager downloadManager =
                    applicationComponent.downloadManager();
            Preconditions.checkNotNullFromComponent(downloadManager);
            applicationFragment.downloadManager = downloadManager;

            final IUserManager userManager =
                    applicationComponent.userManager();
            Preconditions.checkNotNullFromComponent(userManager);
            applicationFragment.userManager = userManager;

            applicationFragment.historyManager =
                    (IHistoryManager) historyManagerProvider.get();
        }

        /**
         * Notification detail screen shares the notifications repository with the list screen and
         * dialog.
         */
        @Override
        public final void injectNotificationFragment(final NotificationFragment notificationFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            notificationFragment.eventManager = eventManager;

            notificationFragment.notificationsRepository =
                    (INotificationsRepository) notificationsRepositoryProvider.get();
        }

        /**
         * Backpack repository with the event and resource managers.
         */
        @Override
        public final void injectEditThreadFragment(final EditThreadFragment editThreadFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            editThreadFragment.eventManager = eventManager;

            editThreadFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            editThreadFragment.resourceManager = resourceManager;
        }

        /**
         * Analytics repository without the backpack repository.
         */
        @Override
        public final void injectDurationFragment(final DurationFragment durationFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            durationFragment.eventManager = eventManager;

            durationFragment.analyticsRepository =
                    (IAnalyticsRepository) analyticsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            durationFragment.resourceManager = resourceManager;
        }

        /**
         * Dialog with the shared apps repository and resource manager.
         */
        @Override
        public final void injectReportIssueDialog(final ReportIssueDialog reportIssueDialog) {
            reportIssueDialog.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            reportIssueDialog.resourceManager = resourceManager;
        }

        /**
         * Event manager and the shared apps repository.
         */
        @Override
        public final void injectReportIssueFragment(final ReportIssueFragment reportIssueFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            reportIssueFragment.eventManager = eventManager;

            reportIssueFragment.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();
        }

        /**
         * Apps repository plus the event and resource managers.
         */
        @Override
        public final void injectAutoLaunchFragment(final AutoLaunchFragment autoLaunchFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            autoLaunchFragment.eventManager = eventManager;

            autoLaunchFragment.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            autoLaunchFragment.resourceManager = resourceManager;
        }

        /**
         * Backpack repository with the event and resource managers.
         */
        @Override
        public final void injectConsoleLibraryAppsFragment(final ConsoleLibraryAppsFragment consoleLibraryAppsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            consoleLibraryAppsFragment.eventManager = eventManager;

            consoleLibraryAppsFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            consoleLibraryAppsFragment.resourceManager = resourceManager;
        }

        /**
         * Backpack and analytics repositories plus the event and resource managers.
         */
        @Override
        public final void injectActivitiesFragment(final ActivitiesFragment activitiesFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            activitiesFragment.eventManager = eventManager;

            activitiesFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();
            activitiesFragment.analyticsRepository =
                    (IAnalyticsRepository) analyticsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            activitiesFragment.resourceManager = resourceManager;
        }

        /**
         * Gets the files config repository and the cloud manager map, which is stored in a field
         * named serviceMap.
         */
        @Override
        public final void injectFileServicesFragment(final FileServicesFragment fileServicesFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            fileServicesFragment.eventManager = eventManager;

            fileServicesFragment.filesConfigRepository =
                    (IFilesConfigRepository) filesConfigRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            fileServicesFragment.resourceManager = resourceManager;

            // A map of its own, built for this injection, holding the same cached managers.
            fileServicesFragment.serviceMap = getCloudManagers();
        }

        /**
         * Builds a fresh cloud manager map for the rename dialog.
         */
        @Override
        public final void injectDriveFileRenameDialog(final DriveFileRenameDialog driveFileRenameDialog) {
            driveFileRenameDialog.cloudManagers = getCloudManagers();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            driveFileRenameDialog.resourceManager = resourceManager;
        }

        /**
         * Returns the cached history manager, the same instance held by the apps coordinator.
         */
        @Override
        public final IHistoryManager getHistoryManager() {
            @SuppressWarnings("UnnecessaryLocalVariable")
            final IHistoryManager result =
                    (IHistoryManager) historyManagerProvider.get();
            return result;
        }

        /**
         * Apps repository with the event and resource managers.
         */
        @Override
        public final void injectManageFolderFragment(final ManageFolderFragment manageFolderFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            manageFolderFragment.eventManager = eventManager;

            manageFolderFragment.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            manageFolderFragment.resourceManager = resourceManager;
        }

        /**
         * Files config repository plus a new cloud manager map.
         */
        @Override
        public final void injectMyFilesFragment(final MyFilesFragment myFilesFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            myFilesFragment.eventManager = eventManager;

            myFilesFragment.filesConfigRepository =
                    (IFilesConfigRepository) filesConfigRepositoryProvider.get();
            myFilesFragment.cloudManagers = getCloudManagers();
        }

        /**
         * Builds a new ImmutableMap on each call from Drive keys to cloud managers. Each value is
         * read from a cached provider, so repeated calls give distinct maps with identical manager
         * instances. Iteration follows insertion order: Google Drive, OneDrive, Office 365,
         * Dropbox, Box, cloud drive, school network.
         */
        public final ImmutableMap getCloudManagers() {
            @SuppressWarnings("UnnecessaryLocalVariable")
            final ImmutableMap result =
                    ImmutableMap.builderWithExpectedSize(7).put(Drive.GOOGLE_DRIVE, (CloudManager) googleDriveManagerProvider.get()).put(Drive.ONE_DRIVE, (CloudManager) oneDriveManagerProvider.get()).put(Drive.OFFICE_365, (CloudManager) officeManagerProvider.get()).put(Drive.DROPBOX, (CloudManager) dropBoxManagerProvider.get()).put(Drive.BOX, (CloudManager) boxManagerProvider.get()).put(Drive.CLOUD_DRIVE, (CloudManager) cloudDriveManagerProvider.get()).put(Drive.SCHOOL_NETWORK, (CloudManager) schoolNetworkManagerProvider.get()).build();
            return result;
        }

        /**
         * Returns the same cached files config repository that the file screens receive.
         */
        @Override
        public final IFilesConfigRepository getFilesConfigRepository() {
            @SuppressWarnings("UnnecessaryLocalVariable")
            final IFilesConfigRepository result =
                    (IFilesConfigRepository) filesConfigRepositoryProvider.get();
            return result;
        }

        /**
         * Same locker repository as the other locker screens.
         */
        @Override
        public final void injectExtensionLockerFragment(final ExtensionLockerFragment extensionLockerFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            extensionLockerFragment.eventManager = eventManager;

            final IPasswordLockerRepository passwordLockerManager =
                    (IPasswordLockerRepository) passwordLockerManagerProvider.get();
            extensionLockerFragment.passwordLockerRepository = passwordLockerManager;
        }

        /**
         * Dialog with the shared apps repository and resource manager.
         */
        @Override
        public final void injectAppMoveDialog(final AppMoveDialog appMoveDialog) {
            appMoveDialog.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            appMoveDialog.resourceManager = resourceManager;
        }

        /**
         * The cloud manager map together with the application component's file manager.
         */
        @Override
        public final void injectFileDetailsFragment(final FileDetailsFragment fileDetailsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            fileDetailsFragment.eventManager = eventManager;

            fileDetailsFragment.cloudManagers = getCloudManagers();

            final IFileManager fileManager =
                    applicationComponent.fileManager();
            Preconditions.checkNotNullFromComponent(fileManager);
            fileDetailsFragment.fileManager = fileManager;
        }

        /**
         * Event manager plus the shared backpack repository.
         */
        @Override
        public final void injectAnnouncementFragment(final AnnouncementFragment announcementFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            announcementFragment.eventManager = eventManager;

            announcementFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();
        }

        /**
         * The dialog receives only the backpack repository; no application-level object is
         * fetched.
         */
        @Override
        public final void injectClassInfoDialog(final ClassInfoDialog classInfoDialog) {
            classInfoDialog.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();
        }

        /**
         * Dialog with the shared apps repository and resource manager.
         */
        @Override
        public final void injectCreateAppDialog(final CreateAppDialog createAppDialog) {
            createAppDialog.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            createAppDialog.resourceManager = resourceManager;
        }

        /**
         * Apps screen with the shared history manager, history and favorites repositories,
         * resource manager and coordinator.
         */
        @Override
        public final void injectAppsFragment(final AppsFragment appsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            appsFragment.eventManager = eventManager;

            appsFragment.historyManager =
                    (IHistoryManager) historyManagerProvider.get();
            appsFragment.historyRepository = (IHistoryRepository) historyRepositoryProvider.get();
            appsFragment.favoritesRepository = (IFavoritesRepository) favoritesRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            appsFragment.resourceManager = resourceManager;

            appsFragment.appsCoordinator =
                    (IAppsCoordinator) appsCoordinatorProvider.get();
        }

        /**
         * Four user-level objects (history repository, history manager, apps repository and
         * coordinator) all taken from per-component caches.
         */
        @Override
        public final void injectHistoryFragment(final HistoryFragment historyFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            historyFragment.eventManager = eventManager;

            historyFragment.historyRepository =
                    (IHistoryRepository) historyRepositoryProvider.get();
            historyFragment.historyManager =
                    (IHistoryManager) historyManagerProvider.get();
            historyFragment.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();
            historyFragment.appsCoordinator =
                    (IAppsCoordinator) appsCoordinatorProvider.get();
        }

        /**
         * Shares the library apps repository with LibraryAppsFragment.
         */
        @Override
        public final void injectLibraryCardsFragment(final LibraryCardsFragment libraryCardsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            libraryCardsFragment.eventManager = eventManager;

            libraryCardsFragment.libraryAppsRepository =
                    (ILibraryAppsRepository) libraryAppsRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            libraryCardsFragment.resourceManager = resourceManager;
        }

        /**
         * Dialog with the shared notifications repository and manager; no application-level object
         * is fetched.
         */
        @Override
        public final void injectNotificationsDialog(final NotificationsDialog notificationsDialog) {
            notificationsDialog.notificationsRepository =
                    (INotificationsRepository) notificationsRepositoryProvider.get();
            notificationsDialog.notificationsManager =
                    (INotificationsManager) notificationsManagerProvider.get();
        }

        /**
         * Event and download managers plus the cached history manager.
         */
        @Override
        public final void injectHistoryAppFragment(final HistoryAppFragment historyAppFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            historyAppFragment.eventManager = eventManager;

            final IDownloadManager downloadManager =
                    applicationComponent.downloadManager();
            Preconditions.checkNotNullFromComponent(downloadManager);
            historyAppFragment.downloadManager = downloadManager;

            historyAppFragment.historyManager =
                    (IHistoryManager) historyManagerProvider.get();
        }

        /**
         * Same set as MyAppsFragment minus the notifications repository and preference.
         */
        @Override
        public final void injectFolderFragment(final FolderFragment folderFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            folderFragment.eventManager = eventManager;

            folderFragment.historyManager =
                    (IHistoryManager) historyManagerProvider.get();
            folderFragment.historyRepository = (IHistoryRepository) historyRepositoryProvider.get();
            folderFragment.favoritesRepository = (IFavoritesRepository) favoritesRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            folderFragment.resourceManager = resourceManager;

            folderFragment.appsCoordinator =
                    (IAppsCoordinator) appsCoordinatorProvider.get();
            folderFragment.appsRepository =
                    (IAppsRepository) appsRepositoryProvider.get();
            folderFragment.settingsRepository =
                    (ISettingsRepository) settingsRepositoryProvider.get();
        }

        /**
         * Backpack repository with the event and resource managers.
         */
        @Override
        public final void injectDiscussionsFragment(final DiscussionsFragment discussionsFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            discussionsFragment.eventManager = eventManager;

            discussionsFragment.backpackRepository =
                    (IBackpackRepository) backpackRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            discussionsFragment.resourceManager = resourceManager;
        }

        /**
         * Notes list shares the cached notes repository with the note editor.
         */
        @Override
        public final void injectNotesFragment(final NotesFragment notesFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            notesFragment.eventManager = eventManager;

            notesFragment.notesRepository =
                    (INotesRepository) notesRepositoryProvider.get();

            final IResourceManager resourceManager =
                    applicationComponent.resourceManager();
            Preconditions.checkNotNullFromComponent(resourceManager);
            notesFragment.resourceManager = resourceManager;
        }

        /**
         * Event manager plus the shared notes repository.
         */
        @Override
        public final void injectNoteEditFragment(final NoteEditFragment noteEditFragment) {
            final IEventManager eventManager =
                    applicationComponent.eventManager();
            Preconditions.checkNotNullFromComponent(eventManager);
            noteEditFragment.eventManager = eventManager;

            noteEditFragment.notesRepository =
                    (INotesRepository) notesRepositoryProvider.get();
        }

        /**
         * Adapter that turns the application component's settingsClient() accessor into a
         * Provider. Each get() calls the accessor again and throws a NullPointerException on null;
         * no result is cached here.
         */
        public static final class GetUserSettingsClientProvider implements Provider<SettingsClient> {

            public final ApplicationComponent component;

            public GetUserSettingsClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final SettingsClient get() {
                final SettingsClient result =
                        component.settingsClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over avatarClient(); it feeds the avatar repository factory.
         */
        public static final class GetAvatarClientProvider implements Provider<AvatarClient> {

            public final ApplicationComponent component;

            public GetAvatarClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final AvatarClient get() {
                final AvatarClient result =
                        component.avatarClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over getContext(); it is the unscoped contextProvider field.
         */
        public static final class GetContextProvider implements Provider<Context> {

            public final ApplicationComponent component;

            public GetContextProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final Context get() {
                final Context result =
                        component.getContext();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over applicationDatabase(); its only consumer is the history database factory.
         */
        public static final class GetDatabaseProvider implements Provider<ApplicationDatabase> {

            public final ApplicationComponent component;

            public GetDatabaseProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final ApplicationDatabase get() {
                final ApplicationDatabase result =
                        component.applicationDatabase();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over appClient(); it feeds the apps repository.
         */
        public static final class GetAppClientProvider implements Provider<AppClient> {

            public final ApplicationComponent component;

            public GetAppClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final AppClient get() {
                final AppClient result =
                        component.appClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over favoriteClient(), shared by three repository factories.
         */
        public static final class GetFavoriteClientProvider implements Provider<FavoriteClient> {

            public final ApplicationComponent component;

            public GetFavoriteClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final FavoriteClient get() {
                final FavoriteClient result =
                        component.favoriteClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over eventManager(), used only by the apps coordinator factory.
         */
        public static final class GetEventManagerProvider implements Provider<IEventManager> {

            public final ApplicationComponent component;

            public GetEventManagerProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final IEventManager get() {
                final IEventManager result =
                        component.eventManager();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over notificationsClient(); it feeds the notifications repository.
         */
        public static final class GetNotificationsClientProvider implements Provider<NotificationsClient> {

            public final ApplicationComponent component;

            public GetNotificationsClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final NotificationsClient get() {
                final NotificationsClient result =
                        component.notificationsClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over libraryClient(); it feeds the library apps repository.
         */
        public static final class GetLibraryClientProvider implements Provider<LibraryClient> {

            public final ApplicationComponent component;

            public GetLibraryClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final LibraryClient get() {
                final LibraryClient result =
                        component.libraryClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over iconClient(); it feeds the app icons repository.
         */
        public static final class GetIconClientProvider implements Provider<IconClient> {

            public final ApplicationComponent component;

            public GetIconClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final IconClient get() {
                final IconClient result =
                        component.iconClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over tmsFileClient(), consumed by the files config repository and the school
         * network manager.
         */
        public static final class GetTmsFileClientProvider implements Provider<TmsFileClient> {

            public final ApplicationComponent component;

            public GetTmsFileClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final TmsFileClient get() {
                final TmsFileClient result =
                        component.tmsFileClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over filesConfigClient(); it feeds only the files config repository.
         */
        public static final class GetFilesConfigClientProvider implements Provider<FilesConfigClient> {

            public final ApplicationComponent component;

            public GetFilesConfigClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final FilesConfigClient get() {
                final FilesConfigClient result =
                        component.filesConfigClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over schoolRepository(), read by four factories through the
         * schoolRepositoryProvider field.
         */
        public static final class GetSchoolRepositoryProvider implements Provider<ISchoolRepository> {

            public final ApplicationComponent component;

            public GetSchoolRepositoryProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final ISchoolRepository get() {
                final ISchoolRepository result =
                        component.schoolRepository();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over preference(), passed only to the files config repository factory.
         */
        public static final class GetPreferenceProvider implements Provider<IPreference> {

            public final ApplicationComponent component;

            public GetPreferenceProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final IPreference get() {
                final IPreference result =
                        component.preference();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over googleCloudConfig(), passed to the files config repository.
         */
        public static final class GetGoogleCloudConfigProvider implements Provider<GoogleCloudConfig> {

            public final ApplicationComponent component;

            public GetGoogleCloudConfigProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final GoogleCloudConfig get() {
                final GoogleCloudConfig result =
                        component.googleCloudConfig();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over oneDriveConfig(), passed to the files config repository.
         */
        public static final class GetOneDriveConfigProvider implements Provider<OneDriveConfig> {

            public final ApplicationComponent component;

            public GetOneDriveConfigProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final OneDriveConfig get() {
                final OneDriveConfig result =
                        component.oneDriveConfig();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over dropBoxConfig(), passed to the files config repository.
         */
        public static final class GetDropBoxConfigProvider implements Provider<DropBoxConfig> {

            public final ApplicationComponent component;

            public GetDropBoxConfigProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final DropBoxConfig get() {
                final DropBoxConfig result =
                        component.dropBoxConfig();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over boxCloudConfig(), passed to the files config repository.
         */
        public static final class GetBoxConfigProvider implements Provider<BoxCloudConfig> {

            public final ApplicationComponent component;

            public GetBoxConfigProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final BoxCloudConfig get() {
                final BoxCloudConfig result =
                        component.boxCloudConfig();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over googleCloudAuthenticator(); it feeds the Google Drive manager.
         */
        public static final class GetGoogleCloudAuthenticatorProvider implements Provider<GoogleCloudAuthenticator> {

            public final ApplicationComponent component;

            public GetGoogleCloudAuthenticatorProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final GoogleCloudAuthenticator get() {
                final GoogleCloudAuthenticator result =
                        component.googleCloudAuthenticator();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over oneDriveAuthenticator(); it feeds the Microsoft drive manager that both the
         * OneDrive and Office 365 managers wrap.
         */
        public static final class GetOneDriveAuthenticatorProvider implements Provider<OneDriveAuthenticator> {

            public final ApplicationComponent component;

            public GetOneDriveAuthenticatorProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final OneDriveAuthenticator get() {
                final OneDriveAuthenticator result =
                        component.oneDriveAuthenticator();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over dropBoxAuthenticator(); it feeds the Dropbox manager.
         */
        public static final class GetDropBoxAuthenticatorProvider implements Provider<DropBoxAuthenticator> {

            public final ApplicationComponent component;

            public GetDropBoxAuthenticatorProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final DropBoxAuthenticator get() {
                final DropBoxAuthenticator result =
                        component.dropBoxAuthenticator();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over boxAuthenticator(); it feeds the Box manager.
         */
        public static final class GetBoxAuthenticatorProvider implements Provider<BoxAuthenticator> {

            public final ApplicationComponent component;

            public GetBoxAuthenticatorProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final BoxAuthenticator get() {
                final BoxAuthenticator result =
                        component.boxAuthenticator();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over cloudFileClient(); it feeds the cloud drive manager.
         */
        public static final class GetCloudFileClientProvider implements Provider<CloudFileClient> {

            public final ApplicationComponent component;

            public GetCloudFileClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final CloudFileClient get() {
                final CloudFileClient result =
                        component.cloudFileClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over fileManager(), used by the cloud drive and school network managers.
         */
        public static final class GetFileManagerProvider implements Provider<IFileManager> {

            public final ApplicationComponent component;

            public GetFileManagerProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final IFileManager get() {
                final IFileManager result =
                        component.fileManager();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over userManager(), used by the cloud drive, school network, password locker and
         * feedback factories.
         */
        public static final class GetUserManagerProvider implements Provider<IUserManager> {

            public final ApplicationComponent component;

            public GetUserManagerProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final IUserManager get() {
                final IUserManager result =
                        component.userManager();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }

        }

        /**
         * Adapter over fileClient(); only the school network manager takes it.
         */
        public static final class GetFileClientProvider implements Provider<FileClient> {

            public final ApplicationComponent component;

            public GetFileClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final FileClient get() {
                final FileClient result =
                        component.fileClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }

        }

        /**
         * Adapter over consoleClient(); it feeds the backpack repository.
         */
        public static final class GetConsoleClientProvider implements Provider<ConsoleClient> {

            public final ApplicationComponent component;

            public GetConsoleClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final ConsoleClient get() {
                final ConsoleClient result =
                        component.consoleClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }

        }

        /**
         * Adapter over analyticsDataClient(); it feeds the analytics repository.
         */
        public static final class GetAnalyticsClientProvider implements Provider<AnalyticsDataClient> {

            public final ApplicationComponent component;

            public GetAnalyticsClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final AnalyticsDataClient get() {
                final AnalyticsDataClient result =
                        component.analyticsDataClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }

        }

        /**
         * Adapter over consolePasswordClient(); it feeds the console password repository.
         */
        public static final class GetConsolePasswordClientProvider implements Provider<ConsolePasswordClient> {

            public final ApplicationComponent component;

            public GetConsolePasswordClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final ConsolePasswordClient get() {
                final ConsolePasswordClient result =
                        component.consolePasswordClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }

        }

        /**
         * Adapter over noteClient(); it feeds the notes repository.
         */
        public static final class GetNoteClientProvider implements Provider<NoteClient> {

            public final ApplicationComponent component;

            public GetNoteClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final NoteClient get() {
                final NoteClient result =
                        component.noteClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over passwordClient(), one of the two clients given to the password repository.
         */
        public static final class GetPasswordClientProvider implements Provider<PasswordClient> {

            public final ApplicationComponent component;

            public GetPasswordClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final PasswordClient get() {
                final PasswordClient result =
                        component.passwordClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over tmsPasswordClient(), the second client given to the password repository.
         */
        public static final class GetTmsPasswordClientProvider implements Provider<TmsPasswordClient> {

            public final ApplicationComponent component;

            public GetTmsPasswordClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final TmsPasswordClient get() {
                final TmsPasswordClient result =
                        component.tmsPasswordClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }

        /**
         * Adapter over passwordLockerClient(); it feeds the password locker factory.
         */
        public static final class GetPasswordLockerClientProvider implements Provider<PasswordLockerClient> {

            public final ApplicationComponent component;

            public GetPasswordLockerClientProvider(final ApplicationComponent component) {
                this.component = component;
            }

            @Override
            public final PasswordLockerClient get() {
                final PasswordLockerClient result =
                        component.passwordLockerClient();
                Preconditions.checkNotNullFromComponent(result);
                return result;
            }
        }
    }
}
