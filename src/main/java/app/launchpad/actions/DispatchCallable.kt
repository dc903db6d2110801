/*
 * Wraps two file tasks as a Callable, chosen by an integer type. Type 0 turns a File into a
 * content Uri through the app's FileProvider. Type 1 opens a Uri and returns its display name
 * paired with an input stream. Receiver and argument are untyped and cast inside call, so callers
 * must pass a FileManager and the object that matches the type.
 */
package app.launchpad.actions

import android.net.Uri
import android.provider.OpenableColumns
import android.util.Pair
import androidx.core.content.FileProvider
import com.milanor.launchpad.manager.FileManager
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.Callable

class DispatchCallable(val type: Int, val receiver: Any?, val argument: Any?) : Callable<Any?> {

	/**
	 * Builds a type 1 task, so call reads the given Uri.
	 */
	internal constructor(uri: Uri, manager: FileManager) : this(1, manager, uri)

	override fun call(): Any? {
		return when (type) {
			0 -> {
				val manager = receiver as FileManager
				val file = argument as File

				FileProvider.getUriForFile(manager.context, manager.context.packageName + ".fileprovider", file)
			}
			1 -> {
				val uri = argument as Uri
				val manager = receiver as FileManager
				val context = manager.context

				if ("content".equals(uri.scheme, ignoreCase = true)) {
					val projection = arrayOf("_display_name")

					context.contentResolver.query(uri, projection, null, null, null)!!.use { cursor ->
						cursor.moveToFirst()
						// use closes only the cursor; the opened input stream is returned still
						// open, and the caller owns it.
						Pair.create(cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)), context.contentResolver.openInputStream(uri))
					}
				} else if ("file".equals(uri.scheme, ignoreCase = true)) {
					// A file Uri is read straight from its path, and its name comes from the File.
					val file = File(uri.path!!)
					Pair.create(file.name, FileInputStream(file))
				} else throw IllegalArgumentException()
			}
			else -> throw IllegalArgumentException()
		}
	}
}
