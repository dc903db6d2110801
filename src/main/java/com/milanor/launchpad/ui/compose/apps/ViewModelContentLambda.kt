/*
 * Dispatches recomposition to one of thirty composables, from app and folder items to class,
 * drawer, file, password-reset and history screens. index selects both the target and the type
 * that viewModel is cast to. Since viewModel is held as Any?, a wrong value is not caught when the
 * object is built; it throws when invoke casts it during recomposition. invoke restarts the
 * composer with changed and its lowest bit set, and runs the when again on each restart.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer

import com.milanor.authentication.ui.model.IEmailResetViewModel
import com.milanor.authentication.ui.model.IForgotPasswordOptionsViewModel
import com.milanor.authentication.ui.model.IForgotPasswordResetViewModel
import com.milanor.authentication.ui.model.IForgotPasswordViewModel
import com.milanor.authentication.ui.model.IPhoneResetViewModel
import com.milanor.authentication.ui.model.IQuestionItemViewModel
import com.milanor.authentication.ui.model.IQuestionsResetViewModel
import com.milanor.authentication.ui.model.IRecoveryOptionItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IAppItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderViewModel
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel
import com.milanor.launchpad.ui.binding.model.classes.IClassesViewModel
import com.milanor.launchpad.ui.binding.model.classes.IConsoleViewModel
import com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.IExtendedStudentItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.IStudentsViewModel
import com.milanor.launchpad.ui.binding.model.classes.ISummaryViewModel
import com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel
import com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel
import com.milanor.launchpad.ui.binding.model.files.IFileServicesViewModel
import com.milanor.launchpad.ui.binding.model.files.IMyFilesViewModel
import com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel
import com.milanor.launchpad.ui.binding.model.history.IHistoryViewModel
import com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel
import com.milanor.launchpad.ui.binding.model.navigation.INavigationViewModel
import com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel
import com.milanor.launchpad.ui.compose.classes.ClassesScreen
import com.milanor.launchpad.ui.compose.classes.ConsoleScreen
import com.milanor.launchpad.ui.compose.classes.DateItemScreen
import com.milanor.launchpad.ui.compose.classes.ExtendedStudentItem
import com.milanor.launchpad.ui.compose.classes.BindLoginItem
import com.milanor.launchpad.ui.compose.classes.StudentsScreen
import com.milanor.launchpad.ui.compose.classes.Summary
import com.milanor.launchpad.ui.compose.component.UpgradeDialog
import com.milanor.launchpad.ui.compose.drawer.NavigationDrawer
import com.milanor.launchpad.ui.compose.drawer.NavigationItem
import com.milanor.launchpad.ui.compose.drawer.ProfileItem
import com.milanor.launchpad.ui.compose.files.DriveCard
import com.milanor.launchpad.ui.compose.files.FileServiceItem
import com.milanor.launchpad.ui.compose.files.FileServices
import com.milanor.launchpad.ui.compose.files.MyFiles
import com.milanor.launchpad.ui.compose.forgot_password.EmailReset
import com.milanor.launchpad.ui.compose.forgot_password.ForgotPasswordOption
import com.milanor.launchpad.ui.compose.forgot_password.ForgotPasswordOptions
import com.milanor.launchpad.ui.compose.forgot_password.ForgotPasswordReset
import com.milanor.launchpad.ui.compose.forgot_password.ForgotPasswordScreen
import com.milanor.launchpad.ui.compose.forgot_password.PhoneReset
import com.milanor.launchpad.ui.compose.forgot_password.QuestionItem
import com.milanor.launchpad.ui.compose.forgot_password.QuestionsReset
import com.milanor.launchpad.ui.compose.history.HistoryItem
import com.milanor.launchpad.ui.compose.history.History

/** Recomposes the screen or item chosen by [index] for the captured view model (or text). */
class ViewModelContentLambda(
    val changed: Int,
    val index: Int,
    val viewModel: Any?
) : (Composer, Int) -> Unit {

    /**
     * changed or 1 keeps the other bits and sets bit 0, so 0 becomes 1, 4 becomes 5, and odd
     * values stay unchanged.
     */
    override fun invoke(composer: Composer, changedFlags: Int) = composer.restart(changed or 1) {
        // index and viewModel are fixed at construction, so every restart of one instance redraws
        // the same target with the same object.
        when (index) {
            // Every branch casts to a non-null type, so a null viewModel throws in any of them.
            0 -> AppListItemFromModel(viewModel as IAppItemViewModel)
            1 -> FolderListItem(viewModel as IFolderItemViewModel)
            2 -> ManageFolderItem(viewModel as IManageFolderItemViewModel)
            // Unlike its neighbours, ManageFolder needs the concrete ManageFolderViewModel class;
            // an object of any other class fails this cast, even if it offers the same members.
            3 -> ManageFolder(viewModel as ManageFolderViewModel)
            4 -> SubAppCard(viewModel as ISubAppViewModel)
            // Indices 5 to 11 map to the classes screens and items, each taking viewModel as its
            // only argument.
            5 -> ClassesScreen(viewModel as IClassesViewModel)
            6 -> ConsoleScreen(viewModel as IConsoleViewModel)
            7 -> DateItemScreen(viewModel as IDateItemViewModel)
            8 -> ExtendedStudentItem(viewModel as IExtendedStudentItemViewModel)
            // BindLoginItem receives the ILoginItemViewModel; the target's name does not match the
            // cast type's, so match entries by type when adding or moving them.
            9 -> BindLoginItem(viewModel as ILoginItemViewModel)
            10 -> StudentsScreen(viewModel as IStudentsViewModel)
            11 -> Summary(viewModel as ISummaryViewModel)
            // UpgradeDialog is the one target that takes text rather than a view model. Here
            // viewModel must be a non-null String.
            12 -> UpgradeDialog(viewModel as String)
            13 -> NavigationDrawer(viewModel as INavigationViewModel)
            14 -> NavigationItem(viewModel as INavigationItemViewModel)
            // This ProfileItem takes a view model, while AppsContentLambda2 calls ProfileItem with
            // name, role and group strings, so the two calls resolve to different overloads.
            15 -> ProfileItem(viewModel as IProfileItemViewModel)
            16 -> DriveCard(viewModel as IDriveItemViewModel)
            17 -> FileServiceItem(viewModel as IFileServiceItemViewModel)
            18 -> FileServices(viewModel as IFileServicesViewModel)
            19 -> MyFiles(viewModel as IMyFilesViewModel)
            // Indices 20 to 27 cast to the authentication module's view model types, not to this
            // module's binding models.
            20 -> EmailReset(viewModel as IEmailResetViewModel)
            // ForgotPasswordOption takes an IRecoveryOptionItemViewModel, so the cast type does
            // not follow the target's name here.
            21 -> ForgotPasswordOption(viewModel as IRecoveryOptionItemViewModel)
            22 -> ForgotPasswordOptions(viewModel as IForgotPasswordOptionsViewModel)
            // Index 23 takes IForgotPasswordResetViewModel and 24 takes IForgotPasswordViewModel.
            // The two types are easily swapped, and a swap only shows as a cast failure at
            // recomposition.
            23 -> ForgotPasswordReset(viewModel as IForgotPasswordResetViewModel)
            24 -> ForgotPasswordScreen(viewModel as IForgotPasswordViewModel)
            25 -> PhoneReset(viewModel as IPhoneResetViewModel)
            26 -> QuestionItem(viewModel as IQuestionItemViewModel)
            27 -> QuestionsReset(viewModel as IQuestionsResetViewModel)
            // Any index outside 0 to 28, negative ones included, falls through to History,
            // so viewModel must then be an IHistoryViewModel.
            28 -> HistoryItem(viewModel as IHistoryItemViewModel)
            else -> History(viewModel as IHistoryViewModel)
        }
    }
}
