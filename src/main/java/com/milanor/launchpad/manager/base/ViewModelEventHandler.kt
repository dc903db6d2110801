/*
 * Runs one of many small handlers behind a single one-argument function, picked by the integer
 * case index given at construction. Each case casts the stored owner and the incoming argument to
 * the types that case expects, so a mismatched pair throws ClassCastException. Most cases only
 * cause side effects: they post results or errors into the owner's holders, pass an item to its
 * itemClick callback, dismiss a dialog or navigate. Cases 1, 14, 15 and 16 build and return a
 * value, and case 0 returns the login call's result. Any index other than 0 to 28 falls through to
 * the web view back and forward case.
 */
package com.milanor.launchpad.manager.base

import android.content.Context
import android.webkit.WebView
import android.widget.Toast
import com.milanor.authentication.extension.toError
import com.milanor.authentication.extension.toErrorMessage
import com.milanor.authentication.network.model.Optional
import com.milanor.launchpad.android.R
import com.milanor.launchpad.callback.Type
import com.milanor.launchpad.manager.IEventManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.model.drive.cloud.Permission
import com.milanor.launchpad.model.drive.cloud.TmsBaseCloudFile
import com.milanor.launchpad.model.drive.cloud.TmsCloudDrive
import com.milanor.launchpad.model.drive.cloud.TmsCloudFilesResponse
import com.milanor.launchpad.model.sso.SsoUserAuth
import com.milanor.launchpad.repository.source.NoteDataSource
import com.milanor.launchpad.ui.binding.model.AccountsViewModel
import com.milanor.launchpad.ui.binding.model.apps.FolderAppViewModel
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.base.CreateFileViewModel
import com.milanor.launchpad.ui.binding.model.classes.BaseClassItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.ClassInfoViewModel
import com.milanor.launchpad.ui.binding.model.classes.ConsoleViewModel
import com.milanor.launchpad.ui.binding.model.dialog.UpdateAppViewModel
import com.milanor.launchpad.ui.binding.model.files.DriveItemViewModel
import com.milanor.launchpad.ui.binding.model.files.FileServiceItemViewModel
import com.milanor.launchpad.ui.binding.model.navigation.NavigationItem
import com.milanor.launchpad.ui.binding.model.navigation.NavigationItemViewModel
import com.milanor.launchpad.ui.binding.model.navigation.NotificationNavigationItemViewModel
import com.milanor.launchpad.ui.binding.model.navigation.ProfileItemViewModel
import com.milanor.launchpad.ui.binding.model.notifications.LoginNotificationViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationItemViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationViewModel
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchItemViewModel
import com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel
import com.milanor.launchpad.ui.fragments.AvatarListFragment
import com.milanor.launchpad.ui.binding.model.settings.PasswordViewModel
import com.milanor.launchpad.ui.dialogs.AccountsDialog
import com.milanor.launchpad.ui.fragments.application.BaseApplicationFragment
import com.milanor.launchpad.ui.dialogs.DomainsDialog
import com.milanor.launchpad.ui.event.CheckedChange
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.showToast
import io.reactivex.subjects.CompletableSubject
import java.util.Locale
import java.util.NoSuchElementException

/**
 * Shared one-argument callback; [caseIndex] selects which handler runs against [owner].
 */
class ViewModelEventHandler(
    val owner: Any,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * Handlers with only side effects return Unit, so callers that need a value must use a case
     * that builds one.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // The argument must be a String token.
            0 -> (owner as BaseWebLoginManager<*>).tokenLogin(p1 as String)
            1 -> {
                val drive = owner as TmsCloudDrive
                val response = p1 as TmsCloudFilesResponse
                // Files are added before folders, so the returned list keeps that order. An entry
                // passes the filter when its accessLevel shares at least one bit with the READ
                // flag.
                val list = ArrayList<TmsBaseCloudFile>()
                // Only entries the user may read are kept
                list.addAll(response.files.filter { (it.accessLevel and Permission.READ.flag) != 0 })
                list.addAll(response.folders.filter { (it.accessLevel and Permission.READ.flag) != 0 })
                // Filtering keeps the same file objects as the response, so each kept entry from
                // the response gets its drive set here.
                for (file in list) {
                    file.drive = drive
                }
                list
            }
            2 -> {
                val source = owner as NoteDataSource
                // The argument is ignored; this only posts true to progress.
                source.progress.postValue(true)
                Unit
            }
            3 -> {
                val model = owner as AccountsViewModel
                val auth = p1 as SsoUserAuth
                // The chosen auth is forwarded to observers unchanged.
                model.event.postValue(auth)
                Unit
            }
            4 -> {
                val model = owner as FolderAppViewModel
                val e = p1 as Throwable
                // Loading is cleared before the converted error is posted. Cases 9, 11, 20 and 25
                // follow the same order, while case 22 posts only the error.
                model.loading.postValue(false)
                model.error.postValue(e.toError())
                Unit
            }
            5 -> {
                val model = owner as ManageFolderItemViewModel
                val change = p1 as CheckedChange
                val checked = change.checked
                // Both the plain field and checkedState are updated before itemClick runs, so the
                // click handler reads the new value.
                model.checked = checked
                model.checkedState.value = checked
                model.itemClick.invoke(model.app)
                Unit
            }
            6 -> {
                val manager = owner as IEventManager
                val list = p1 as List<AppModel>?
                if (list!!.firstOrNull { it.isFolder } != null) {
                    manager.onFolderFound()
                }
                Unit
            }
            7 -> {
                val model = owner as CreateFileViewModel<*>
                // Posts null as a bare close signal; the argument is ignored.
                model.closeEvent.postValue(null)
                Unit
            }
            8 -> {
                val model = owner as BaseClassItemViewModel
                model.onClick()
                Unit
            }
            9 -> {
                val model = owner as ClassInfoViewModel
                val e = p1 as Throwable
                model.loading.postValue(false)
                model.error.postValue(e.toError())
                // Unlike the other error cases, this one also clears classInfo.
                model.classInfo.postValue(null)
                Unit
            }
            10 -> {
                val model = owner as ConsoleViewModel
                // A null argument is accepted and stored as is. It is set through value rather
                // than posted.
                val value = p1 as Boolean?
                model.consoleEnabled.value = value
                Unit
            }
            11 -> {
                val model = owner as UpdateAppViewModel
                val e = p1 as Throwable
                model.loading.postValue(false)
                model.error.postValue(e.toError())
                Unit
            }
            12 -> {
                val model = owner as DriveItemViewModel
                // The argument is ignored; the model's own drive is what gets passed on.
                model.itemClick.invoke(model.drive)
                Unit
            }
            13 -> {
                val model = owner as FileServiceItemViewModel
                val change = p1 as CheckedChange
                val checked = change.checked
                // The switch state is mirrored before the drive is sent; the view model connects
                // or disconnects it.
                model.state.value = checked
                model.itemClick.invoke(model.drive)
                Unit
            }
            14 -> {
                val drive = owner as Drive
                val optional = p1 as Optional<*>
                // Returns the drive paired with the Optional, with no check on what the Optional
                // holds.
                Pair(drive, optional)
            }
            15 -> {
                val history = owner as History
                val other = p1 as History
                // The result is a Boolean from History equality. A non-History argument throws
                // ClassCastException rather than giving false.
                other == history
            }
            16 -> {
                val library = owner as Library
                val pair = p1 as Pair<*, *>
                // Only the pair's first element is used, and it must be a List; the second element
                // is dropped.
                val files = pair.first as List<*>
                Pair(library, files)
            }
            17 -> {
                val model = owner as NavigationItemViewModel
                // The item's type is sent, not the item itself.
                model.itemClick.invoke(model.item.type)
                Unit
            }
            18 -> {
                val model = owner as NotificationNavigationItemViewModel
                val hasNotifications = p1 as Boolean
                val state = model.iconState
                val item: NavigationItem = model.item
                // With iconResIds [a, b], true picks b and false picks a. A one-entry list throws
                // NoSuchElementException on true, and an empty list also throws on false through
                // first().
                val icon = if (hasNotifications) {
                    val icons = item.iconResIds
                    if (icons.size < 2) {
                        throw NoSuchElementException("List doesn't have enough elements.")
                    }
                    icons[1]
                } else {
                    item.iconResIds.first()
                }
                state.value = icon
                Unit
            }
            19 -> {
                val model = owner as ProfileItemViewModel
                // The argument is ignored; the profile held by the model is passed on.
                model.itemClick.invoke(model.profile)
                Unit
            }
            20 -> {
                val model = owner as LoginNotificationViewModel
                val e = p1 as Throwable
                model.loading.postValue(false)
                model.error.postValue(e.toErrorMessage())
                Unit
            }
            21 -> {
                val model = owner as NotificationItemViewModel
                // The argument is ignored; the model's notification is passed on.
                model.itemClick.invoke(model.notification)
                Unit
            }
            22 -> {
                val model = owner as NotificationViewModel
                val e = p1 as Throwable
                model.error.postValue(e.toErrorMessage())
                Unit
            }
            23 -> {
                val model = owner as AutoLaunchItemViewModel
                val change = p1 as CheckedChange
                // itemClick fires only when the new checked state differs from isEnabled. A
                // checked event that merely matches the current setting does nothing.
                if (change.checked != model.isEnabled) {
                    model.itemClick.invoke(model)
                }
                Unit
            }
            24 -> {
                val model = owner as AvatarViewModel
                // The model itself is passed to itemClick, not one of its fields.
                model.itemClick.invoke(model)
                Unit
            }
            25 -> {
                val model = owner as PasswordViewModel
                val e = p1 as Throwable
                model.loading.postValue(false)
                // Only an exact message match posts the incorrect-password string resource as an
                // event. Any other text, other letter case or a null message takes the generic
                // error path.
                if (e.message == "The old password is incorrect") {
                    model.event.postValue(R.string.incorrect_password)
                } else {
                    model.error.postValue(e.toError())
                }
                Unit
            }
            26 -> {
                val dialog = owner as AccountsDialog
                val auth = p1 as SsoUserAuth?
                dialog.dismiss()
                // requireActivity throws IllegalStateException if the dialog is not attached. auth
                // may be null and is passed to launchWithAuth as is.
                val activity = dialog.requireActivity()
                NavigationUtils.launchWithAuth(activity, dialog.lazyAccountsList.value, auth, dialog.lazyDetails.value)
                Unit
            }
            27 -> {
                val dialog = owner as DomainsDialog
                // The argument is ignored; this only dismisses the dialog.
                dialog.dismiss()
                Unit
            }
            28 -> {
                val fragment = owner as AvatarListFragment
                val context: Context = fragment.requireActivity()
                // The toast uses the activity context and is shown before finish. finish ends the
                // whole host activity, not just the fragment.
                context.showToast(context.getString(R.string.change_avatar_success), Toast.LENGTH_SHORT)
                fragment.requireActivity().finish()
                Unit
            }
            else -> {
                // Catch-all for every unmatched index, including negatives and anything above 28.
                val fragment = owner as BaseApplicationFragment
                val type = p1 as Type
                // A Type other than BACK or FORWARD moves nothing, but the toolbar is still
                // refreshed below.
                when (type) {
                    Type.BACK -> fragment.customWebView.webView.goBack()
                    Type.FORWARD -> fragment.customWebView.webView.goForward()
                }
                // Both toolbar items are refreshed from canGoBack and canGoForward after the
                // navigation call. When toolbarDelegate is null, neither update runs.
                fragment.toolbarDelegate?.setItemVisible(Type.BACK, fragment.customWebView.webView.canGoBack())
                fragment.toolbarDelegate?.setItemVisible(Type.FORWARD, fragment.customWebView.webView.canGoForward())
                Unit
            }
        }
    }
}
