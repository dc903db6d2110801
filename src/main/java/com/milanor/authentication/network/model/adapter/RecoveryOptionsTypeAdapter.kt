/*
 * Reads and writes a list of RecoveryType by handing the element work to a private Gson instance
 * that has RecoveryTypeAdapter registered. On write, that Gson serialises the whole list to text,
 * which is spliced into the outer stream as raw JSON.
 */
package com.milanor.authentication.network.model.adapter

import com.milanor.authentication.network.model.RecoveryType
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.lang.reflect.Type

class RecoveryOptionsTypeAdapter : TypeAdapter<List<RecoveryType>>() {
    /**
     * Built once per adapter instance, so every read and write reuses the same registration.
     */
    private val gson: Gson =
        GsonBuilder().registerTypeAdapter(RecoveryType::class.java, RecoveryTypeAdapter())
            .create()

    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: List<RecoveryType>) {
        // jsonValue inserts the string unescaped, so the list appears as an array and not as a
        // quoted string.
        writer.jsonValue(gson.toJson(value))
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): List<RecoveryType> {
        when (jsonReader.peek()) {
            JsonToken.BEGIN_ARRAY -> {
                // The parameterised type keeps the element type, which lets Gson select the
                // registered RecoveryTypeAdapter for each item.
                val type: Type = TypeToken.getParameterized(List::class.java, RecoveryType::class.java).type
                return gson.fromJson(jsonReader, type)
            }

            else -> throw RuntimeException("Expected array not " + jsonReader.peek())
        }
    }
}
