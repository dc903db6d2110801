package app.launchpad.actions

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Pair
import androidx.core.content.FileProvider
import com.milanor.launchpad.manager.FileManager
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.debug.internal.ExchangeDebugTokenRequest
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.Callable

/**
 * Runs the task picked by type. Receiver and argument must hold the types that branch casts to, or
 * call throws ClassCastException.
 */
class DispatchCallable(val type: Int, val receiver: Any?, val argument: Any?) : Callable<Any?> {

	/**
	 * Builds the type 1 task, which opens the uri through the manager's context.
	 */
	internal constructor(uri: Uri, manager: FileManager) : this(1, manager, uri)

	override fun call(): Any? {
		return when (type) {
			0 -> {
				val manager = receiver as Any as FileManager
				val file = argument as Any as File

				FileProvider.getUriForFile(manager.context, manager.context.packageName + ".fileprovider", file)
			}
			1 -> {
				val uri = (argument) as Any as Uri
				val manager = receiver as Any as FileManager
				val context = manager.context

				// Content uris take their name from the provider's display-name column and file
				// uris from the path. Any other scheme throws IllegalArgumentException.
				if ("content".equals(uri.scheme, ignoreCase = true)) {
					val projection = arrayOf("_display_name")

					// use closes the cursor, and a null cursor throws NullPointerException. The
					// stream returned in the Pair stays open for the caller.
					context.contentResolver.query(uri, projection, null, null, null)!!.use { cursor ->
						cursor.moveToFirst()
						Pair.create(cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)), context.contentResolver.openInputStream(uri))
					}
				} else if ("file".equals(uri.scheme, ignoreCase = true)) {
					val file = File(uri.path!!)
					Pair.create(file.name, FileInputStream(file))
				} else throw IllegalArgumentException()
			}
			2 -> DebugAppCheckProvider.b(receiver as Any as DebugAppCheckProvider, (argument as Any as ExchangeDebugTokenRequest))
			3 -> {
				UserMetadata.a(receiver as Any as UserMetadata, (argument as Any as List<*>))
			}
			4 -> {
				FirebaseRemoteConfig.a(receiver as Any as FirebaseRemoteConfig, (argument as Any as FirebaseRemoteConfigSettings))
			}
			else -> {
				ConfigCacheClient.b(receiver as Any as ConfigCacheClient, (argument as Any as ConfigContainer))
			}
		}
	}
}
