/*
 * Prints an existing file by passing its bytes unchanged to the Android print framework. onLayout
 * describes the output as a single document named after the file. onWrite then copies the whole
 * file into the destination descriptor the system provides. Nothing is rendered or converted, so
 * the file must already be in the form the print system accepts.
 */
package com.milanor.launchpad.adapter

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class PrintDocumentAdapter(private val file: File) : android.print.PrintDocumentAdapter() {
    override fun onLayout(
        oldAttributes: PrintAttributes,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal,
        callback: android.print.PrintDocumentAdapter.LayoutResultCallback,
        extras: Bundle
    ) {
        // After a cancelled layout only onLayoutCancelled is reported, and no layout info is
        // built.
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
            return
        }
        val pdi = PrintDocumentInfo.Builder(file.name)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()
        // Passing true marks the layout as changed, so the framework goes on to request a write
        // for the new attributes.
        callback.onLayoutFinished(pdi, true)
    }

    override fun onWrite(
        pages: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: android.print.PrintDocumentAdapter.WriteResultCallback
    ) {
        var input: FileInputStream? = null
        var output: FileOutputStream? = null
        try {
            input = FileInputStream(file)
            output = FileOutputStream(destination.fileDescriptor)
            val buf = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of file. Each pass copies up to 1024 bytes, so a 2500-byte
            // file is copied in passes of 1024, 1024 and 452 bytes.
            while (input.read(buf).also { bytesRead = it } > 0) {
                output.write(buf, 0, bytesRead)
            }
            // All pages are reported as written, whatever ranges were requested, because the
            // entire file was copied.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception's message, which may be null, is the failure reason given to the
            // framework.
            callback.onWriteFailed(e.message)
        } finally {
            // The streams are closed after success and failure alike. A close error is ignored so
            // it cannot override the result already sent to the callback.
            try {
                input?.close()
                output?.close()
            } catch (e: IOException) {
            }
        }
    }
}
