/*
 * Dagger component for the signed-in user's graph. The listed activity, dialogs and fragments pass
 * themselves to one of its members-injection methods, and Dagger fills their @Inject fields and
 * methods from the bindings it holds. Four provision methods return the settings and files-config
 * repositories and the history and feedback managers directly, for callers that are not injected.
 * The component carries @UserScope, so each @UserScope binding is created once per component
 * instance. Objects therefore share such state only when they are injected by the same component.
 */
package com.milanor.launchpad.dependencies.user

import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.manager.IFeedbackManager
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.repository.IFilesConfigRepository
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.fragments.AvatarListFragment
import com.milanor.launchpad.ui.fragments.FeedbackFragment
import com.milanor.launchpad.ui.fragments.NavigationDrawerFragment
import com.milanor.launchpad.ui.fragments.application.ApplicationFragment
import com.milanor.launchpad.ui.fragments.application.BaseApplicationFragment
import com.milanor.launchpad.ui.fragments.application.HistoryAppFragment
import com.milanor.launchpad.ui.fragments.application.SsoApplicationFragment
import com.milanor.launchpad.ui.fragments.apps.AppMoveDialog
import com.milanor.launchpad.ui.fragments.apps.AppsFragment
import com.milanor.launchpad.ui.fragments.apps.AppsTwoFactorFragment
import com.milanor.launchpad.ui.fragments.apps.CreateAppDialog
import com.milanor.launchpad.ui.fragments.apps.ExpandedFavoriteFragment
import com.milanor.launchpad.ui.fragments.apps.FavoriteFragment
import com.milanor.launchpad.ui.fragments.apps.FolderFragment
import com.milanor.launchpad.ui.fragments.apps.HistoryFragment
import com.milanor.launchpad.ui.fragments.apps.LibraryAppsFragment
import com.milanor.launchpad.ui.fragments.apps.LibraryCardsFragment
import com.milanor.launchpad.ui.fragments.apps.ManageFolderFragment
import com.milanor.launchpad.ui.fragments.apps.MyAppsFragment
import com.milanor.launchpad.ui.fragments.apps.ReportIssueDialog
import com.milanor.launchpad.ui.fragments.apps.ReportIssueFragment
import com.milanor.launchpad.ui.fragments.apps.SelectAppIconDialog
import com.milanor.launchpad.ui.fragments.apps.UpdateAppDialog
import com.milanor.launchpad.ui.fragments.classes.ActivitiesFragment
import com.milanor.launchpad.ui.fragments.classes.AnnouncementFragment
import com.milanor.launchpad.ui.fragments.classes.AnnouncementsFragment
import com.milanor.launchpad.ui.fragments.classes.ApplicationsFragment
import com.milanor.launchpad.ui.fragments.classes.ClassFragment
import com.milanor.launchpad.ui.fragments.classes.ClassInfoDialog
import com.milanor.launchpad.ui.fragments.classes.ClassesFragment
import com.milanor.launchpad.ui.fragments.classes.ConsoleFragment
import com.milanor.launchpad.ui.fragments.classes.ConsoleLibraryAppsFragment
import com.milanor.launchpad.ui.fragments.classes.ConsoleLibraryCardsFragment
import com.milanor.launchpad.ui.fragments.classes.DateRangePickerFragment
import com.milanor.launchpad.ui.fragments.classes.DiscussionsFragment
import com.milanor.launchpad.ui.fragments.classes.DurationFragment
import com.milanor.launchpad.ui.fragments.classes.EditAnnouncementFragment
import com.milanor.launchpad.ui.fragments.classes.EditThreadFragment
import com.milanor.launchpad.ui.fragments.classes.LoginsFragment
import com.milanor.launchpad.ui.fragments.classes.StudentFragment
import com.milanor.launchpad.ui.fragments.classes.StudentsFragment
import com.milanor.launchpad.ui.fragments.classes.SummaryFragment
import com.milanor.launchpad.ui.fragments.myfiles.DriveCreateFolderDialog
import com.milanor.launchpad.ui.fragments.myfiles.DriveFileRenameDialog
import com.milanor.launchpad.ui.fragments.myfiles.FileDetailsFragment
import com.milanor.launchpad.ui.fragments.myfiles.FileServicesFragment
import com.milanor.launchpad.ui.fragments.myfiles.FilesFragment
import com.milanor.launchpad.ui.fragments.myfiles.MyFilesFragment
import com.milanor.launchpad.ui.fragments.notes.NoteEditFragment
import com.milanor.launchpad.ui.fragments.notes.NotesFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsDialog
import com.milanor.launchpad.ui.fragments.notifications.NotificationsFragment
import com.milanor.launchpad.ui.fragments.settings.AutoLaunchFragment
import com.milanor.launchpad.ui.fragments.settings.ExtensionLockerFragment
import com.milanor.launchpad.ui.fragments.settings.ExtensionLockersFragment
import com.milanor.launchpad.ui.fragments.settings.LockerAppsFragment
import com.milanor.launchpad.ui.fragments.settings.LockerFragment
import com.milanor.launchpad.ui.fragments.settings.PasswordFragment
import com.milanor.launchpad.ui.fragments.settings.SettingsFragment

import dagger.Component

@Component
@UserScope
interface UserComponent {

    fun injectBaseApplicationFragment(fragment: BaseApplicationFragment)
    fun injectFilesFragment(fragment: FilesFragment)
    fun injectSsoApplicationFragment(fragment: SsoApplicationFragment)
    fun injectMyAppsFragment(fragment: MyAppsFragment)
    fun injectNavigationDrawerFragment(fragment: NavigationDrawerFragment)
    fun injectClassesFragment(fragment: ClassesFragment)
    fun injectLoginsFragment(fragment: LoginsFragment)
    fun injectLockerAppsFragment(fragment: LockerAppsFragment)
    fun injectMainMenuActivity(activity: MainMenuActivity)
    fun injectClassFragment(fragment: ClassFragment)
    fun getSettingsRepository(): ISettingsRepository
    fun injectSettingsFragment(fragment: SettingsFragment)
    fun injectPasswordFragment(fragment: PasswordFragment)
    fun injectStudentFragment(fragment: StudentFragment)
    fun injectConsoleLibraryCardsFragment(fragment: ConsoleLibraryCardsFragment)
    fun injectStudentsFragment(fragment: StudentsFragment)
    fun injectSelectAppIconDialog(dialog: SelectAppIconDialog)
    fun injectNotificationsFragment(fragment: NotificationsFragment)
    fun injectApplicationsFragment(fragment: ApplicationsFragment)
    fun injectUpdateAppDialog(dialog: UpdateAppDialog)
    fun injectAvatarListFragment(fragment: AvatarListFragment)
    fun injectAnnouncementsFragment(fragment: AnnouncementsFragment)
    fun injectLockerFragment(fragment: LockerFragment)
    fun injectDateRangePickerFragment(fragment: DateRangePickerFragment)
    fun injectLibraryAppsFragment(fragment: LibraryAppsFragment)
    fun injectFavoriteFragment(fragment: FavoriteFragment)
    fun injectEditAnnouncementFragment(fragment: EditAnnouncementFragment)
    fun injectExtensionLockersFragment(fragment: ExtensionLockersFragment)
    fun injectDriveCreateFolderDialog(dialog: DriveCreateFolderDialog)
    fun injectSummaryFragment(fragment: SummaryFragment)
    fun injectConsoleFragment(fragment: ConsoleFragment)
    fun injectApplicationFragment(fragment: ApplicationFragment)
    fun injectNotificationFragment(fragment: NotificationFragment)
    fun injectEditThreadFragment(fragment: EditThreadFragment)
    fun injectDurationFragment(fragment: DurationFragment)
    fun injectReportIssueDialog(dialog: ReportIssueDialog)
    fun injectReportIssueFragment(fragment: ReportIssueFragment)
    fun injectAutoLaunchFragment(fragment: AutoLaunchFragment)
    fun injectConsoleLibraryAppsFragment(fragment: ConsoleLibraryAppsFragment)
    fun injectActivitiesFragment(fragment: ActivitiesFragment)
    fun injectFileServicesFragment(fragment: FileServicesFragment)
    fun injectDriveFileRenameDialog(dialog: DriveFileRenameDialog)
    /**
     * Uses the same IHistoryManager binding that injected classes receive, under the scoping rule
     * above.
     */
    fun getHistoryManager(): IHistoryManager
    fun injectManageFolderFragment(fragment: ManageFolderFragment)
    fun injectMyFilesFragment(fragment: MyFilesFragment)
    fun getFilesConfigRepository(): IFilesConfigRepository
    fun injectExtensionLockerFragment(fragment: ExtensionLockerFragment)
    fun injectAppMoveDialog(dialog: AppMoveDialog)
    fun injectFileDetailsFragment(fragment: FileDetailsFragment)
    fun injectAnnouncementFragment(fragment: AnnouncementFragment)
    fun injectClassInfoDialog(dialog: ClassInfoDialog)
    fun injectCreateAppDialog(dialog: CreateAppDialog)
    fun injectAppsFragment(fragment: AppsFragment)
    fun injectHistoryFragment(fragment: HistoryFragment)
    fun injectLibraryCardsFragment(fragment: LibraryCardsFragment)
    fun injectNotificationsDialog(dialog: NotificationsDialog)
    fun injectHistoryAppFragment(fragment: HistoryAppFragment)
    fun injectFolderFragment(fragment: FolderFragment)
    fun injectDiscussionsFragment(fragment: DiscussionsFragment)
    fun injectNotesFragment(fragment: NotesFragment)
    fun injectNoteEditFragment(fragment: NoteEditFragment)
    fun getFeedbackManager(): IFeedbackManager
    /**
     * The three trailing overloads share the name inject, and Kotlin tells them apart only by
     * parameter type. Another inject overload for a type already listed here would be a
     * conflicting declaration.
     */
    fun inject(fragment: FeedbackFragment)
    fun inject(fragment: AppsTwoFactorFragment)
    fun inject(fragment: ExpandedFavoriteFragment)
}
