/*
 * Converts Date values to and from ISO 8601 text with Gson's ISO8601Utils, so dates travel in JSON
 * as plain strings.
 */
package com.milanor.launchpad.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

import java.text.ParsePosition
import java.util.Date

class ISO8601DateTypeAdapter : TypeAdapter<Date>() {
    override fun write(jsonWriter: JsonWriter, value: Date) {
        jsonWriter.value(ISO8601Utils.format(value))
    }

    override fun read(jsonReader: JsonReader): Date {
        // Parsing starts at offset 0 of the string; text that is not valid ISO 8601 makes
        // ISO8601Utils.parse throw instead of returning a date.
        return ISO8601Utils.parse(jsonReader.nextString(), ParsePosition(0))
    }
}
