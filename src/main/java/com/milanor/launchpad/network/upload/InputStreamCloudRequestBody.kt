/*
 * Gives the octet-stream upload body a content length, taken from the stream's available() count
 * at the time of the call.
 */
package com.milanor.launchpad.network.upload

import java.io.InputStream

class InputStreamCloudRequestBody(val stream: InputStream) : InputStreamRequestBody(stream) {

    override fun contentLength() = stream.available().toLong()
}
