/*
 * Reads a url that may come as null, a string or an array, and writes it back as a single string.
 */
package com.milanor.launchpad.network.adapter

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class UrlAdapter : TypeAdapter<String?>() {

    /**
     * The url comes as a string or as a url[] array, of which the first entry is kept.
     */
    override fun read(jsonReader: JsonReader): String? {
        return when (jsonReader.peek()) {
            JsonToken.NULL -> {
                jsonReader.nextNull()
                null
            }
            JsonToken.BEGIN_ARRAY -> {
                var url: String? = null
                jsonReader.beginArray()
                // Reads every entry so that the reader ends past the array. For example, ["a","b"]
                // gives "a", and [] gives null.
                while (jsonReader.hasNext()) {
                    val value = jsonReader.nextString()
                    if (url == null) url = value
                }
                jsonReader.endArray()
                url
            }
            else -> jsonReader.nextString()
        }
    }

    /**
     * A null value is written as JSON null.
     */
    override fun write(jsonWriter: JsonWriter, value: String?) {
        jsonWriter.value(value)
    }
}
