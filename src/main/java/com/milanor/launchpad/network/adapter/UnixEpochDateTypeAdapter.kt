/*
 * Converts a java.util.Date to and from a bare JSON number, for use as a Gson adapter.
 */
package com.milanor.launchpad.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.util.Date

class UnixEpochDateTypeAdapter : TypeAdapter<Date>() {

    /**
     * Date(long) takes milliseconds since the Unix epoch, so the number is read as milliseconds,
     * not seconds.
     */
    override fun read(jsonReader: JsonReader): Date = Date(jsonReader.nextLong())

    override fun write(jsonWriter: JsonWriter, value: Date) {
        jsonWriter.value(value.time)
    }
}
