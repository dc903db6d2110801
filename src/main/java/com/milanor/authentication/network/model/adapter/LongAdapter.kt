/*
 * Reads a JSON number or a numeric string as a nullable Long for Gson; a string such as "abc" or
 * "3.5" becomes null. Any other token, including boolean and null, throws.
 */
package com.milanor.authentication.network.model.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LongAdapter : TypeAdapter<Long>() {
    override fun read(jsonReader: JsonReader): Long? {
        return when (jsonReader.peek()) {
            // nextLong accepts 2.0 because it converts exactly, but throws on 2.5.
            JsonToken.NUMBER -> jsonReader.nextLong()
            JsonToken.STRING -> jsonReader.nextString().toLongOrNull()
            else -> throw RuntimeException("Expected boolean, number or string not ${jsonReader.peek()}")
        }
    }

    override fun write(jsonWriter: JsonWriter, value: Long?) {
        jsonWriter.value(value)
    }
}
