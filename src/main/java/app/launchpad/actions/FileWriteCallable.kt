/*
 * Writes data to a File as a Callable, with the constructor choosing the mode. Type 0 copies an
 * input stream into the file and returns the file. Type 1 creates the history directory if it is
 * missing and stores a Bundle as raw parcel bytes, returning Unit.
 */
package app.launchpad.actions

import android.os.Bundle
import android.os.Parcel
import com.milanor.launchpad.manager.FileManager
import com.milanor.launchpad.manager.HistoryManager
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable

class FileWriteCallable : Callable<Any?> {
	val type: Int
	val owner: Any?
	val payload: Any?
	val file: File

	internal constructor(manager: FileManager, inputStream: InputStream, file: File) {
		type = 0
		owner = manager
		payload = inputStream
		this.file = file
	}

	constructor(manager: HistoryManager, file: File, bundle: Bundle) {
		type = 1
		owner = manager
		this.file = file
		payload = bundle
	}

	override fun call(): Any? = when (type) {
		0 -> {
			val inputStream = payload as InputStream
			val outputStream = FileOutputStream(file)
			// use closes the output stream even when copying fails; the input stream is not closed
			// here.
			outputStream.use { inputStream.copyTo(it) }
			file
		}
		else -> {
			val manager = owner as HistoryManager
			val bundle = payload as Bundle

			if (!manager.historyDirectory.exists()) {
				manager.historyDirectory.mkdirs()
			}

			// createNewFile leaves an existing file alone, and the FileOutputStream below then
			// truncates it before writing.
			file.createNewFile()

			// Serialize the bundle through a parcel and store its raw bytes
			val parcel = Parcel.obtain()
			var outputStream: FileOutputStream? = null
			try {
				outputStream = FileOutputStream(file)
				// An IOException is logged and passed on to the caller.
				bundle.writeToParcel(parcel, 0)
				outputStream.write(parcel.marshall())
				outputStream.flush()
			} catch (e: IOException) {
				e.printStackTrace()
				throw e
			} finally {
				// The parcel goes back to its pool whether or not the write succeeded; close runs
				// only if the stream was opened.
				parcel.recycle()
				outputStream?.close()
			}
			Unit
		}
	}
}
