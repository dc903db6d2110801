/*
 * Converts loosely typed JSON into a Boolean for Gson, accepting boolean, number and string
 * tokens, and any other token throws. Writing emits a JSON boolean, or null when the value is
 * null.
 */
package com.milanor.authentication.network.model.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanAdapter : TypeAdapter<Boolean>() {
    override fun read(jsonReader: JsonReader): Boolean {
        return when (jsonReader.peek()) {
            JsonToken.BOOLEAN -> {
                jsonReader.nextBoolean()
            }
            JsonToken.NUMBER -> {
                // Only exactly 1 is true, so 0, 2 and -1 all give false; nextInt throws on a
                // fraction such as 1.5.
                jsonReader.nextInt() == 1
            }
            JsonToken.STRING -> {
                // A numeric string uses the number rule; any other string is true only when it
                // reads "true".
                jsonReader.nextString().let { it.toIntOrNull()?.let { n -> n == 1 } ?: it.equals("true", ignoreCase = true) }
            }
            else -> throw RuntimeException("Expected boolean, number or string not ${jsonReader.peek()}")
        }
    }

    override fun write(jsonWriter: JsonWriter, value: Boolean?) {
        jsonWriter.value(value)
    }
}
