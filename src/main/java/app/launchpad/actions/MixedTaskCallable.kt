/*
 * Runs one of four unrelated blocking tasks as a Callable chosen by type: downloading a URL's body
 * stream, clearing stored history, reading a stream fully into bytes, or encoding a Bitmap as
 * Base64 JPEG text.
 */
package app.launchpad.actions

import android.graphics.Bitmap
import android.util.Base64
import com.milanor.launchpad.repository.HistoryRepository
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.concurrent.Callable

class MixedTaskCallable(val argument: Any?, val type: Int) : Callable<Any?> {
	override fun call(): Any? {
		return when (type) {
			0 -> {
				// The request runs synchronously on the calling thread, and a response without a
				// body yields null.
				FirebasePerfOkHttpClient.execute(OkHttpClient().newCall(Request.Builder().url((argument as String)).build())).body?.byteStream()
			}
			1 -> {
				(argument as HistoryRepository).historyDao.clear()
				Unit
			}
			2 -> {
				val inputStream = (argument as InputStream)

				val buffer = ByteArray(16384)
				val outputStream = ByteArrayOutputStream()

				while (true) {
					// Reads in 16 KiB chunks until read returns -1; the input stream itself is not
					// closed.
					val bytesRead = inputStream.read(buffer, 0, 16384)
					if (bytesRead == -1) break
					outputStream.write(buffer, 0, bytesRead)
				}

				outputStream.toByteArray()
			}
			3 -> {
				// Base64.DEFAULT wraps output lines.
				ByteArrayOutputStream().also {
					(argument as Bitmap).compress(Bitmap.CompressFormat.JPEG, 100, it)
				}.run { Base64.encodeToString(toByteArray(), Base64.DEFAULT) }
			}
			else -> throw IllegalArgumentException()
		}
	}
}
