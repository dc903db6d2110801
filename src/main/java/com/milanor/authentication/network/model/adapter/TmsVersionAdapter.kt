/*
 * Reads a TmsVersion by matching a JSON number against each entry's id, and fails for ids no entry
 * has. Writing emits the entry's ordinal.
 */
package com.milanor.authentication.network.model.adapter

import com.milanor.authentication.network.model.TmsVersion
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException
import java.security.InvalidParameterException

class TmsVersionAdapter : TypeAdapter<TmsVersion>() {
    @Throws(IOException::class)
    override fun write(writer: JsonWriter, value: TmsVersion) {
        writer.value(value.ordinal)
    }

    @Throws(IOException::class)
    override fun read(jsonReader: JsonReader): TmsVersion {
        when (jsonReader.peek()) {
            JsonToken.NUMBER -> {
                val value = jsonReader.nextInt()
                // This is a linear scan where the first entry whose id equals the value wins. A
                // number that matches no id leaves the loop and reaches the
                // InvalidParameterException.
                for (tmsVersion in TmsVersion.entries) {
                    if (tmsVersion.id == value) return tmsVersion
                }
                throw InvalidParameterException("Invalid id = $value")
            }

            else -> throw RuntimeException("Expected number not " + jsonReader.peek())
        }
    }
}
