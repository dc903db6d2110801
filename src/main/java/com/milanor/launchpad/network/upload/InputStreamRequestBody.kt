/*
 * Streams an InputStream into an OkHttp request as an octet-stream body, copying it in chunks and
 * closing the source once writing ends.
 */
package com.milanor.launchpad.network.upload

import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.internal.closeQuietly

import okio.BufferedSink
import okio.Source
import okio.source

open class InputStreamRequestBody(val inputStream: InputStream) : RequestBody() {
    private val mediaType = "application/octet-stream"

    final override fun contentType() = mediaType.toMediaTypeOrNull()

    final override fun writeTo(sink: BufferedSink) {
        var source: Source? = null
        try {
            source = inputStream.source()
            // Each read moves at most 2048 bytes into the sink's buffer, and the flush sends them
            // on, so the whole stream is never held in memory; read returns -1 at end of stream.
            while (source.read(sink.buffer, 2048) != -1L) {
                sink.flush()
            }
        } finally {
            source!!.closeQuietly()
        }
    }
}
