/*
 * Maps network responses and models into the values later steps need, using one function class
 * whose integer type selects the mapping. The mappings unwrap response fields, unescape HTML in
 * thread, message and announcement text, sort classes, filter drives by read permission and turn
 * an optional direct URL into a Maybe. Several types ignore their input and return Unit, and any
 * type not listed reads a Dropbox token.
 */
package app.launchpad.mapping

import com.milanor.authentication.network.model.TeacherPermissionResponse
import com.milanor.launchpad.manager.flattenApps
import com.milanor.launchpad.model.apps.AppFolder
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.AppResponse
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.model.backpack.LibrariesResponse
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.model.base.Body
import com.milanor.launchpad.model.drive.box.BoxTokenResponse
import com.milanor.launchpad.model.drive.cloud.CloudDriveFile
import com.milanor.launchpad.model.drive.cloud.CloudDriveFileListResponse
import com.milanor.launchpad.model.drive.cloud.CloudDriveNamesResponse
import com.milanor.launchpad.model.drive.cloud.GenericDriveFileDetailsResponse
import com.milanor.launchpad.model.drive.cloud.Permission
import com.milanor.launchpad.model.drive.cloud.SchoolNetworkFile
import com.milanor.launchpad.model.drive.cloud.SchoolNetworkFileListResponse
import com.milanor.launchpad.model.drive.cloud.TmsCloudDriveResponse
import com.milanor.launchpad.model.drive.dropbox.DropboxTokenResponse
import com.milanor.launchpad.model.drive.google.GoogleTokenResponse
import com.milanor.launchpad.model.drive.onedrive.OneDriveTokenResponse
import com.milanor.launchpad.model.user.AvatarsResponse
import com.milanor.launchpad.utils.unescapeHtml
import io.reactivex.Maybe

class ResponseMapper(val type: Int) : Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		return when (type) {
			0 -> ((p1 as Pair<*, *>).first as List<*>)
			1 -> (p1 as AppFolder).id
			2 -> (p1 as AppResponse).app
			3 -> ((p1 as AvatarsResponse).icons)
			// Sorts by title, then by count when titles are equal, reusing types 9 and 10 of this
			// class as the key selectors.
			4 -> ((p1 as List<Class>).sortedWith(compareBy(ResponseMapper(9) as (Class) -> Comparable<*>?, ResponseMapper(10) as (Class) -> Comparable<*>?)))
			// copy keeps every other field and replaces only the unescaped body; type 8 replaces
			// the title the same way.
			5 -> ((p1 as Body<Thread>).data.map { thread -> thread.copy(body = thread.body.unescapeHtml()) })
			6 -> ((p1 as LibrariesResponse).libraries)
			7 -> ((p1 as Body<Message>).data.map { message -> message.copy(body = message.body.unescapeHtml()) })
			8 -> ((p1 as Body<Announcement>).data.map { announcement -> announcement.copy(body = announcement.body.unescapeHtml(), title = announcement.title.unescapeHtml()) })
			9 -> (p1 as Class).title
			10 -> (p1 as Class).count
			// A null directUrl becomes an empty Maybe, so downstream completes without a value
			// instead of receiving null.
			11 -> (p1 as GenericDriveFileDetailsResponse).directUrl?.let { Maybe.just(it) } ?: Maybe.empty<String>()
			12 -> (p1 as CloudDriveNamesResponse).names
			// A missing file list maps to an empty list, so callers never see null.
			13 -> (p1 as CloudDriveFileListResponse).files ?: listOf<CloudDriveFile>()
			14 -> (p1 as TeacherPermissionResponse).enabled
			// Only the first element is flattened; the second passes through unchanged.
			15 -> ((p1 as Pair<*, *>).let { pair -> Pair((pair.first as List<AppModel>).flattenApps(false), pair.second as List<*>) })
			16 -> Unit
			17 -> Unit
			18 -> (p1 as GenericDriveFileDetailsResponse).directUrl?.let { Maybe.just(it) } ?: Maybe.empty<String>()
			19 -> (p1 as SchoolNetworkFileListResponse).files ?: listOf<SchoolNetworkFile>()
			// A drive is kept only if its accessLevel shares the READ flag bit; a level with that
			// bit clear is dropped.
			20 -> ((p1 as TmsCloudDriveResponse).drives.filter { drive -> (drive.accessLevel and Permission.READ.flag) != 0 })
			21 -> Unit
			22 -> (p1 as GoogleTokenResponse).googleToken
			23 -> Unit
			24 -> (p1 as BoxTokenResponse).boxToken
			25 -> Unit
			26 -> Unit
			27 -> (p1 as OneDriveTokenResponse).oneDriveToken
			28 -> Unit
			else -> (p1 as DropboxTokenResponse).dropboxToken
		}
	}
}
