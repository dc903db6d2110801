/*
 * Builds the object that a kind number selects for the fragment or activity passed in as owner.
 * For most kinds this is a view model, obtained through ViewModelProvider with a factory that
 * holds the owner's repositories or managers and values read from its arguments bundle. Kind 17
 * gives a barcode scanning client. Any unlisted kind gives a camera provider future. Argument
 * reads go through !!, requireArguments or non-null casts, so a required argument that is missing
 * throws when the object is built.
 */
package com.milanor.launchpad.ui.fragments.notifications

import android.os.Build
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.text.util.TypedBundleGetters
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.ui.model.AppTwoFactorViewModel
import com.milanor.authentication.ui.model.AppTwoFactorViewModelFactory
import com.milanor.authentication.ui.model.ChangePasswordViewModelFactory
import com.milanor.authentication.ui.model.EmailResetViewModel
import com.milanor.authentication.ui.model.EmailResetViewModelFactory
import com.milanor.authentication.ui.model.ForgotPasswordOptionsViewModel
import com.milanor.authentication.ui.model.ForgotPasswordResetViewModel
import com.milanor.authentication.ui.model.ForgotPasswordViewModel
import com.milanor.authentication.ui.model.ForgotPasswordViewModelFactory
import com.milanor.authentication.ui.model.PhoneResetViewModel
import com.milanor.authentication.ui.model.PhoneResetViewModelFactory
import com.milanor.authentication.ui.model.PhoneTwoFactorViewModel
import com.milanor.authentication.ui.model.PhoneTwoFactorViewModelFactory
import com.milanor.authentication.ui.model.QuestionsResetViewModel
import com.milanor.authentication.ui.model.QuestionsResetViewModelFactory
import com.milanor.authentication.ui.model.ResetPasswordOptionsViewModelFactory
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.ui.binding.model.locker.ExtensionLockerViewModel
import com.milanor.launchpad.ui.binding.model.locker.ExtensionLockerViewModelFactory
import com.milanor.launchpad.ui.binding.model.locker.LockerAppsViewModel
import com.milanor.launchpad.ui.binding.model.locker.LockerAppsViewModelFactory
import com.milanor.launchpad.ui.binding.model.locker.LockerViewModel
import com.milanor.launchpad.ui.binding.model.locker.LockerViewModelFactory
import com.milanor.launchpad.ui.binding.model.notifications.BaseNotificationsViewModelFactory
import com.milanor.launchpad.ui.binding.model.notifications.NotificationsDialogViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationsViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationsViewModelFactory
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchViewModel
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchViewModelFactory
import com.milanor.launchpad.ui.binding.model.settings.PasswordViewModel
import com.milanor.launchpad.ui.binding.model.settings.PasswordViewModelFactory
import com.milanor.launchpad.ui.binding.model.settings.SettingsViewModel
import com.milanor.launchpad.ui.binding.model.settings.SettingsViewModelFactory
import com.milanor.launchpad.ui.fragments.security.AppTwoFactorFragment
import com.milanor.launchpad.ui.fragments.security.PhoneTwoFactorFragment
import com.milanor.launchpad.ui.fragments.settings.AutoLaunchFragment
import com.milanor.launchpad.ui.fragments.settings.EmailResetFragment
import com.milanor.launchpad.ui.fragments.settings.ExtensionLockerFragment
import com.milanor.launchpad.ui.fragments.settings.ForgotPasswordFragment
import com.milanor.launchpad.ui.fragments.settings.ForgotPasswordOptionsFragment
import com.milanor.launchpad.ui.fragments.settings.ForgotPasswordResetFragment
import com.milanor.launchpad.ui.fragments.settings.LockerAppsFragment
import com.milanor.launchpad.ui.fragments.settings.LockerFragment
import com.milanor.launchpad.ui.fragments.settings.PasswordFragment
import com.milanor.launchpad.ui.fragments.settings.PhoneResetFragment
import com.milanor.launchpad.ui.fragments.settings.QuestionsResetFragment
import com.milanor.launchpad.ui.fragments.settings.SettingsFragment
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.tallalio.camera.BarcodeDetector
import com.tallalio.camera.activity.ComposeCameraActivity
import java.io.Serializable

/**
 * Creates the object selected by [kind] for [owner], mostly view models built from the owner's dependencies and arguments.
 */
class NotificationsViewModelCreator(
    val owner: Any,
    val kind: Int
) : () -> Any {

    /**
     * Each kind selects a fixed branch, and owner must be of that branch's type or the cast throws
     * ClassCastException. Any kind outside 0..17, or 16, falls to the else branch and is cast to
     * ComposeCameraActivity.
     */
    override fun invoke(): Any =
        when (kind) {
            // The factory gets the dialog's repository and manager.
            0 -> {
                val fragment = owner as NotificationsDialog
                val notificationsRepository = fragment.notificationsRepository
                val notificationsManager = fragment.notificationsManager
                val factory = NotificationsViewModelFactory(notificationsRepository, notificationsManager)
                // get keys the instance by class in the fragment's ViewModelStore, so the factory
                // runs only when no NotificationsDialogViewModel is stored there yet. Later calls
                // return the stored one.
                ViewModelProvider(fragment, factory).get(NotificationsDialogViewModel::class.java)
            }
            // Kind 1 builds the list fragment's model the same way as kind 0, with
            // BaseNotificationsViewModelFactory and NotificationsViewModel in place of the dialog
            // types.
            1 -> {
                val fragment = owner as NotificationsFragment
                val repository = fragment.notificationsRepository
                val manager = fragment.notificationsManager
                val factory = BaseNotificationsViewModelFactory(repository, manager)
                ViewModelProvider(fragment, factory).get(NotificationsViewModel::class.java)
            }
            2 -> {
                // Kinds 2 and 3 pass only the owner's two-factor manager to the factory and read
                // no arguments.
                val fragment = owner as AppTwoFactorFragment
                val twoFactorManager = fragment.twoFactorManager
                val factory = AppTwoFactorViewModelFactory(twoFactorManager)
                ViewModelProvider(fragment, factory).get(AppTwoFactorViewModel::class.java)
            }
            3 -> {
                val fragment = owner as PhoneTwoFactorFragment
                val phoneTwoFactorManager = fragment.phoneTwoFactorManager
                val factory = PhoneTwoFactorViewModelFactory(phoneTwoFactorManager)
                ViewModelProvider(fragment, factory).get(PhoneTwoFactorViewModel::class.java)
            }
            4 -> {
                val fragment = owner as AutoLaunchFragment
                val applicationRepository = fragment.appsRepository
                val resourceManager = fragment.resourceManager
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. Indexing the bundle returns null for a missing "auto_launch" key, and
                // the cast to non-null Int then throws.
                val autoLaunch = fragment.requireArguments()["auto_launch"] as Int
                val factory = AutoLaunchViewModelFactory(applicationRepository, resourceManager, autoLaunch)
                ViewModelProvider(fragment, factory).get(AutoLaunchViewModel::class.java)
            }
            5 -> {
                val fragment = owner as EmailResetFragment
                // arguments is nullable here, so a missing bundle and a missing "email" string
                // both end in a NullPointerException at !!.
                val contactInfo = fragment.arguments?.getString("email")!!
                val factory = EmailResetViewModelFactory(contactInfo)
                ViewModelProvider(fragment, factory).get(EmailResetViewModel::class.java)
            }
            6 -> {
                val fragment = owner as ExtensionLockerFragment
                val repository = fragment.passwordLockerRepository
                // From API 33 the value comes from TypedBundleGetters.getLockerApp, and below that from getParcelable under
                // "nu.application.key". In both cases a missing value throws at !!.
                val lockerApp =
                    (
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) TypedBundleGetters.getLockerApp(fragment.requireArguments())
                        else fragment.requireArguments().getParcelable<LockerApp>("nu.application.key")
                    )!! as LockerApp
                // Read the same way as lockerApp, but the key below API 33 is "locker" and the
                // type is ExtensionLocker.
                val locker =
                    (
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) TypedBundleGetters.getLocker(fragment.requireArguments())
                        else fragment.requireArguments().getParcelable<ExtensionLocker>("locker")
                    )!! as ExtensionLocker
                // Both values are fixed in the factory, so a view model already stored for this
                // fragment keeps the values read when it was first created.
                val factory = ExtensionLockerViewModelFactory(repository, lockerApp, locker)
                ViewModelProvider(fragment, factory).get(ExtensionLockerViewModel::class.java)
            }
            7 -> {
                val fragment = owner as ForgotPasswordFragment
                val forgotPasswordManager = fragment.forgotPasswordManager
                // A missing username or schoolCode falls back to an empty string here, while kinds
                // 8, 13 and 14 throw for the same keys.
                val username = fragment.arguments?.getString("username") ?: ""
                val schoolCode = fragment.arguments?.getString("schoolCode") ?: ""
                // getBoolean returns false for a missing key, so this !! throws only when the
                // fragment has no arguments bundle at all.
                val isEditable = fragment.arguments?.getBoolean("editable")!!
                val factory = ForgotPasswordViewModelFactory(forgotPasswordManager, username, schoolCode, isEditable)
                ViewModelProvider(fragment, factory).get(ForgotPasswordViewModel::class.java)
            }
            8 -> {
                val fragment = owner as ForgotPasswordOptionsFragment
                val forgotPasswordManager = fragment.forgotPasswordManager
                val username = fragment.arguments?.getString("username")!!
                val schoolCode = fragment.arguments?.getString("schoolCode")!!
                // getIntegerArrayList returns null when "options" is absent, and !! then throws.
                val options = fragment.arguments?.getIntegerArrayList("options")!!
                // Each stored integer is an ordinal index into RecoveryType.entries. For example,
                // [0, 2] maps to the first and third entries, and an index past the last entry
                // throws IndexOutOfBoundsException.
                val optionsList = options.map { RecoveryType.entries[it] }

                val factory =
                    ResetPasswordOptionsViewModelFactory(forgotPasswordManager, username, schoolCode, optionsList)
                ViewModelProvider(fragment, factory).get(ForgotPasswordOptionsViewModel::class.java)
            }
            9 -> {
                val fragment = owner as ForgotPasswordResetFragment
                val forgotPasswordManager = fragment.forgotPasswordManager
                // Only the manager reaches the factory; this screen reads nothing from its
                // arguments.
                val factory = ChangePasswordViewModelFactory(forgotPasswordManager)
                ViewModelProvider(fragment, factory).get(ForgotPasswordResetViewModel::class.java)
            }
            10 -> {
                val fragment = owner as LockerAppsFragment
                val repository = fragment.passwordLockerRepository
                // Needs only the locker repository and reads no arguments.
                val factory = LockerAppsViewModelFactory(repository)
                ViewModelProvider(fragment, factory).get(LockerAppsViewModel::class.java)
            }
            11 -> {
                val fragment = owner as LockerFragment
                val repository = fragment.passwordLockerRepository
                // Read with the same API 33 split as in kind 6, but there is no ExtensionLocker,
                // so only the app is passed on.
                val lockerApp = (
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) TypedBundleGetters.getLockerApp(fragment.requireArguments())
                    else fragment.requireArguments().getParcelable<LockerApp>("nu.application.key")
                )!! as LockerApp
                val factory = LockerViewModelFactory(repository, lockerApp)
                ViewModelProvider(fragment, factory).get(LockerViewModel::class.java)
            }
            12 -> {
                val fragment = owner as PasswordFragment
                val passwordRepository = fragment.passwordRepository
                // Through requireArguments a missing bundle throws IllegalStateException, and a
                // missing "password_policy_key" throws at !!.
                val passwordPolicy = fragment.requireArguments().getString("password_policy_key")!!
                val factory = PasswordViewModelFactory(passwordRepository, passwordPolicy)
                ViewModelProvider(fragment, factory).get(PasswordViewModel::class.java)
            }
            13 -> {
                val fragment = owner as PhoneResetFragment
                val forgotPasswordManager = fragment.forgotPasswordManager
                val username = fragment.arguments?.getString("username")!!
                val schoolCode = fragment.arguments?.getString("schoolCode")!!
                // All three strings are required. Any one that is missing, or a missing bundle,
                // throws NullPointerException.
                val phoneNumber = fragment.arguments?.getString("phoneNumber")!!
                val factory = PhoneResetViewModelFactory(forgotPasswordManager, username, schoolCode, phoneNumber)
                ViewModelProvider(fragment, factory).get(PhoneResetViewModel::class.java)
            }
            14 -> {
                val fragment = owner as QuestionsResetFragment
                val forgotPasswordManager = fragment.forgotPasswordManager
                val username = fragment.arguments?.getString("username")!!
                val schoolCode = fragment.arguments?.getString("schoolCode")!!
                // At runtime the cast checks only that the value is a Map. Key and value types are
                // erased, so an entry of another type fails later, where it is read as a String.
                @Suppress("UNCHECKED_CAST")
                val questions =
                    (
                        fragment.arguments?.let {
                            // From API 33 the value comes from TypedBundleGetters.getQuestions, and below that from
                            // getSerializable under "questions". A missing value, or missing
                            // arguments, throws at the !! below.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) TypedBundleGetters.getQuestions(it) as Serializable
                            else it.getSerializable("questions") as Serializable
                        }
                    )!! as Map<String, String>
                // The questions map goes to the factory as read, along with the username and
                // school code.
                val factory = QuestionsResetViewModelFactory(forgotPasswordManager, username, schoolCode, questions)
                ViewModelProvider(fragment, factory).get(QuestionsResetViewModel::class.java)
            }
            15 -> {
                val fragment = owner as SettingsFragment
                val userManager = fragment.userManager
                val settingsRepository = fragment.settingsRepository
                // The factory takes the user manager and settings repository and reads no
                // arguments.
                val factory = SettingsViewModelFactory(userManager, settingsRepository)
                ViewModelProvider(fragment, factory).get(SettingsViewModel::class.java)
            }
            17 -> {
                // The result is a barcode scanner client, not a view model, and nothing stores it
                // in a ViewModelStore. Each call builds a new client with options from
                // createScannerOptions.
                val fragment = owner as BarcodeDetector
                BarcodeScanning.getClient(fragment.createScannerOptions())
            }
            else -> {
                val fragment = owner as ComposeCameraActivity
                // getInstance returns a ListenableFuture that completes with the process camera
                // provider. Nothing here waits for it, so the caller gets the pending future.
                ProcessCameraProvider.getInstance(fragment)
            }
        }
}
