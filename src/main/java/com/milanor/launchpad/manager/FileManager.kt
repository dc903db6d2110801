/*
 * Wraps file work in RxJava singles: checking that an input file exists or a URI is non-null,
 * writing strings, streams and downloaded URLs into the app's external files directory under
 * unused names, and copying files into the cache or the public Downloads folder. importFile,
 * importUri, saveString and downloadFile do their work on the injected scheduler, while
 * saveStream, copyToLocal and downloadToDownloads run on whichever thread subscribes. saveString
 * and downloadFile both end in saveStream, so every file they save goes through its numbered-copy
 * naming.
 */
package com.milanor.launchpad.manager

import android.content.Context
import android.net.Uri
import android.os.Environment
import app.launchpad.actions.DispatchCallable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.internal.operators.single.SingleSubscribeOn
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.concurrent.Callable

internal class FileManager(
    val context: Context,
    private val scheduler: Scheduler
) : IFileManager {

    override fun importFile(file: File): SingleSubscribeOn<File> {
        // The existence check runs at subscription on the scheduler, not when importFile is
        // called; a missing file reaches subscribers as an IllegalArgumentException through
        // onError.
        return SingleSubscribeOn(Single.fromCallable {
            if (file.exists()) {
                return@fromCallable file
            } else {
                throw IllegalArgumentException("Received a non existent file")
            }
        }, scheduler)
    }

    override fun importUri(uri: Uri?): SingleSubscribeOn<Uri> {
        return SingleSubscribeOn(Single.fromCallable {
            return@fromCallable uri ?: throw IllegalArgumentException("Received a null uri")
        }, scheduler)
    }

    override fun saveStream(inputStream: InputStream, fileName: String): SingleFromCallable<File> {
        // The directory and base name are fixed when saveStream is called, but the Callable below
        // runs only on subscription.
        val file = File(context.getExternalFilesDir(null), fileName)
        return SingleFromCallable(Callable {
            var outFile = file
            var copy = 0
            // Counts up to the first free name: for "report.tar.gz" it tries "report(1).tar.gz",
            // then "report(2).tar.gz"; the split is at the first dot, and a name without a dot
            // just gets the number appended.
            while (outFile.exists()) {
                copy++
                val name = file.name
                val splitPosition = name.indexOf('.')
                val pureFileName = if (splitPosition >= 0) name.substring(0, splitPosition) else name
                val fileExtension = if (splitPosition >= 0) name.substring(splitPosition) else ""
                val copyName = "$pureFileName($copy)$fileExtension"
                outFile = File(context.getExternalFilesDir(null), copyName)
            }
            // The input stream is read to its end but not closed here; downloadFile closes its own
            // stream afterwards.
            FileOutputStream(outFile).use { out ->
                inputStream.copyTo(out)
                out.flush()
            }
            return@Callable outFile
        })
    }

    override fun saveString(string: String?, fileName: String): SingleFlatMap<String, File> {
        // A null string fails the single with NullPointerException before anything is written;
        // otherwise its UTF-8 bytes feed saveStream, which then runs on the scheduler thread that
        // emitted the string.
        return SingleFlatMap<String, File>(
            Single
                .fromCallable { string ?: throw NullPointerException() }
                .subscribeOn(scheduler),
            Function<String, SingleFromCallable<File>> { saveStream(it.byteInputStream(), fileName) }
        )
    }


    /**
     * Fetches the url on the scheduler and saves its content like saveStream, under fileName. The
     * file is delivered on the main thread.
     */
    override fun downloadFile(path: String, fileName: String): Single<File> {
        return Single.fromCallable { URL(path).openStream() }
            .subscribeOn(scheduler)
            .flatMap { stream -> saveStream(stream, fileName).doFinally { stream.close() } }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Copies the file into the app's cache, where getUri can share it. Like saveStream, the copy
     * runs on the subscribing thread.
     */
    override fun copyToLocal(file: File): Single<File> {
        return Single.fromCallable { copy(file, File(context.cacheDir, "files")) }
    }

    override fun downloadToDownloads(file: File): Single<File> {
        return Single.fromCallable {
            copy(file, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))
        }
    }

    override fun getUri(file: File): Uri {
        // The call result is cast to Uri; any other type throws ClassCastException.
        return DispatchCallable(0, this, file).call() as Uri
    }

    override fun shareableUrl(path: String): Uri = getUri(File(path))

    override fun sharableDownloadUrl(file: File): Uri = getUri(file)

    override fun deleteFromLocal(path: String) {
        File(path).delete()
    }

    private fun copy(file: File, directory: File): File {
        directory.mkdirs()
        // Keeps the source name with no numbered suffix, so an existing file of that name is
        // truncated and overwritten.
        val target = File(directory, file.name)
        FileInputStream(file).use { input -> FileOutputStream(target).use { input.copyTo(it) } }
        return target
    }

}
