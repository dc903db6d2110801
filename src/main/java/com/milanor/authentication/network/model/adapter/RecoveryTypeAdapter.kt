/*
 * Maps RecoveryType to its ordinal. It writes the ordinal as a quoted string and reads it back
 * from either a number or a numeric string.
 */
package com.milanor.authentication.network.model.adapter

import com.milanor.authentication.network.model.RecoveryType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class RecoveryTypeAdapter : TypeAdapter<RecoveryType>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: RecoveryType) {
        writer.value(value.ordinal.toString())
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): RecoveryType {
        return when (jsonReader.peek()) {
            // nextInt parses a string token such as "2" as well. An index outside entries throws
            // IndexOutOfBoundsException, and non-numeric text throws NumberFormatException.
            JsonToken.NUMBER, JsonToken.STRING -> RecoveryType.entries[jsonReader.nextInt()]
            else -> throw RuntimeException("Expected number not " + jsonReader.peek())
        }
    }
}
