/*
 * Reads a JSON number, string or boolean as a nullable Int for Gson. A string that does not parse
 * as an integer, such as "12a" or "1.0", yields null rather than failing.
 */
package com.milanor.authentication.network.model.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class IntegerAdapter : TypeAdapter<Int>() {
    override fun read(jsonReader: JsonReader): Int? {
        return when (jsonReader.peek()) {
            // nextInt throws on a fraction or a value outside Int range.
            JsonToken.NUMBER -> jsonReader.nextInt()
            JsonToken.STRING -> jsonReader.nextString().toIntOrNull()
            JsonToken.BOOLEAN -> if (jsonReader.nextBoolean()) 1 else 0
            else -> throw RuntimeException("Expected boolean, number or string not ${jsonReader.peek()}")
        }
    }

    override fun write(jsonWriter: JsonWriter, value: Int?) {
        jsonWriter.value(value)
    }
}
