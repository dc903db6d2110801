/*
 * Maps network responses and intermediate values to what callers need, with kind choosing the
 * mapping. Most kinds pull one field out of a response or filter a list. A few mutate the objects
 * they are given, such as notification flags and decrypted credentials. Kinds 0, 1, 3, 4, 14, 17,
 * 20, 22 and 24 ignore their argument and return Unit, which is why other classes cast these
 * instances to error handlers. Any kind not listed falls through to an announcement search.
 */
package app.launchpad.mapping

import com.milanor.authentication.network.model.User
import com.milanor.authentication.util.CryptUtils
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.LibrariesResponse
import com.milanor.launchpad.model.apps.LibraryAppResponse
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.base.FieldType
import com.milanor.launchpad.model.config.FilesConfigResponse
import com.milanor.launchpad.model.drive.cloud.Permission
import com.milanor.launchpad.model.drive.cloud.TmsCloudDriveResponse
import com.milanor.launchpad.model.drive.cloud.TmsCloudFileUrlResponse
import com.milanor.launchpad.model.notes.NotesResponse
import com.milanor.launchpad.model.notifications.NotificationsExtraResponse
import com.milanor.launchpad.model.notifications.NotificationsResponse
import com.milanor.launchpad.model.sso.SsoArgument
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.model.sso.SsoTask
import com.milanor.launchpad.model.sso.SsoTaskType
import com.milanor.launchpad.model.user.ExtensionLockersResponse
import com.milanor.launchpad.model.user.LockerAppsResponse
import app.launchpad.paging.SsoTaskBuilder
import com.milanor.launchpad.utils.JsCryptUtils
import com.milanor.launchpad.utils.startOfDay
import com.milanor.launchpad.utils.unescapeHtml
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.maybe.MaybeJust
import java.util.Calendar
import java.util.Date

// kind selects which mapping or error callback this instance performs
class ResponseTransform(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(param: Any?): Any? {
        return when (kind) {
            2 -> (param as FilesConfigResponse).services
            5 -> (param as LibrariesResponse).libraries
            6 -> {
                val response = param as LibraryAppResponse
                Pair(response.apps, response.count)
            }
            7 -> (param as LibraryAppResponse).apps
            8 -> {
                val response = param as NotesResponse
                // Each note is copied with its HTML-escaped text decoded, and the result is paired
                // with the total count from the response.
                response.notes.map { it.copy(text = it.text.unescapeHtml()) }.let { it to response.count }
            }
            9 -> {
                val (localNotifications: NotificationsResponse, extraNotifications: NotificationsExtraResponse) =
                    param as Pair<NotificationsResponse, NotificationsExtraResponse>
                // This marks the extra notifications in place, and they come before the local ones
                // in the combined list.
                extraNotifications.notifications.onEach { it.isExtra = true }
                extraNotifications.notifications + localNotifications.notifications
            }
            10 -> {
                val (user: User, lockerApps: ExtensionLockersResponse) =
                    param as Pair<User, ExtensionLockersResponse>
                // The MD5 hex of the user token is the key for every credential. If that hash is
                // null, !! throws as soon as a non-null credential is reached.
                val md5 = CryptUtils.md5Hex(user.token)
                val lockers = lockerApps.lockers
                for (locker in lockers) {
                    for (credential in locker.credentials) {
                        credential.value = credential.value?.let { value ->
                            JsCryptUtils.decrypt(value, md5!!)
                        }
                    }
                }
                // Credentials were changed inside the existing locker objects, so this copy holds
                // the same now-decrypted lockers.
                lockerApps.copy(lockers = lockers)
            }
            11 -> {
                val now = Date().startOfDay()
                (param as LockerAppsResponse).apps.filter {
                    val expiryDate = it.expiryDate
                    // Dates are compared by day only, so an app expiring today is kept and one
                    // that expired yesterday is dropped.
                    expiryDate == null || !expiryDate.startOfDay().before(now)
                }
            }
            12 -> {
                val cloudFileUrl = (param as TmsCloudFileUrlResponse).url
                // A null URL throws NullPointerException with this message, so a Maybe is only
                // ever built around a URL.
                ObjectHelper.requireNonNull(cloudFileUrl, "item is null")
                MaybeJust(cloudFileUrl)
            }
            13 -> (param as TmsCloudDriveResponse).drives.filter {
                // A drive is kept only when the READ bit is set in its access level bit mask.
                it.accessLevel and Permission.READ.flag != 0
            }
            15 -> {
                val (extension: SsoExtension, _, extraPayload: Map<String, String?>) =
                    param as Triple<SsoExtension, *, Map<String, String?>>
                var tasks: List<SsoTask>? = extension.ssoAdvancedExtension?.tasks
                // When advanced tasks exist, each INPUT task's argument value is treated as a
                // payload key and replaced by that entry's value. A missing key gives null.
                if (tasks != null) {
                    tasks.filter { it.type === SsoTaskType.INPUT }
                        .forEach { it.arguments.value = extraPayload[it.arguments.value] }
                } else {
                    val list = ArrayList<SsoTask>()
                    tasks = list
                    val preScript = extension.preAuthScript
                    // Otherwise the task list is built in order: pre-auth script tasks, one INPUT
                    // per payload entry, a submit step, then post-auth script tasks.
                    val preAuthBuilder = SsoTaskBuilder(list, extension, 0)
                    if (!preScript.isNullOrEmpty()) preAuthBuilder.invoke(preScript)
                    for (key in extraPayload.keys) {
                        list += SsoTask(SsoTaskType.INPUT, SsoArgument(key, extraPayload[key], 10000, true))
                    }
                    // a submit selector is only used when exactly one is defined
                    val submit = extension.selectors.singleOrNull { it.type === FieldType.SUBMIT }?.selector
                    // Without a submit selector, SUBMIT targets the first task's selector, and
                    // first throws NoSuchElementException if no pre-auth tasks or payload inputs
                    // were added.
                    if (!submit.isNullOrEmpty()) list += SsoTask(SsoTaskType.CLICK, SsoArgument(submit, null, 2500, true))
                    else list += SsoTask(
                        SsoTaskType.SUBMIT,
                        SsoArgument(tasks.first().arguments.selector, null, 2500, true)
                    )
                    val postScript = extension.postAuthScript
                    if (postScript != null) {
                        val postAuthBuilder = SsoTaskBuilder(list, extension, 1)
                        if (postScript.isNotEmpty()) postAuthBuilder.invoke(postScript)
                    }
                }
                tasks to extension.loginUrl
            }
            // Kinds 16 and 18 are opposite tests on whether the triple's third map is empty.
            16 -> (param as Triple<*, *, Map<*, *>>).third.isEmpty()
            18 -> (param as Triple<*, *, Map<*, *>>).third.isNotEmpty()
            19, 23, 28 -> (param as String).trim()
            21 -> {
                val apps = (param as List<AppModel>)
                apps.filter { it.isFolder && !it.isLocked }
            }
            25 -> true
            26 -> {
                val (start: Date, end: Date) = param as Pair<Date, Date>
                val dates = LinkedHashSet<Date>()
                val calendar = Calendar.getInstance()
                calendar.time = start.startOfDay()
                // Both ends are included. For example, a start on Monday afternoon and an end on
                // Wednesday morning give the starts of Monday, Tuesday and Wednesday, and a start
                // after the end gives an empty list.
                while (calendar.time <= end.startOfDay()) {
                    dates.add(calendar.time)
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                dates.toList()
            }
            27 -> (param as List<*>).isNotEmpty()
            0, 1, 3, 4, 14, 17, 20, 22, 24 -> Unit
            else -> {
                val (announcements: List<Announcement>?, query: String?) =
                    param as Pair<List<Announcement>?, String?>
                // A null announcement list or null query throws NullPointerException. Matching
                // ignores case and checks both the teacher name and the title.
                announcements!!.filter {
                    it.teacher.name.contains(query!!, true)
                            || it.title.contains(query, true)
                }
            }
        }
    }
}
