/*
 * Builds the object a fragment needs on first use, choosing among thirty branches: indexes 0 to 28
 * and a fallback. Each branch casts the owner to one fragment type and reads that fragment's
 * repositories and managers. Most also read values from its argument Bundle. It passes them to a
 * matching factory and asks a ViewModelProvider scoped to the fragment for the view model. One
 * branch returns a class model from the arguments instead of a view model, so callers receive Any
 * and must cast it. The fragment's properties and, for most branches, its arguments must be in
 * place before invoke runs, because each branch reads them directly.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.os.Build
import androidx.core.text.util.TypedBundleGetters
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.ui.binding.model.apps.MyAppsViewModel
import com.milanor.launchpad.ui.binding.model.apps.MyAppsViewModelFactory
import com.milanor.launchpad.ui.binding.model.apps.ReportViewModel
import com.milanor.launchpad.ui.binding.model.apps.ReportViewModelFactory
import com.milanor.launchpad.ui.binding.model.apps.SelectIconViewModel
import com.milanor.launchpad.ui.binding.model.apps.SelectIconViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementViewModel
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementsViewModel
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementsViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.ApplicationsViewModel
import com.milanor.launchpad.ui.binding.model.classes.ApplicationsViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.ClassInfoViewModel
import com.milanor.launchpad.ui.binding.model.classes.ClassInfoViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.ClassesViewModel
import com.milanor.launchpad.ui.binding.model.classes.ClassesViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.ConsoleLibraryAppsViewModel
import com.milanor.launchpad.ui.binding.model.classes.ConsoleLibraryAppsViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.ConsoleViewModel
import com.milanor.launchpad.ui.binding.model.classes.ConsoleViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.DateRangePickerViewModel
import com.milanor.launchpad.ui.binding.model.classes.DateRangePickerViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.DiscussionsViewModel
import com.milanor.launchpad.ui.binding.model.classes.DiscussionsViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.DurationViewModel
import com.milanor.launchpad.ui.binding.model.classes.DurationViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.EditThreadViewModel
import com.milanor.launchpad.ui.binding.model.classes.EditThreadViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.LoginsViewModel
import com.milanor.launchpad.ui.binding.model.classes.LoginsViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.StudentViewModel
import com.milanor.launchpad.ui.binding.model.classes.StudentViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.StudentsViewModel
import com.milanor.launchpad.ui.binding.model.classes.StudentsViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.SummaryViewModel
import com.milanor.launchpad.ui.binding.model.classes.SummaryViewModelFactory
import com.milanor.launchpad.ui.binding.model.dialog.AddDocumentViewModel
import com.milanor.launchpad.ui.binding.model.dialog.AddDocumentViewModelFactory
import com.milanor.launchpad.ui.binding.model.dialog.DriveCreateFolderViewModel
import com.milanor.launchpad.ui.binding.model.dialog.DriveCreateFolderViewModelFactory
import com.milanor.launchpad.ui.binding.model.dialog.RenameDialogViewModel
import com.milanor.launchpad.ui.binding.model.dialog.RenameDialogViewModelFactory
import com.milanor.launchpad.ui.binding.model.dialog.UpdateAppViewModel
import com.milanor.launchpad.ui.binding.model.dialog.UpdateAppViewModelFactory
import com.milanor.launchpad.ui.binding.model.files.FileServicesViewModel
import com.milanor.launchpad.ui.binding.model.files.FileServicesViewModelFactory
import com.milanor.launchpad.ui.binding.model.files.MyFilesViewModel
import com.milanor.launchpad.ui.binding.model.files.MyFilesViewModelFactory
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsViewModelFactory
import com.milanor.launchpad.ui.binding.model.notes.NotesViewModel
import com.milanor.launchpad.ui.binding.model.notes.NotesViewModelFactory
import com.milanor.launchpad.ui.binding.model.notifications.LoginNotificationViewModel
import com.milanor.launchpad.ui.binding.model.notifications.LoginNotificationViewModelFactory
import com.milanor.launchpad.ui.binding.model.notifications.NotificationViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationViewModelFactory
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
import com.milanor.launchpad.ui.fragments.classes.EditThreadFragment
import com.milanor.launchpad.ui.fragments.classes.LoginsFragment
import com.milanor.launchpad.ui.fragments.classes.StudentFragment
import com.milanor.launchpad.ui.fragments.classes.StudentsFragment
import com.milanor.launchpad.ui.fragments.classes.SummaryFragment
import com.milanor.launchpad.ui.fragments.myfiles.AddDocumentFragment
import com.milanor.launchpad.ui.fragments.myfiles.DriveCreateFolderDialog
import com.milanor.launchpad.ui.fragments.myfiles.DriveFileRenameDialog
import com.milanor.launchpad.ui.fragments.myfiles.FileServicesFragment
import com.milanor.launchpad.ui.fragments.myfiles.MyFilesFragment
import com.milanor.launchpad.ui.fragments.notes.NotesFragment
import com.milanor.launchpad.ui.fragments.notifications.LoginNotificationFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationFragment
import com.milanor.launchpad.utils.isTablet
import com.tallalio.cloud.integration.model.base.CloudFile
import java.util.Date
import kotlin.jvm.functions.Function0

/**
 * Lazily creates the view model (or, for [ClassFragment], the class argument)
 * of the fragment selected by [caseIndex].
 */
class ViewModelInitializer(
    val owner: Fragment,
    val caseIndex: Int
) : Function0<Any> {

    /**
     * Every call repeats the cast and the argument reads. ViewModelProvider.get returns the
     * instance already held in the fragment's ViewModelStore for that class when one exists, so a
     * factory is only used the first time. A missing argument still throws on each call. If
     * caseIndex does not match the owner's runtime type, the cast fails with ClassCastException.
     */
    override fun invoke(): Any {
        // Indexes 0 to 28 each name a fragment type. Every other value, negatives included, falls
        // to the NotificationFragment branch at the end.
        return when (caseIndex) {
            0 -> {
                val fragment = owner as MyAppsFragment
                // The last constructor argument is the Boolean from isTablet on the application
                // context. It is computed on each invoke, even when the provider hands back an
                // existing view model and ignores this factory.
                val factory = MyAppsViewModelFactory(
                    fragment.appsRepository,
                    fragment.favoritesRepository,
                    fragment.historyManager,
                    fragment.settingsRepository,
                    fragment.notificationsRepository,
                    fragment.eventManager,
                    fragment.resourceManager,
                    fragment.appsCoordinator,
                    fragment.preference,
                    fragment.requireContext().applicationContext.isTablet()
                )
                // Passing the fragment as the ViewModelStoreOwner scopes the view model to it. The
                // instance survives configuration changes and is cleared when the fragment is
                // finally destroyed.
                ViewModelProvider(fragment, factory).get(MyAppsViewModel::class.java)
            }
            1 -> {
                val fragment = owner as ReportIssueDialog
                val appsRepository = fragment.appsRepository
                // requireArguments throws IllegalStateException when the dialog has no Bundle,
                // before the report_app lookup is reached.
                val bundle = fragment.requireArguments()
                // From API 33 the value comes through TypedBundleGetters.getReportApp; older releases use the untyped
                // getParcelable with "report_app". The !! covers whichever branch ran, so a null
                // from either throws NullPointerException. The as cast only fails on a value of
                // another type.
                val model = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    TypedBundleGetters.getReportApp(bundle)
                } else {
                    bundle.getParcelable<AppModel>("report_app")
                })!! as AppModel
                val factory = ReportViewModelFactory(appsRepository, model)
                // Indexes 1 and 2 both produce ReportViewModel, but each is scoped to its own
                // owner, so the dialog and the fragment never share an instance.
                ViewModelProvider(fragment, factory).get(ReportViewModel::class.java)
            }
            2 -> {
                val fragment = owner as ReportIssueFragment
                val appsRepository = fragment.appsRepository
                // Unlike the dialog branch, this one reads report_app through the untyped
                // Bundle.get on every API level. A missing key gives null, which the non-null cast
                // rejects with an exception. A value of another type fails with
                // ClassCastException.
                val model = fragment.requireArguments().get("report_app") as AppModel
                val factory = ReportViewModelFactory(appsRepository, model)
                ViewModelProvider(fragment, factory).get(ReportViewModel::class.java)
            }
            3 -> {
                val fragment = owner as SelectAppIconDialog
                val factory = SelectIconViewModelFactory(
                    fragment.appIconsRepository,
                    fragment.resourceManager
                )
                ViewModelProvider(fragment, factory).get(SelectIconViewModel::class.java)
            }
            4 -> {
                val fragment = owner as UpdateAppDialog
                val appsRepository = fragment.appsRepository
                val historyRepository = fragment.historyRepository
                val resourceManager = fragment.resourceManager
                val bundle = fragment.requireArguments()
                // This uses the same API 33 split as index 1, reading the key nu.application.key
                // before API 33. The !! applies to whichever branch ran, so a missing model throws
                // NullPointerException.
                val model = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    TypedBundleGetters.getApplication(bundle)
                } else {
                    bundle.getParcelable<AppModel>("nu.application.key")
                })!! as AppModel
                val factory = UpdateAppViewModelFactory(appsRepository, historyRepository, resourceManager, model)
                ViewModelProvider(fragment, factory).get(UpdateAppViewModel::class.java)
            }
            5 -> {
                val fragment = owner as AnnouncementFragment
                val backpackRepository = fragment.backpackRepository
                val arguments = fragment.arguments
                // Unlike the requireArguments branches, a null Bundle is tolerated here and simply
                // yields a null announcement. The announcement!! in the factory call still throws,
                // so a missing Bundle and a missing announcement both end in NullPointerException.
                val announcement = if (arguments != null) {
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        TypedBundleGetters.getAnnouncement(arguments)
                    } else {
                        arguments.getParcelable<Announcement>("announcement")
                    }) as Announcement?
                } else {
                    null
                }
                // The console flag falls back to false in two ways. The elvis operator covers a
                // null Bundle, and Bundle.getBoolean itself returns false when the key is absent.
                val factory = AnnouncementViewModelFactory(
                    backpackRepository,
                    announcement!!,
                    fragment.arguments?.getBoolean("console") ?: false
                )
                ViewModelProvider(fragment, factory).get(AnnouncementViewModel::class.java)
            }
            6 -> {
                val fragment = owner as AnnouncementsFragment
                // class_id is passed on as a nullable String with no !!. This factory therefore
                // receives null when the id is missing, whereas every other branch that reads
                // class_id throws.
                val factory = AnnouncementsViewModelFactory(
                    fragment.backpackRepository,
                    fragment.arguments?.getString("class_id"),
                    fragment.arguments?.getBoolean("console") ?: false
                )
                ViewModelProvider(fragment, factory).get(AnnouncementsViewModel::class.java)
            }
            7 -> {
                val fragment = owner as ApplicationsFragment
                // The safe call turns a null Bundle into null before the !!. So
                // fragment.arguments?.getString("class_id")!! throws NullPointerException both
                // when there is no Bundle and when class_id is absent.
                val factory = ApplicationsViewModelFactory(
                    fragment.backpackRepository,
                    fragment.appsCoordinator,
                    fragment.resourceManager,
                    fragment.arguments?.getString("class_id")!!,
                    fragment.arguments?.getBoolean("console") ?: false
                )
                ViewModelProvider(fragment, factory).get(ApplicationsViewModel::class.java)
            }
            8 -> {
                // This branch builds no view model. It returns the class model stored in the
                // arguments, so the caller must cast the result to that model type rather than to
                // a ViewModel.
                val fragment = owner as ClassFragment
                val arguments = fragment.arguments
                val backpackClass = if (arguments != null) {
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        TypedBundleGetters.getSchoolClass(arguments)
                    } else {
                        arguments.getParcelable<com.milanor.launchpad.model.backpack.Class>("class")
                    }) as com.milanor.launchpad.model.backpack.Class?
                } else {
                    null
                }
                // The !! makes both a missing Bundle and a missing class value fail here with
                // NullPointerException, so this branch never returns null.
                backpackClass!!
            }
            9 -> {
                val fragment = owner as ClassInfoDialog
                val factory = ClassInfoViewModelFactory(
                    fragment.backpackRepository,
                    fragment.arguments?.getString("class_id")!!,
                    fragment.arguments?.getBoolean("console") ?: false
                )
                ViewModelProvider(fragment, factory).get(ClassInfoViewModel::class.java)
            }
            10 -> {
                val fragment = owner as ClassesFragment
                // Only the console flag comes from the arguments. With no Bundle, the factory gets
                // false.
                val factory = ClassesViewModelFactory(
                    fragment.backpackRepository,
                    fragment.resourceManager,
                    fragment.arguments?.getBoolean("console") ?: false
                )
                ViewModelProvider(fragment, factory).get(ClassesViewModel::class.java)
            }
            11 -> {
                val fragment = owner as ConsoleFragment
                // ConsoleViewModelFactory takes only the repository, so this branch reads no
                // arguments and works even when the fragment has no Bundle.
                val factory = ConsoleViewModelFactory(fragment.backpackRepository)
                ViewModelProvider(fragment, factory).get(ConsoleViewModel::class.java)
            }
            12 -> {
                val fragment = owner as ConsoleLibraryAppsFragment
                val backpackRepository = fragment.backpackRepository
                val resourceManager = fragment.resourceManager
                val bundle = fragment.requireArguments()
                // This is the same API 33 split again, with library_key as the key before API 33.
                // requireArguments throws for a missing Bundle, and the !! throws for a missing
                // library.
                val library = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    TypedBundleGetters.getLibrary(bundle)
                } else {
                    bundle.getParcelable<Library>("library_key")
                })!! as Library
                val factory = ConsoleLibraryAppsViewModelFactory(backpackRepository, resourceManager, library)
                ViewModelProvider(fragment, factory).get(ConsoleLibraryAppsViewModel::class.java)
            }
            13 -> {
                val fragment = owner as ConsoleLibraryCardsFragment
                // Both values come from fragment properties. Nothing is read from the arguments,
                // so the branch is independent of the Bundle.
                val factory = LibraryCardsViewModelFactory(
                    fragment.backpackRepository,
                    fragment.resourceManager
                )
                ViewModelProvider(fragment, factory).get(LibraryCardsViewModel::class.java)
            }
            14 -> {
                val fragment = owner as DateRangePickerFragment
                // The date range picker's factory gets only the resource manager.
                val factory = DateRangePickerViewModelFactory(fragment.resourceManager)
                ViewModelProvider(fragment, factory).get(DateRangePickerViewModel::class.java)
            }
            15 -> {
                val fragment = owner as DiscussionsFragment
                // class_id is required here through !!, while console defaults to false.
                val factory = DiscussionsViewModelFactory(
                    fragment.backpackRepository,
                    fragment.resourceManager,
                    fragment.arguments?.getString("class_id")!!,
                    fragment.arguments?.getBoolean("console") ?: false
                )
                ViewModelProvider(fragment, factory).get(DiscussionsViewModel::class.java)
            }
            16 -> {
                val fragment = owner as DurationFragment
                val analyticsRepository = fragment.analyticsRepository
                val resourceManager = fragment.resourceManager
                // In this branch the class id is read under the key classId. A null Bundle or an
                // absent key throws NullPointerException at this line, before the student is read.
                val classId = fragment.arguments?.getString("classId")!!
                val studentArguments = fragment.arguments
                // A null Bundle gives a null student here. The student!! in the factory call then
                // turns it into NullPointerException.
                val student = if (studentArguments != null) {
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        TypedBundleGetters.getStudent(studentArguments)
                    } else {
                        studentArguments.getParcelable<Student>("student")
                    }) as Student?
                } else {
                    null
                }
                // date is null only when the Bundle itself is null, and then date!! throws. An
                // absent date key does not throw, because Bundle.getLong returns 0L, so Date(0L)
                // is built from zero milliseconds.
                val date = fragment.arguments?.getLong("date")
                val factory = DurationViewModelFactory(
                    analyticsRepository,
                    resourceManager,
                    classId,
                    student!!,
                    Date(date!!)
                )
                ViewModelProvider(fragment, factory).get(DurationViewModel::class.java)
            }
            17 -> {
                val fragment = owner as EditThreadFragment
                val backpackRepository = fragment.backpackRepository
                val resourceManager = fragment.resourceManager
                val classId = fragment.arguments?.getString("class_id")!!
                // The thread comes from a fragment property, not from the arguments. Whatever the
                // fragment holds at the moment invoke runs is what the factory receives.
                val factory = EditThreadViewModelFactory(backpackRepository, resourceManager, classId, fragment.thread)
                ViewModelProvider(fragment, factory).get(EditThreadViewModel::class.java)
            }
            18 -> {
                val fragment = owner as LoginsFragment
                // class_id is the only argument read, and its !! makes it required.
                val factory = LoginsViewModelFactory(
                    fragment.backpackRepository,
                    fragment.analyticsRepository,
                    fragment.resourceManager,
                    fragment.arguments?.getString("class_id")!!
                )
                ViewModelProvider(fragment, factory).get(LoginsViewModel::class.java)
            }
            19 -> {
                val fragment = owner as StudentFragment
                // The student data comes from the fragment's students property. Nothing is read
                // from the arguments.
                val factory = StudentViewModelFactory(
                    fragment.consolePasswordRepository,
                    fragment.clipboardManager,
                    fragment.resourceManager,
                    fragment.students
                )
                ViewModelProvider(fragment, factory).get(StudentViewModel::class.java)
            }
            20 -> {
                val fragment = owner as StudentsFragment
                // Both the backpack and console password repositories go in along with a required
                // class_id.
                val factory = StudentsViewModelFactory(
                    fragment.backpackRepository,
                    fragment.consolePasswordRepository,
                    fragment.arguments?.getString("class_id")!!
                )
                ViewModelProvider(fragment, factory).get(StudentsViewModel::class.java)
            }
            21 -> {
                val fragment = owner as SummaryFragment
                // The factory is built from three fragment properties only, so a missing Bundle
                // does not affect this branch.
                val factory = SummaryViewModelFactory(
                    fragment.backpackRepository,
                    fragment.analyticsRepository,
                    fragment.resourceManager
                )
                ViewModelProvider(fragment, factory).get(SummaryViewModel::class.java)
            }
            22 -> {
                val fragment = owner as AddDocumentFragment
                // AddDocumentViewModelFactory takes no parameters, so the provider here only
                // scopes the view model to this fragment.
                val factory = AddDocumentViewModelFactory()
                ViewModelProvider(fragment, factory).get(AddDocumentViewModel::class.java)
            }
            23 -> {
                val fragment = owner as DriveCreateFolderDialog
                val cloudManagers = fragment.cloudManagers
                val resourceManager = fragment.resourceManager
                val bundle = fragment.requireArguments()
                // Before API 33, drive is read as a Serializable rather than a Parcelable. On
                // either branch the non-null cast to Drive throws when the value is missing, and a
                // value of another type throws ClassCastException.
                val drive = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    TypedBundleGetters.getDrive(bundle) as Drive
                } else {
                    bundle.getSerializable("drive") as Drive
                }
                val fileArguments = fragment.requireArguments()
                // file is cast to a nullable CloudFile with no !!. A missing file therefore
                // reaches the factory as null, while a missing drive throws.
                val file = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    TypedBundleGetters.getFile(fileArguments)
                } else {
                    fileArguments.getParcelable<CloudFile>("file")
                }) as CloudFile?
                val factory = DriveCreateFolderViewModelFactory(cloudManagers, resourceManager, drive, file)
                ViewModelProvider(fragment, factory).get(DriveCreateFolderViewModel::class.java)
            }
            24 -> {
                val fragment = owner as DriveFileRenameDialog
                val cloudManagers = fragment.cloudManagers
                val resourceManager = fragment.resourceManager
                val bundle = fragment.requireArguments()
                // The drive lookup matches index 23 exactly: there is a Serializable fallback
                // before API 33, and a missing drive throws.
                val drive = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    TypedBundleGetters.getDrive(bundle) as Drive
                } else {
                    bundle.getSerializable("drive") as Drive
                }
                // Unlike drive, file is read with the untyped getParcelable on every API level.
                // The !! makes it required here, whereas index 23 lets it be null.
                val file = fragment.requireArguments().getParcelable<CloudFile>("file")!!
                val factory = RenameDialogViewModelFactory(cloudManagers, resourceManager, drive, file)
                ViewModelProvider(fragment, factory).get(RenameDialogViewModel::class.java)
            }
            25 -> {
                val fragment = owner as FileServicesFragment
                // Both the files configuration repository and the serviceMap come from fragment
                // properties, with no argument reads.
                val factory = FileServicesViewModelFactory(
                    fragment.filesConfigRepository,
                    fragment.serviceMap
                )
                ViewModelProvider(fragment, factory).get(FileServicesViewModel::class.java)
            }
            26 -> {
                val fragment = owner as MyFilesFragment
                // This factory shares filesConfigRepository with index 25 but takes cloudManagers
                // instead of serviceMap.
                val factory = MyFilesViewModelFactory(
                    fragment.filesConfigRepository,
                    fragment.cloudManagers
                )
                ViewModelProvider(fragment, factory).get(MyFilesViewModel::class.java)
            }
            27 -> {
                val fragment = owner as NotesFragment
                // NotesViewModelFactory takes only the notes repository.
                val factory = NotesViewModelFactory(fragment.notesRepository)
                ViewModelProvider(fragment, factory).get(NotesViewModel::class.java)
            }
            28 -> {
                val fragment = owner as LoginNotificationFragment
                // Three fragment properties feed this factory. No arguments are read.
                val factory = LoginNotificationViewModelFactory(
                    fragment.schoolRepository,
                    fragment.loginConfigRepository,
                    fragment.resourceManager
                )
                ViewModelProvider(fragment, factory).get(LoginNotificationViewModel::class.java)
            }
            else -> {
                // Reached for any index outside 0 to 28. An unexpected index paired with any other
                // fragment type fails this cast with ClassCastException.
                val fragment = owner as NotificationFragment
                val notificationsRepository = fragment.notificationsRepository
                // notification_key is read with the untyped Bundle.get and cast to Notification.
                // requireArguments throws first if there is no Bundle. A missing key gives null,
                // which the non-null cast rejects with an exception.
                val notification = fragment.requireArguments().get("notification_key") as Notification
                val factory = NotificationViewModelFactory(notificationsRepository, notification)
                ViewModelProvider(fragment, factory).get(NotificationViewModel::class.java)
            }
        }
    }
}
