/*
 * Picks one composable by an integer index and renders it with a caller-supplied object, cast to
 * the type that composable expects. It covers login, two-factor, notes, notifications, settings,
 * auto-launch, avatar, password-locker and reset-password views. The index and the object's
 * runtime type must agree, because each branch uses a plain as cast that is checked only at
 * runtime. A mismatched pair therefore fails during composition instead of at compile time.
 * Indexes outside 0 to 27 are not rejected; they fall through to a branch that expects a
 * composable lambda rather than a view model.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable
import com.milanor.authentication.ui.model.IAppTwoFactorViewModel
import com.milanor.authentication.ui.model.ILoginPasswordViewModel
import com.milanor.authentication.ui.model.ILoginViewModel
import com.milanor.authentication.ui.model.IPhoneTwoFactorViewModel
import com.milanor.authentication.ui.model.ITwoFactorItemViewModel
import com.milanor.authentication.ui.model.base.IImageTwoFactorViewModel
import com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel
import com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockersViewModel
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppsViewModel
import com.milanor.launchpad.ui.binding.model.locker.ILockerViewModel
import com.milanor.launchpad.ui.binding.model.notes.INoteEditViewModel
import com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel
import com.milanor.launchpad.ui.binding.model.notes.INotesViewModel
import com.milanor.launchpad.ui.binding.model.notifications.ILoginNotificationViewModel
import com.milanor.launchpad.ui.binding.model.notifications.INotificationItemCardViewModel
import com.milanor.launchpad.ui.binding.model.notifications.INotificationItemViewModel
import com.milanor.launchpad.ui.binding.model.notifications.INotificationViewModel
import com.milanor.launchpad.ui.binding.model.notifications.INotificationsDialogViewModel
import com.milanor.launchpad.ui.binding.model.notifications.INotificationsViewModel
import com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel
import com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchViewModel
import com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel
import com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel
import com.milanor.launchpad.ui.binding.model.settings.IPasswordViewModel
import com.milanor.launchpad.ui.binding.model.settings.ISettingsViewModel
import com.milanor.launchpad.ui.compose.login.two_factor.AppTwoFactorScreen
import com.milanor.launchpad.ui.compose.login.two_factor.ImageTwoFactorItem
import com.milanor.launchpad.ui.compose.login.two_factor.ImageTwoFactorScreen
import com.milanor.launchpad.ui.compose.login.two_factor.PhoneTwoFactorScreen
import com.milanor.launchpad.ui.compose.notes.NoteEditForViewModel
import com.milanor.launchpad.ui.compose.notes.NoteItem
import com.milanor.launchpad.ui.compose.notes.Notes
import com.milanor.launchpad.ui.compose.notifications.LoginNotification
import com.milanor.launchpad.ui.compose.notifications.NotificationItemCard
import com.milanor.launchpad.ui.compose.notifications.NotificationItem
import com.milanor.launchpad.ui.compose.notifications.NotificationsDialog
import com.milanor.launchpad.ui.compose.notifications.Notifications
import com.milanor.launchpad.ui.compose.notifications.PostLoginNotification
import com.milanor.launchpad.ui.compose.settings.SettingsScreen
import com.milanor.launchpad.ui.compose.settings.auto_launch.AutoLaunchItem
import com.milanor.launchpad.ui.compose.settings.auto_launch.AutoLaunchScreen
import com.milanor.launchpad.ui.compose.settings.avatar.AvatarItemForModel
import com.milanor.launchpad.ui.compose.settings.avatar.AvatarScreen
import com.milanor.launchpad.ui.compose.settings.password_locker.CredentialItem
import com.milanor.launchpad.ui.compose.settings.password_locker.ExtensionCredentialItem
import com.milanor.launchpad.ui.compose.settings.password_locker.ExtensionLockerScreen
import com.milanor.launchpad.ui.compose.settings.password_locker.ExtensionLockersScreenWithViewModel
import com.milanor.launchpad.ui.compose.settings.password_locker.LockerAppItem
import com.milanor.launchpad.ui.compose.settings.password_locker.LockerAppsScreen
import com.milanor.launchpad.ui.compose.settings.password_locker.LockerScreen
import com.milanor.launchpad.ui.compose.settings.reset_password.ResetPasswordScreen
import com.milanor.launchpad.ui.compose.theme.NoRippleTheme

/**
 * Recomposes the screen selected by [screenIndex] with its view model;
 * any other index treats [viewModel] as the content of a [NoRippleTheme].
 */
@Composable
fun ScreenSwitchContent(
    screenIndex: Int,
    viewModel: Any
) {
    // Branches match exact integer values. There is no range check, so any Int, negative or large,
    // is accepted by some branch.
    when (screenIndex) {
        // Index 0 needs an ILoginPasswordViewModel. An object that does not implement it makes
        // this cast throw ClassCastException during composition, and the same rule holds for every
        // branch below.
        0 -> {
            LoginResetPasswordScreen(viewModel = viewModel as ILoginPasswordViewModel)
        }

        1 -> {
            LoginScreen(viewModel = viewModel as ILoginViewModel)
        }

        // Indexes 2 to 5 cover the two-factor composables, each paired with its own view model
        // interface.
        2 -> {
            AppTwoFactorScreen(viewModel = viewModel as IAppTwoFactorViewModel)
        }

        // Index 3 takes ITwoFactorItemViewModel, not the IImageTwoFactorViewModel base type that
        // index 4 casts to.
        3 -> {
            ImageTwoFactorItem(viewModel = viewModel as ITwoFactorItemViewModel)
        }

        4 -> {
            ImageTwoFactorScreen(viewModel = viewModel as IImageTwoFactorViewModel)
        }

        5 -> {
            PhoneTwoFactorScreen(viewModel = viewModel as IPhoneTwoFactorViewModel)
        }

        // Indexes 6 to 8 render the notes composables.
        6 -> {
            NoteEditForViewModel(viewModel = viewModel as INoteEditViewModel)
        }

        7 -> {
            NoteItem(viewModel = viewModel as INoteItemViewModel)
        }

        8 -> {
            Notes(viewModel = viewModel as INotesViewModel)
        }

        // Indexes 9 to 14 are notification composables. Index 14 is the only one of them that
        // takes INotificationViewModel rather than a more specific interface.
        9 -> {
            LoginNotification(viewModel = viewModel as ILoginNotificationViewModel)
        }

        10 -> {
            NotificationItemCard(viewModel = viewModel as INotificationItemCardViewModel)
        }

        11 -> {
            NotificationItem(viewModel = viewModel as INotificationItemViewModel)
        }

        12 -> {
            NotificationsDialog(viewModel = viewModel as INotificationsDialogViewModel)
        }

        13 -> {
            Notifications(viewModel = viewModel as INotificationsViewModel)
        }

        14 -> {
            PostLoginNotification(viewModel = viewModel as INotificationViewModel)
        }

        // Indexes 15 to 19 belong to settings: the settings screen, the auto-launch item and
        // screen, and the avatar item and list.
        15 -> {
            SettingsScreen(viewModel = viewModel as ISettingsViewModel)

        }

        16 -> {
            AutoLaunchItem(viewModel = viewModel as IAutoLaunchItemViewModel)
        }

        17 -> {
            AutoLaunchScreen(viewModel = viewModel as IAutoLaunchViewModel)
        }

        // Index 18 pairs an IAvatarViewModel with the single-avatar composable, while 19 expects
        // IAvatarListViewModel. Swapping the two indexes fails the cast unless the object
        // implements both interfaces.
        18 -> {
            AvatarItemForModel(viewModel = viewModel as IAvatarViewModel)
        }

        19 -> {
            AvatarScreen(viewModel = viewModel as IAvatarListViewModel)
        }

        // Indexes 20 to 26 cover password-locker composables, pairing item views with item view
        // models and screens with screen view models.
        20 -> {
            CredentialItem(viewModel = viewModel as ICredentialItemViewModel)
        }

        21 -> {
            ExtensionCredentialItem(viewModel = viewModel as IExtensionCredentialItemViewModel)
        }

        22 -> {
            ExtensionLockerScreen(viewModel = viewModel as IExtensionLockerViewModel)

        }

        23 -> {
            ExtensionLockersScreenWithViewModel(viewModel = viewModel as IExtensionLockersViewModel)
        }

        24 -> {
            LockerAppItem(viewModel = viewModel as ILockerAppItemViewModel)
        }

        25 -> {
            LockerAppsScreen(viewModel = viewModel as ILockerAppsViewModel)
        }

        26 -> {
            LockerScreen(viewModel = viewModel as ILockerViewModel)

        }

        // Index 27 takes IPasswordViewModel from the settings package. Index 0, by contrast, uses
        // the authentication ILoginPasswordViewModel, so the two reset-password entries are not
        // interchangeable.
        27 -> {
            ResetPasswordScreen(viewModel = viewModel as IPasswordViewModel)
        }

        else -> {
            // Every unlisted index, for example 28 or -1, lands here. In that case viewModel must
            // be a composable function taking no arguments. Passing a view model object with an
            // out-of-range index fails this cast instead of showing any screen.
            NoRippleTheme(content = viewModel as @Composable () -> Unit)
        }
    }
}
