/*
 * Reads doubles from either JSON numbers or numeric strings and writes them back as JSON numbers.
 */
package com.milanor.authentication.network.model.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

class DoubleAdapter : TypeAdapter<Double?>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: Double?) {
        writer.value(value)
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): Double? {
        return when (jsonReader.peek()) {
            JsonToken.NUMBER -> jsonReader.nextDouble()
            // A non-numeric string such as "abc" becomes null rather than an error, while a JSON
            // null token still throws in the else branch.
            JsonToken.STRING -> jsonReader.nextString().toDoubleOrNull()
            else -> throw RuntimeException("Expected number or string not " + jsonReader.peek())
        }
    }
}
