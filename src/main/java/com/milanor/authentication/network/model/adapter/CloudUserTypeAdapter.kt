/*
 * Converts CloudUserType to and from JSON. It writes the enum's ordinal and reads back either an
 * ordinal or a case-insensitive name, falling back to OTHER for anything unrecognised.
 */
package com.milanor.authentication.network.model.adapter

import com.milanor.authentication.network.model.CloudUserType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class CloudUserTypeAdapter : TypeAdapter<CloudUserType>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: CloudUserType) {
        // The stored number depends on declaration order, so reordering the enum entries changes
        // how previously written data reads back.
        writer.value(value.ordinal)
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): CloudUserType {
        // String and number (ordinal) tokens are accepted; JSON null throws.
        when (jsonReader.peek()) {
            JsonToken.NUMBER -> {
                val ordinal = jsonReader.nextInt()
                // getOrNull covers both ends of the range, so an ordinal of -1, or 99 when fewer
                // entries exist, yields OTHER instead of throwing.
                return CloudUserType.entries.getOrNull(ordinal) ?: CloudUserType.OTHER
            }

            JsonToken.STRING -> {
                val value = jsonReader.nextString()
                for (cloudUserType in CloudUserType.entries) {
                    // Matching ignores case, so both "other" and "OTHER" resolve to OTHER.
                    if (cloudUserType.name.equals(value, ignoreCase = true)) return cloudUserType
                }
                return CloudUserType.OTHER
            }

            else -> throw RuntimeException("Expected string not " + jsonReader.peek())
        }
    }
}
