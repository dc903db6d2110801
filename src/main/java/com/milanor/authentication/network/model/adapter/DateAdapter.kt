/*
 * Writes Date values as ISO 8601 strings using Gson's ISO8601Utils and parses such strings back
 * into Date.
 */
package com.milanor.authentication.network.model.adapter

import com.google.gson.TypeAdapter
import com.google.gson.internal.bind.util.ISO8601Utils
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.text.ParsePosition
import java.util.Date

class DateAdapter : TypeAdapter<Date>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Date?) {
        // A null Date becomes JSON null through the nullable String overload of value.
        writer.value(value?.let(ISO8601Utils::format))
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Date? {
        when (jsonReader.peek()) {
            JsonToken.STRING -> {
                val value = jsonReader.nextString()
                // Blank strings map to null without reaching the parser. Malformed text makes
                // parse throw, and a JSON null token falls to the else branch and throws.
                return if (value.isNotBlank()) ISO8601Utils.parse(value, ParsePosition(0)) else null
            }

            else -> throw RuntimeException("Expected string not " + jsonReader.peek())
        }
    }
}
